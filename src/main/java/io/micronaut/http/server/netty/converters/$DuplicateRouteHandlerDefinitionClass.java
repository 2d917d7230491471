/*
 * Describes the DuplicateRouteHandler bean to the bean context. Its static metadata marks the bean
 * as a singleton, as the primary candidate of its type, and as producing content, while load()
 * creates the full definition only on demand. The static block gives the Produces annotation its
 * defaults, so a Produces with no explicit media type reads as application/json.
 */
package io.micronaut.http.server.netty.converters;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Bean definition reference class for {@link io.micronaut.http.server.netty.converters.DuplicateRouteHandler}.
 *
 * @see io.micronaut.http.server.netty.converters.DuplicateRouteHandler Class
 * @see io.micronaut.context.BeanResolutionContext Bean resolution context
 * @see io.micronaut.context.BeanContext Bean context
 * @see io.micronaut.inject.BeanFactory Bean factory
 */
public class $DuplicateRouteHandlerDefinitionClass extends AbstractBeanDefinitionReference
{

    /**
     * In the last map, Primary sits under the Qualifier stereotype and Singleton under Scope, so
     * the bean context sees Primary as this bean's qualifier and Singleton as its scope. Produces
     * carries no members here and relies on the registered defaults.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata( (Map) AnnotationUtil.internMapOf(
        "javax.inject.Singleton",Collections.EMPTY_MAP, 
        "io.micronaut.context.annotation.Primary",Collections.EMPTY_MAP, 
        "io.micronaut.http.annotation.Produces",Collections.EMPTY_MAP 
        ),
(Map) AnnotationUtil.internMapOf(
        "javax.inject.Qualifier",Collections.EMPTY_MAP, 
        "javax.inject.Scope",Collections.EMPTY_MAP 
        ),
(Map) AnnotationUtil.internMapOf(
        "javax.inject.Qualifier",Collections.EMPTY_MAP, 
        "javax.inject.Scope",Collections.EMPTY_MAP 
        ),
(Map) AnnotationUtil.internMapOf(
        "javax.inject.Singleton",Collections.EMPTY_MAP, 
        "io.micronaut.context.annotation.Primary",Collections.EMPTY_MAP, 
        "io.micronaut.http.annotation.Produces",Collections.EMPTY_MAP 
        ),
(Map) AnnotationUtil.internMapOf(
        "javax.inject.Qualifier",AnnotationUtil.internListOf("io.micronaut.context.annotation.Primary"),        "javax.inject.Scope",AnnotationUtil.internListOf("javax.inject.Singleton")
        ));

    static  {

    // Registering defaults means lookups of Produces members fall back to single=false and value
    // application/json whenever the annotation does not set them, and above it sets none.
    DefaultAnnotationMetadata.registerAnnotationDefaults(
        producesClassValue(),
        AnnotationUtil.internMapOf("single",false,"value",new String[]{"application/json"}));
    }

    static AnnotationClassValue producesClassValue() {
        // Throwable is caught because a missing Produces class fails with an Error, not an
        // Exception. The fallback then refers to the annotation by name instead.
        try {
            return new AnnotationClassValue(io.micronaut.http.annotation.Produces.class);
        } catch (Throwable e) {
            // class cannot be loaded, refer to it by name
            return new AnnotationClassValue("io.micronaut.http.annotation.Produces");
        }
    }

    public $DuplicateRouteHandlerDefinitionClass()
    {
        // Bean and definition are named by string here, and the class literals appear only in
        // getBeanType, getBeanDefinitionType and load.
        super("io.micronaut.http.server.netty.converters.DuplicateRouteHandler", "io.micronaut.http.server.netty.converters.$DuplicateRouteHandlerDefinition");
    }

    /**
     * @return The bean type
     */
    public Class getBeanType() {
        return io.micronaut.http.server.netty.converters.DuplicateRouteHandler.class;
    }

    /**
     * @return The bean definition type
     */
    public Class getBeanDefinitionType() {
        return io.micronaut.http.server.netty.converters.$DuplicateRouteHandlerDefinition.class;
    }

    /**
     * @return Loads the actual bean definition
     */
    public BeanDefinition load() {
        return new $DuplicateRouteHandlerDefinition();
    }

    /**
     * @return The annotation metadata for the bean
     */
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

}
