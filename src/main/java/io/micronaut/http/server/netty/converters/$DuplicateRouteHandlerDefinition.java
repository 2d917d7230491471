/*
 * Describes to the container how to create DuplicateRouteHandler, a Primary singleton that also
 * carries Produces and handles DuplicateRouteException with an HttpResponse result. It declares no
 * constructor parameters, so build just instantiates the handler and runs it through injectBean.
 * Annotation queries use the static metadata from the matching reference class, and
 * getTypeArgumentsMap exposes the ExceptionHandler generics.
 */
package io.micronaut.http.server.netty.converters;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.http.HttpResponse;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.web.router.exceptions.DuplicateRouteException;

import java.util.Collections;
import java.util.Map;

/**
 * Bean definition for {@link io.micronaut.http.server.netty.converters.DuplicateRouteHandler}.
 *
 * @see io.micronaut.http.server.netty.converters.DuplicateRouteHandler Class
 * @see io.micronaut.context.BeanResolutionContext Bean resolution context
 * @see io.micronaut.context.BeanContext Bean context
 * @see io.micronaut.inject.BeanFactory Bean factory
 */
@SuppressWarnings("unchecked")
/* package private*/ class $DuplicateRouteHandlerDefinition extends AbstractBeanDefinition<DuplicateRouteHandler>  implements BeanFactory {
    /**
     * Constructor.
     * @param beanType The bean type
     * @param annotationMetadata The annotation metadata
     * @param requiresReflection Whether the bean requires reflection
     * @param constructorArguments a{@link Argument}
     */

    protected $DuplicateRouteHandlerDefinition( Class<DuplicateRouteHandler> beanType, AnnotationMetadata annotationMetadata,  boolean requiresReflection,  Argument[] constructorArguments) {
        // Forwards the description unchanged to AbstractBeanDefinition; only the no-argument
        // constructor below calls it.
        super(beanType, annotationMetadata, requiresReflection, constructorArguments);

    }

    /**
     * Needs no context, so it can be created on demand whenever the definition is loaded.
     */
    public $DuplicateRouteHandlerDefinition() {
        // Primary appears both as a declared annotation and, in the last map, under the Qualifier
        // stereotype, while Singleton sits under Scope. Produces carries no members. The null
        // constructor-argument array matches the no-argument construction in build.
        this(DuplicateRouteHandler.class

                , new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata( (Map) AnnotationUtil.internMapOf(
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
        )), AnnotationMetadata.EMPTY_METADATA)

                , false
                , null)
        ;
    }

    
    /**
     * Builds a new instance of the defined bean.
     * @param resolutionContext The resolution context
     * @param context The context
     * @param definition The bean definition to build
     * @return The built instance
     */
    public  Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        // Nothing is resolved from the context before construction, since the constructor takes no
        // arguments. The new handler is passed to injectBean, and that result is returned.
        return injectBean(resolutionContext, context, new DuplicateRouteHandler());
    }


    @Override
    protected  Object injectBean( BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // Pure delegation; build relies on this single step to finish the bean after construction.
        return super.injectBean(resolutionContext, context, bean);
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Uses the reference class's shared constant rather than the hierarchy handed to the
        // constructor.
        return $DuplicateRouteHandlerDefinitionClass.$ANNOTATION_METADATA;
    }

    @Override
    public Map getTypeArgumentsMap() {
        // Records ExceptionHandler's two type variables in order: T is DuplicateRouteException and
        // R is HttpResponse. This exposes the handled exception type and the response type as
        // Argument values.
        return  CollectionUtils.mapOf(
            "io.micronaut.http.server.exceptions.ExceptionHandler",
                        new Argument[] { Argument.of(DuplicateRouteException.class, "T"),
                Argument.of(HttpResponse.class, "R") }
                

        );
    }
}
