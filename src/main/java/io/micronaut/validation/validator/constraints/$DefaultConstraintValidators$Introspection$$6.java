/*
 * Exposes digitsValidatorNumber of DefaultConstraintValidators as a read-only property whose value
 * comes from the getter.
 */
package io.micronaut.validation.validator.constraints;

import io.micronaut.core.beans.AbstractBeanProperty;
import io.micronaut.core.beans.BeanIntrospection;
import io.micronaut.core.type.Argument;

final class $DefaultConstraintValidators$Introspection$$6 extends AbstractBeanProperty {

    public $DefaultConstraintValidators$Introspection$$6(BeanIntrospection introspection) {
        // Property type DigitsValidator with T bound to Number; no annotation type argument is
        // recorded.
        super(introspection, DigitsValidator.class, "digitsValidatorNumber", null, new Argument[]{Argument.of(Number.class, "T")});
    }

    public Object readInternal(Object bean) {
        // The cast requires a DefaultConstraintValidators bean; other objects raise
        // ClassCastException.
        return ((DefaultConstraintValidators) bean).getDigitsValidatorNumber();
    }

    public void writeInternal(Object bean, Object value) {
        throw new UnsupportedOperationException("Cannot mutate read-only property: " + getName());
    }

    public final boolean isReadOnly() {
        // Always true, matching writeInternal, which throws on every call.
        return true;
    }
}
