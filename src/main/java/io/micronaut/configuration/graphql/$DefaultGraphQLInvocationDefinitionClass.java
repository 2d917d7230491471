/*
 * Gives the bean context the type and singleton scope of DefaultGraphQLInvocation through static
 * metadata and class getters. The full $DefaultGraphQLInvocationDefinition is deferred until
 * load() is called.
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
 * The BeanDefinitionReference for the Default Implementation of Graph QL Invocation.
 */
public class $DefaultGraphQLInvocationDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Declares Singleton, treats Scope as its stereotype and maps Scope to Singleton, so the bean
     * resolves as singleton-scoped.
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
    public $DefaultGraphQLInvocationDefinitionClass() {
        // The two names must match the classes returned by getBeanType and getBeanDefinitionType.
        super("io.micronaut.configuration.graphql.DefaultGraphQLInvocation", "io.micronaut.configuration.graphql.$DefaultGraphQLInvocationDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Each call creates a fresh definition instance.
        return new $DefaultGraphQLInvocationDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $DefaultGraphQLInvocationDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return DefaultGraphQLInvocation.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
