/*
 * Builds EpollAvailabilityCondition objects through the introspection API. It passes the class,
 * shared metadata from the Ref class and 0 to the superclass, and only no-argument creation is
 * supported.
 */
package io.micronaut.http.server.netty;

import io.micronaut.core.beans.AbstractBeanIntrospection;

/**
* Internal implementation of {@link io.micronaut.core.beans.BeanIntrospection} for {@link EpollAvailabilityCondition}.
*
* @see io.micronaut.core.beans.BeanIntrospection
* @see EpollAvailabilityCondition
*/
final class $EpollAvailabilityCondition$Introspection extends AbstractBeanIntrospection {

    /**
    * Constructor
    */
    public $EpollAvailabilityCondition$Introspection() {
        super(EpollAvailabilityCondition.class,$EpollAvailabilityCondition$IntrospectionRef.$ANNOTATION_METADATA,0);
         }

    

    @Override
    public Object instantiate() {
                
                return new EpollAvailabilityCondition();
    }

    protected Object instantiateInternal(Object[] arguments) {
                // Creation with arguments is not supported and always throws, so instantiate() is
                // the only way this introspection creates an instance.
                throw new AbstractMethodError();
    }
}
