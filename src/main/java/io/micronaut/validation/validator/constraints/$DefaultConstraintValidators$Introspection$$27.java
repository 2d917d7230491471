/*
 * Exposes the notEmptyCollectionValidator of DefaultConstraintValidators as a read-only
 * introspected property. Reads go through the bean's getter, and every write is refused.
 */
package io.micronaut.validation.validator.constraints;

import io.micronaut.core.beans.AbstractBeanProperty;
import io.micronaut.core.beans.BeanIntrospection;
import io.micronaut.core.type.Argument;

import java.util.Collection;

import javax.validation.constraints.NotEmpty;

final class $DefaultConstraintValidators$Introspection$$27 extends AbstractBeanProperty {

    public $DefaultConstraintValidators$Introspection$$27(BeanIntrospection introspection) {
        // The type arguments register the property as a ConstraintValidator whose annotation type
        // A is NotEmpty and whose checked type T is a Collection of Object elements, so it can be
        // matched by both annotation and value type.
        super(introspection, ConstraintValidator.class, "notEmptyCollectionValidator", null, new Argument[]{Argument.of(NotEmpty.class, "A"), Argument.of(Collection.class, "T", Argument.of(Object.class, "E"))});
    }

    public Object readInternal(Object bean) {
        return ((DefaultConstraintValidators) bean).getNotEmptyCollectionValidator();
    }

    public void writeInternal(Object bean, Object value) {
        throw new UnsupportedOperationException("Cannot mutate read-only property: " + getName());
    }

    public final boolean isReadOnly() {
        return true;
    }
}
