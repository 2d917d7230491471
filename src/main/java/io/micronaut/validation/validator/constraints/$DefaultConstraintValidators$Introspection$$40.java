/*
 * Exposes sizeMapValidator from DefaultConstraintValidators as a read-only property backed by the
 * bean's getter.
 */
package io.micronaut.validation.validator.constraints;

import io.micronaut.core.beans.AbstractBeanProperty;
import io.micronaut.core.beans.BeanIntrospection;
import io.micronaut.core.type.Argument;

import java.util.Map;

final class $DefaultConstraintValidators$Introspection$$40 extends AbstractBeanProperty {

    public $DefaultConstraintValidators$Introspection$$40(BeanIntrospection introspection) {
        // T is Map with both key argument K and value argument V set to Object, so any map
        // qualifies regardless of its key and value types.
        super(introspection, SizeValidator.class, "sizeMapValidator", null, new Argument[]{Argument.of(Map.class, "T", Argument.of(Object.class, "K"), Argument.of(Object.class, "V"))});
    }

    public Object readInternal(Object bean) {
        // The bean must be a DefaultConstraintValidators, or the cast throws ClassCastException.
        return ((DefaultConstraintValidators) bean).getSizeMapValidator();
    }

    public void writeInternal(Object bean, Object value) {
        throw new UnsupportedOperationException("Cannot mutate read-only property: " + getName());
    }

    public final boolean isReadOnly() {
        // Always true, consistent with writeInternal refusing every write.
        return true;
    }
}
