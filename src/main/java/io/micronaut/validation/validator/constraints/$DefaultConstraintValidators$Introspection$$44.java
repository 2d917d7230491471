/*
 * Exposes futureOrPresentTemporalAccessorConstraintValidator from DefaultConstraintValidators as a
 * read-only property: reads go through the getter, and writes are refused.
 */
package io.micronaut.validation.validator.constraints;

import io.micronaut.core.beans.AbstractBeanProperty;
import io.micronaut.core.beans.BeanIntrospection;
import io.micronaut.core.type.Argument;

import java.time.temporal.TemporalAccessor;

import javax.validation.constraints.FutureOrPresent;

final class $DefaultConstraintValidators$Introspection$$44 extends AbstractBeanProperty {

    public $DefaultConstraintValidators$Introspection$$44(BeanIntrospection introspection) {
        // A is FutureOrPresent and T is TemporalAccessor; the annotation argument is what tells
        // this entry apart from the Future entry with the same value type.
        super(introspection, ConstraintValidator.class, "futureOrPresentTemporalAccessorConstraintValidator", null, new Argument[]{Argument.of(FutureOrPresent.class, "A"), Argument.of(TemporalAccessor.class, "T")});
    }

    public Object readInternal(Object bean) {
        return ((DefaultConstraintValidators) bean).getFutureOrPresentTemporalAccessorConstraintValidator();
    }

    public void writeInternal(Object bean, Object value) {
        // Always throws, with a message such as "Cannot mutate read-only property:
        // futureOrPresentTemporalAccessorConstraintValidator".
        throw new UnsupportedOperationException("Cannot mutate read-only property: " + getName());
    }

    public final boolean isReadOnly() {
        return true;
    }
}
