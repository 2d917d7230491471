/*
 * Tells the Micronaut bean context how to create DefaultGraphQLExecutionInputCustomizer as a
 * singleton registered under GraphQLExecutionInputCustomizer. The context calls build, which
 * creates the bean with its no-argument constructor and passes it through injectBean before
 * returning it. The default constructor supplies the bean type and singleton scope metadata, and
 * resolveAnnotationMetadata returns a static constant of
 * $DefaultGraphQLExecutionInputCustomizerDefinitionClass.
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
 * The Bean Definition for the Default Implementation of Graph QL Execution Input Customizer.
 */
class $DefaultGraphQLExecutionInputCustomizerDefinition extends AbstractBeanDefinition<DefaultGraphQLExecutionInputCustomizer>  implements BeanFactory {
    /**
     * Constructor.
     *
     * @param beanType The bean type
     * @param annotationMetadata The annotation metadata
     * @param requiresReflection Whether the bean requires reflection
     * @param arguments The constructor arguments
     */
    protected $DefaultGraphQLExecutionInputCustomizerDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] arguments) {
        // Passes all four values straight to AbstractBeanDefinition; the public constructor below
        // fixes them.
        super(beanType, annotationMetadata, requiresReflection, arguments);
    }
    /**
     * Default Constructor.
     */
    public $DefaultGraphQLExecutionInputCustomizerDefinition() {
        // Singleton is recorded both as declared and as a full annotation, Scope as its
        // stereotype, and the last map lists Singleton under Scope so a lookup by Scope finds it;
        // the null argument array means no constructor arguments are declared.
        this(DefaultGraphQLExecutionInputCustomizer.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata(
                (Map) AnnotationUtil.internMapOf(Singleton.class.getName(), Collections.emptyMap()),
                (Map) AnnotationUtil.internMapOf(Scope.class.getName(), Collections.emptyMap()),
                (Map) AnnotationUtil.internMapOf(Scope.class.getName(), Collections.emptyMap()),
                (Map) AnnotationUtil.internMapOf(Singleton.class.getName(), Collections.emptyMap()),
                (Map) AnnotationUtil.internMapOf(Scope.class.getName(), AnnotationUtil.internListOf(Singleton.class.getName()))
        ), AnnotationMetadata.EMPTY_METADATA), false, null);
    }
    @Override
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        // No constructor arguments are resolved, which matches the null argument array.
        DefaultGraphQLExecutionInputCustomizer bean = new DefaultGraphQLExecutionInputCustomizer();

        // The instance reaches the context only after the base class's injection pass.
        return injectBean(resolutionContext, context, bean);
    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // Adds nothing beyond the base class's injection.
        return super.injectBean(resolutionContext, context, bean);
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $DefaultGraphQLExecutionInputCustomizerDefinitionClass.$ANNOTATION_METADATA;
    }

    @Override
    public Map getTypeArgumentsMap() {
        // The null value records no type arguments for the interface.
        return CollectionUtils.mapOf("io.micronaut.configuration.graphql.GraphQLExecutionInputCustomizer", null);
    }
}
