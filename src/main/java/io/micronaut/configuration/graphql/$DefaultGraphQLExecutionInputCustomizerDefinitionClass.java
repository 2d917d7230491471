/*
 * Lets the bean context learn about DefaultGraphQLExecutionInputCustomizer, its type and its
 * singleton scope without building the full bean definition. The static metadata and the two class
 * getters answer those questions up front. load() creates the full
 * $DefaultGraphQLExecutionInputCustomizerDefinition only when it is called.
 */
package io.micronaut.configuration.graphql;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

import javax.inject.Scope;
import javax.inject.Singleton;

/**
 * The BeanDefinitionReference for the Default Implementation of Graph QL Execution Input Customizer.
 */
public class $DefaultGraphQLExecutionInputCustomizerDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Marks Singleton as the declared annotation and Scope as its stereotype, with Scope mapped
     * back to Singleton, so scope lookups resolve to singleton.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            (Map) AnnotationUtil.internMapOf(Singleton.class.getName(), Collections.emptyMap()),
            (Map) AnnotationUtil.internMapOf(Scope.class.getName(), Collections.emptyMap()),
            (Map) AnnotationUtil.internMapOf(Scope.class.getName(), Collections.emptyMap()),
            (Map) AnnotationUtil.internMapOf(Singleton.class.getName(), Collections.emptyMap()),
            (Map) AnnotationUtil.internMapOf(Scope.class.getName(), AnnotationUtil.internListOf(Singleton.class.getName()))
    );

    /**
     * Default Constructor.
     */
    public $DefaultGraphQLExecutionInputCustomizerDefinitionClass() {
        // Passes the bean type and the definition type as strings, so a name is known without
        // loading either class.
        super("io.micronaut.configuration.graphql.DefaultGraphQLExecutionInputCustomizer", "io.micronaut.configuration.graphql.$DefaultGraphQLExecutionInputCustomizerDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Builds a new definition object on every call; this reference keeps no cached copy.
        return new $DefaultGraphQLExecutionInputCustomizerDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        // Reports the definition class that load() instantiates, which must match load().
        return $DefaultGraphQLExecutionInputCustomizerDefinition.class;
    }

    @Override
    public Class getBeanType() {
        // Reports the concrete bean class, which must agree with the name passed to the
        // constructor.
        return DefaultGraphQLExecutionInputCustomizer.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
