/*
 * Tells the Micronaut bean context how to build the singleton DefaultGraphQLInvocation, registered
 * under GraphQLInvocation, from three constructor arguments. The default constructor declares
 * those arguments in order: a GraphQL, an optional GraphQLExecutionInputCustomizer and an optional
 * Provider of DataLoaderRegistry. build resolves them by index in that same order, calls the
 * constructor, then passes the bean through injectBean. Annotation metadata comes from a static
 * constant of $DefaultGraphQLInvocationDefinitionClass.
 */
package io.micronaut.configuration.graphql;

import graphql.GraphQL;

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

import javax.inject.Provider;
import javax.inject.Scope;
import javax.inject.Singleton;

import org.dataloader.DataLoaderRegistry;

/**
 * The Bean Definition for the Default Implementation of Graph QL Invocation.
 */
class $DefaultGraphQLInvocationDefinition extends AbstractBeanDefinition<DefaultGraphQLInvocation>  implements BeanFactory {
    /**
     * The Constructor.
     *
     * @param beanType         The bean type
     * @param annotationMetadata    The annotation metadata
     * @param requiresReflection Whether the bean requires reflection
     * @param arguments The constructor arguments
     */
    protected $DefaultGraphQLInvocationDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] arguments) {
        // The public constructor below is the only caller shown and supplies the argument array
        // that build indexes into.
        super(beanType, annotationMetadata, requiresReflection, arguments);
    }

    /**
     * Default Constructor.
     */
    public $DefaultGraphQLInvocationDefinition() {
        // Argument order here fixes the indices 0, 1 and 2 used in build, so reordering one side
        // alone breaks resolution. The customizer and the provider carry
        // javax.annotation.Nullable, so they may resolve to null rather than failing when no
        // matching bean exists. The provider's type argument names DataLoaderRegistry, so a
        // registry is obtained through Provider.get when needed rather than resolved at
        // construction.
        this(DefaultGraphQLInvocation.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata(
                (Map) AnnotationUtil.internMapOf(Singleton.class.getName(), Collections.emptyMap()),
                (Map) AnnotationUtil.internMapOf(Scope.class.getName(), Collections.emptyMap()),
                (Map) AnnotationUtil.internMapOf(Scope.class.getName(), Collections.emptyMap()),
                (Map) AnnotationUtil.internMapOf(Singleton.class.getName(), Collections.emptyMap()),
                (Map) AnnotationUtil.internMapOf(Scope.class.getName(), AnnotationUtil.internListOf(Singleton.class.getName()))
        ), AnnotationMetadata.EMPTY_METADATA), false, new Argument[]{
                // GraphQL
                Argument.of(GraphQL.class, "graphQL", null, null),

                // GraphQLExecutionInputCustomizer
                Argument.of(GraphQLExecutionInputCustomizer.class,"graphQLExecutionInputCustomizer", new DefaultAnnotationMetadata(
                        (Map) AnnotationUtil.internMapOf("javax.annotation.Nullable", Collections.emptyMap()),
                        null,
                        null,
                        (Map) AnnotationUtil.internMapOf("javax.annotation.Nullable", Collections.emptyMap()),
                        null
                ), null),

                Argument.of(Provider.class,"dataLoaderRegistry", new DefaultAnnotationMetadata(
                        (Map) AnnotationUtil.internMapOf("javax.annotation.Nullable", Collections.emptyMap()),
                        null,
                        null,
                        (Map) AnnotationUtil.internMapOf("javax.annotation.Nullable", Collections.emptyMap()),
                        null
                ), Argument.of(DataLoaderRegistry.class,"T"))
        });
    }

    @Override
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        // Each index is cast to the type declared at the same position in the argument array; for
        // example, index 2 is the Provider declared third.
        DefaultGraphQLInvocation bean = new DefaultGraphQLInvocation(
                (GraphQL) super.getBeanForConstructorArgument(resolutionContext, context, 0),
                (GraphQLExecutionInputCustomizer) super.getBeanForConstructorArgument(resolutionContext, context, 1),
                (Provider) super.getBeanForConstructorArgument(resolutionContext, context, 2)
        );

        // Injection runs on the constructed instance before the context receives it.
        return injectBean(resolutionContext, context, bean);
    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // Adds nothing beyond the base class's injection.
        return super.injectBean(resolutionContext, context, bean);
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the static constant instead of the copy built in the default constructor.
        return $DefaultGraphQLInvocationDefinitionClass.$ANNOTATION_METADATA;
    }
    @Override
    public Map getTypeArgumentsMap() {
        // The null value records no type arguments for GraphQLInvocation.
        return CollectionUtils.mapOf("io.micronaut.configuration.graphql.GraphQLInvocation", null);
    }
}
