/*
 * Describes the notEmptyMapValidator property of DefaultConstraintValidators as read-only: its
 * value comes from the bean's getter, and writes throw.
 */
package io.micronaut.validation.validator.constraints;

import io.micronaut.core.beans.AbstractBeanProperty;
import io.micronaut.core.beans.BeanIntrospection;
import io.micronaut.core.type.Argument;

import java.util.Map;

import javax.validation.constraints.NotEmpty;

final class $DefaultConstraintValidators$Introspection$$28 extends AbstractBeanProperty {

    public $DefaultConstraintValidators$Introspection$$28(BeanIntrospection introspection) {
        // Records NotEmpty as annotation type A and a Map with Object keys K and values V as
        // checked type T; the null argument means no annotation metadata for this property.
        super(introspection, ConstraintValidator.class, "notEmptyMapValidator", null, new Argument[]{Argument.of(NotEmpty.class, "A"), Argument.of(Map.class, "T", Argument.of(Object.class, "K"), Argument.of(Object.class, "V"))});
    }

    public Object readInternal(Object bean) {
        // The bean must be a DefaultConstraintValidators, or the cast throws ClassCastException.
        return ((DefaultConstraintValidators) bean).getNotEmptyMapValidator();
    }

    public void writeInternal(Object bean, Object value) {
        throw new UnsupportedOperationException("Cannot mutate read-only property: " + getName());
    }

    public final boolean isReadOnly() {
        return true;
    }
}
