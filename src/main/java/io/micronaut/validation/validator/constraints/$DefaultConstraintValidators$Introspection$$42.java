/*
 * Exposes pastOrPresentTemporalAccessorConstraintValidator from DefaultConstraintValidators as a
 * read-only property whose value comes from the getter.
 */
package io.micronaut.validation.validator.constraints;

import io.micronaut.core.beans.AbstractBeanProperty;
import io.micronaut.core.beans.BeanIntrospection;
import io.micronaut.core.type.Argument;

import java.time.temporal.TemporalAccessor;

import javax.validation.constraints.PastOrPresent;

final class $DefaultConstraintValidators$Introspection$$42 extends AbstractBeanProperty {

    public $DefaultConstraintValidators$Introspection$$42(BeanIntrospection introspection) {
        // Annotation type A is PastOrPresent and checked type T is TemporalAccessor, which sets
        // this entry apart from the Past one that uses the same value type.
        super(introspection, ConstraintValidator.class, "pastOrPresentTemporalAccessorConstraintValidator", null, new Argument[]{Argument.of(PastOrPresent.class, "A"), Argument.of(TemporalAccessor.class, "T")});
    }

    public Object readInternal(Object bean) {
        return ((DefaultConstraintValidators) bean).getPastOrPresentTemporalAccessorConstraintValidator();
    }

    public void writeInternal(Object bean, Object value) {
        // Any write throws, e.g. "Cannot mutate read-only property:
        // pastOrPresentTemporalAccessorConstraintValidator".
        throw new UnsupportedOperationException("Cannot mutate read-only property: " + getName());
    }

    public final boolean isReadOnly() {
        return true;
    }
}
