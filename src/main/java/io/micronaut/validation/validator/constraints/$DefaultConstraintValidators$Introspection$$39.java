/*
 * Exposes sizeCollectionValidator from DefaultConstraintValidators as a read-only property whose
 * value comes from the bean's getter.
 */
package io.micronaut.validation.validator.constraints;

import io.micronaut.core.beans.AbstractBeanProperty;
import io.micronaut.core.beans.BeanIntrospection;
import io.micronaut.core.type.Argument;

import java.util.Collection;

final class $DefaultConstraintValidators$Introspection$$39 extends AbstractBeanProperty {

    public $DefaultConstraintValidators$Introspection$$39(BeanIntrospection introspection) {
        // T is Collection with its element argument E set to Object, so the entry is not tied to
        // any specific element type.
        super(introspection, SizeValidator.class, "sizeCollectionValidator", null, new Argument[]{Argument.of(Collection.class, "T", Argument.of(Object.class, "E"))});
    }

    public Object readInternal(Object bean) {
        // The cast requires a DefaultConstraintValidators bean; any other object raises
        // ClassCastException.
        return ((DefaultConstraintValidators) bean).getSizeCollectionValidator();
    }

    public void writeInternal(Object bean, Object value) {
        throw new UnsupportedOperationException("Cannot mutate read-only property: " + getName());
    }

    public final boolean isReadOnly() {
        // Always true, which matches the throwing writeInternal.
        return true;
    }
}
