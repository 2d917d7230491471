/*
 * Describes pastTemporalAccessorConstraintValidator of DefaultConstraintValidators as a read-only
 * property, reading it through the bean's getter and rejecting writes.
 */
package io.micronaut.validation.validator.constraints;

import io.micronaut.core.beans.AbstractBeanProperty;
import io.micronaut.core.beans.BeanIntrospection;
import io.micronaut.core.type.Argument;

import java.time.temporal.TemporalAccessor;

import javax.validation.constraints.Past;

final class $DefaultConstraintValidators$Introspection$$41 extends AbstractBeanProperty {

    public $DefaultConstraintValidators$Introspection$$41(BeanIntrospection introspection) {
        // Two type arguments are given: annotation type A is Past and checked type T is
        // TemporalAccessor, so the entry can be matched by both the constraint annotation and the
        // value type.
        super(introspection, ConstraintValidator.class, "pastTemporalAccessorConstraintValidator", null, new Argument[]{Argument.of(Past.class, "A"), Argument.of(TemporalAccessor.class, "T")});
    }

    public Object readInternal(Object bean) {
        // The cast requires a DefaultConstraintValidators bean; any other object causes
        // ClassCastException.
        return ((DefaultConstraintValidators) bean).getPastTemporalAccessorConstraintValidator();
    }

    public void writeInternal(Object bean, Object value) {
        throw new UnsupportedOperationException("Cannot mutate read-only property: " + getName());
    }

    public final boolean isReadOnly() {
        return true;
    }
}
