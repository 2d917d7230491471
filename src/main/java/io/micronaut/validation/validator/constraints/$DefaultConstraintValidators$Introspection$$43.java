/*
 * Publishes futureTemporalAccessorConstraintValidator of DefaultConstraintValidators as a
 * read-only property backed by the bean's getter.
 */
package io.micronaut.validation.validator.constraints;

import io.micronaut.core.beans.AbstractBeanProperty;
import io.micronaut.core.beans.BeanIntrospection;
import io.micronaut.core.type.Argument;

import java.time.temporal.TemporalAccessor;

import javax.validation.constraints.Future;

final class $DefaultConstraintValidators$Introspection$$43 extends AbstractBeanProperty {

    public $DefaultConstraintValidators$Introspection$$43(BeanIntrospection introspection) {
        // Annotation type A is Future and checked type T is TemporalAccessor; the null argument
        // means the property carries no annotation metadata of its own.
        super(introspection, ConstraintValidator.class, "futureTemporalAccessorConstraintValidator", null, new Argument[]{Argument.of(Future.class, "A"), Argument.of(TemporalAccessor.class, "T")});
    }

    public Object readInternal(Object bean) {
        // The bean must be a DefaultConstraintValidators, or the cast throws ClassCastException.
        return ((DefaultConstraintValidators) bean).getFutureTemporalAccessorConstraintValidator();
    }

    public void writeInternal(Object bean, Object value) {
        throw new UnsupportedOperationException("Cannot mutate read-only property: " + getName());
    }

    public final boolean isReadOnly() {
        return true;
    }
}
