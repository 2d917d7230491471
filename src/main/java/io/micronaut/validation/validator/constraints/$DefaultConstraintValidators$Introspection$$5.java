/*
 * Publishes decimalMinValidatorNumber of DefaultConstraintValidators as a read-only property,
 * fetched through the bean's getter.
 */
package io.micronaut.validation.validator.constraints;

import io.micronaut.core.beans.AbstractBeanProperty;
import io.micronaut.core.beans.BeanIntrospection;
import io.micronaut.core.type.Argument;

final class $DefaultConstraintValidators$Introspection$$5 extends AbstractBeanProperty {

    public $DefaultConstraintValidators$Introspection$$5(BeanIntrospection introspection) {
        // The single type argument T is Number, separating this entry from the CharSequence
        // variant of the same validator class.
        super(introspection, DecimalMinValidator.class, "decimalMinValidatorNumber", null, new Argument[]{Argument.of(Number.class, "T")});
    }

    public Object readInternal(Object bean) {
        return ((DefaultConstraintValidators) bean).getDecimalMinValidatorNumber();
    }

    public void writeInternal(Object bean, Object value) {
        // Every write fails, e.g. "Cannot mutate read-only property: decimalMinValidatorNumber".
        throw new UnsupportedOperationException("Cannot mutate read-only property: " + getName());
    }

    public final boolean isReadOnly() {
        return true;
    }
}
