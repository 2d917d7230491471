/*
 * Publishes sizeByteArrayValidator of DefaultConstraintValidators as a read-only bean property:
 * reads delegate to the getter and writes fail.
 */
package io.micronaut.validation.validator.constraints;

import io.micronaut.core.beans.AbstractBeanProperty;
import io.micronaut.core.beans.BeanIntrospection;
import io.micronaut.core.type.Argument;

final class $DefaultConstraintValidators$Introspection$$30 extends AbstractBeanProperty {

    public $DefaultConstraintValidators$Introspection$$30(BeanIntrospection introspection) {
        // T is the primitive array type byte[], kept distinct from Object[] so each array kind has
        // its own entry.
        super(introspection, SizeValidator.class, "sizeByteArrayValidator", null, new Argument[]{Argument.of(byte[].class, "T")});
    }

    public Object readInternal(Object bean) {
        // The cast requires a DefaultConstraintValidators bean; any other object raises
        // ClassCastException.
        return ((DefaultConstraintValidators) bean).getSizeByteArrayValidator();
    }

    public void writeInternal(Object bean, Object value) {
        throw new UnsupportedOperationException("Cannot mutate read-only property: " + getName());
    }

    public final boolean isReadOnly() {
        return true;
    }
}
