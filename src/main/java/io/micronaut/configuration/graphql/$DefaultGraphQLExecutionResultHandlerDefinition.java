/*
 * Tells the Micronaut bean context how to create DefaultGraphQLExecutionResultHandler as a
 * singleton registered under GraphQLExecutionResultHandler. The context calls build, which creates
 * the bean with its no-argument constructor and then runs it through injectBean. The default
 * constructor builds its own copy of the singleton metadata. resolveAnnotationMetadata instead
 * returns the shared constant in $DefaultGraphQLExecutionResultHandlerDefinitionClass, whose load
 * method creates this definition.
 */
package io.micronaut.configuration.graphql;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

import javax.inject.Scope;
import javax.inject.Singleton;

/**
 * The Bean Definition for the Default Implementation of Graph QL Execution Result Handler.
 */
class $DefaultGraphQLExecutionResultHandlerDefinition extends AbstractBeanDefinition<DefaultGraphQLExecutionResultHandler>  implements BeanFactory {
    /**
     * Constructor.
     *
     * @param beanType The bean type
     * @param annotationMetadata     The meta data
     * @param requiresReflection Whether the bean requires reflection
     * @param arguments The constructor arguments
     */
    protected $DefaultGraphQLExecutionResultHandlerDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] arguments) {
        // The public constructor below is the only caller shown and fixes all four values.
        super(beanType, annotationMetadata, requiresReflection, arguments);
    }

    /**
     * Default Constructor.
     */
    public $DefaultGraphQLExecutionResultHandlerDefinition() {
        // The fifth map lists Singleton under its Scope stereotype so the bean is seen as scoped;
        // null arguments mean the bean takes nothing in its constructor.
        this(DefaultGraphQLExecutionResultHandler.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata(
                (Map) AnnotationUtil.internMapOf(Singleton.class.getName(), Collections.emptyMap()),
                (Map) AnnotationUtil.internMapOf(Scope.class.getName(), Collections.emptyMap()),
                (Map) AnnotationUtil.internMapOf(Scope.class.getName(), Collections.emptyMap()),
                (Map) AnnotationUtil.internMapOf(Singleton.class.getName(), Collections.emptyMap()),
                (Map) AnnotationUtil.internMapOf(Scope.class.getName(), AnnotationUtil.internListOf(Singleton.class.getName()))
        ), AnnotationMetadata.EMPTY_METADATA), false, null);
    }

    @Override
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        // Nothing is resolved from the context because no constructor arguments are declared.
        DefaultGraphQLExecutionResultHandler bean = new DefaultGraphQLExecutionResultHandler();

        // Injection runs on the new instance before the context receives it.
        return injectBean(resolutionContext, context, bean);
    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        return super.injectBean(resolutionContext, context, bean);
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the same static metadata object the reference class exposes, so both report
        // identical annotations.
        return $DefaultGraphQLExecutionResultHandlerDefinitionClass.$ANNOTATION_METADATA;
    }

    /**
     * The Type Map.
     *
     * @return The Type Map
     */
    public Map getTypeArgumentsMap() {
        // The interface maps to null because no type arguments are recorded for it.
        return CollectionUtils.mapOf("io.micronaut.configuration.graphql.GraphQLExecutionResultHandler", null);
    }
}
