/*
 * Registers GraphQLConfiguration.GraphiQLConfiguration with the Micronaut bean container as a
 * lightweight reference. The constructor records the bean type and its definition class by name.
 * The static metadata answers annotation queries, and load() creates the full definition only when
 * it is asked for.
 */
package io.micronaut.configuration.graphql;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Map;

/**
 * Class definitions for resolving the bean definition.
 */
public class $GraphQLConfiguration$GraphiQLConfigurationDefinitionClass extends AbstractBeanDefinitionReference{
    /**
     * Shared metadata held as five maps. The first and fourth record ConfigurationProperties with
     * value graphiql and ConfigurationReader with prefix graphql.graphiql. The second and third
     * record Scope, Singleton and ConfigurationReader, and the fifth maps each of those to the
     * annotations that bring it in. The prefix nests these settings under graphql, so keys
     * starting graphql.graphiql feed this bean.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("io.micronaut.context.annotation.ConfigurationProperties", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "graphiql"), "io.micronaut.context.annotation.ConfigurationReader", io.micronaut.core.annotation.AnnotationUtil.internMapOf("prefix", "graphql.graphiql")), (Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("javax.inject.Scope", java.util.Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "graphiql"), "javax.inject.Singleton", java.util.Collections.EMPTY_MAP), (Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("javax.inject.Scope", java.util.Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "graphiql"), "javax.inject.Singleton", java.util.Collections.EMPTY_MAP), (Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("io.micronaut.context.annotation.ConfigurationProperties", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "graphiql"), "io.micronaut.context.annotation.ConfigurationReader", io.micronaut.core.annotation.AnnotationUtil.internMapOf("prefix", "graphql.graphiql")), (Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("javax.inject.Scope", io.micronaut.core.annotation.AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties", "javax.inject.Singleton"), "io.micronaut.context.annotation.ConfigurationReader", io.micronaut.core.annotation.AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"), "javax.inject.Singleton", io.micronaut.core.annotation.AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties")));
    public $GraphQLConfiguration$GraphiQLConfigurationDefinitionClass() {
        // The first name must match the class returned by getBeanType and the second the class
        // created by load, or the reference and its definition would disagree.
        super("io.micronaut.configuration.graphql.GraphQLConfiguration$GraphiQLConfiguration", "io.micronaut.configuration.graphql.$GraphQLConfiguration$GraphiQLConfigurationDefinition");
    }
    
    @Override
    public BeanDefinition load() {
        // Each call builds a new definition object, since nothing here caches it.
        return new $GraphQLConfiguration$GraphiQLConfigurationDefinition();
        
    }
    
    @Override
    public Class getBeanDefinitionType() {
        // Returning the class object lets the container know the definition's type without
        // creating an instance through load.
        return $GraphQLConfiguration$GraphiQLConfigurationDefinition.class;
        
    }
    
    @Override
    public Class getBeanType() {
        return GraphQLConfiguration.GraphiQLConfiguration.class;
        
    }
    
    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        // Returns the same static instance on every call, so annotations can be read without
        // calling load.
        return $ANNOTATION_METADATA;
        
    }
}
