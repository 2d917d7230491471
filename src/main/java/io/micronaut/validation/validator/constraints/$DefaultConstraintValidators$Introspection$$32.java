/*
 * Publishes sizeBooleanArrayValidator of DefaultConstraintValidators as a read-only introspected
 * property: its value comes from the getter, and writes are rejected.
 */
package io.micronaut.validation.validator.constraints;

import io.micronaut.core.beans.AbstractBeanProperty;
import io.micronaut.core.beans.BeanIntrospection;
import io.micronaut.core.type.Argument;

final class $DefaultConstraintValidators$Introspection$$32 extends AbstractBeanProperty {

    public $DefaultConstraintValidators$Introspection$$32(BeanIntrospection introspection) {
        // The type argument T is boolean[], the array kind this size validator entry is tied to.
        super(introspection, SizeValidator.class, "sizeBooleanArrayValidator", null, new Argument[]{Argument.of(boolean[].class, "T")});
    }

    public Object readInternal(Object bean) {
        return ((DefaultConstraintValidators) bean).getSizeBooleanArrayValidator();
    }

    public void writeInternal(Object bean, Object value) {
        // The message appends getName(), giving "Cannot mutate read-only property:
        // sizeBooleanArrayValidator".
        throw new UnsupportedOperationException("Cannot mutate read-only property: " + getName());
    }

    public final boolean isReadOnly() {
        return true;
    }
}
