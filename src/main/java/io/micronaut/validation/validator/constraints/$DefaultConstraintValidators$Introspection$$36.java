/*
 * Publishes sizeLongArrayValidator from DefaultConstraintValidators as a read-only property: its
 * value is fetched through the getter, and writes are refused.
 */
package io.micronaut.validation.validator.constraints;

import io.micronaut.core.beans.AbstractBeanProperty;
import io.micronaut.core.beans.BeanIntrospection;
import io.micronaut.core.type.Argument;

final class $DefaultConstraintValidators$Introspection$$36 extends AbstractBeanProperty {

    public $DefaultConstraintValidators$Introspection$$36(BeanIntrospection introspection) {
        // The validated type T is long[], giving each primitive array type its own validator
        // entry.
        super(introspection, SizeValidator.class, "sizeLongArrayValidator", null, new Argument[]{Argument.of(long[].class, "T")});
    }

    public Object readInternal(Object bean) {
        return ((DefaultConstraintValidators) bean).getSizeLongArrayValidator();
    }

    public void writeInternal(Object bean, Object value) {
        throw new UnsupportedOperationException("Cannot mutate read-only property: " + getName());
    }

    public final boolean isReadOnly() {
        // Fixed at true, consistent with writeInternal always throwing.
        return true;
    }
}
