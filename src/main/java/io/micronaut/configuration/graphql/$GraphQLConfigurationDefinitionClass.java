/*
 * Registers the top-level GraphQLConfiguration with the Micronaut bean container as a reference
 * whose metadata is static and whose full definition is built only by load(). It works the same
 * way as the GraphiQL reference beside it, but binds the prefix graphql.
 */
package io.micronaut.configuration.graphql;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Map;

/**
 * Class definition for GraphQLConfiguration.
 */
public class $GraphQLConfigurationDefinitionClass extends AbstractBeanDefinitionReference{
    /**
     * Five metadata maps. The first and fourth give ConfigurationProperties value graphql and
     * ConfigurationReader prefix graphql. The second and third list Scope, Singleton and
     * ConfigurationReader, and the fifth says ConfigurationProperties is what brings in those
     * three. Keys under graphql bind here, while the nested GraphiQL settings use the longer
     * graphql.graphiql prefix.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("io.micronaut.context.annotation.ConfigurationProperties", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "graphql"), "io.micronaut.context.annotation.ConfigurationReader", io.micronaut.core.annotation.AnnotationUtil.internMapOf("prefix", "graphql")), (Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("javax.inject.Scope", java.util.Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "graphql"), "javax.inject.Singleton", java.util.Collections.EMPTY_MAP), (Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("javax.inject.Scope", java.util.Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "graphql"), "javax.inject.Singleton", java.util.Collections.EMPTY_MAP), (Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("io.micronaut.context.annotation.ConfigurationProperties", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "graphql"), "io.micronaut.context.annotation.ConfigurationReader", io.micronaut.core.annotation.AnnotationUtil.internMapOf("prefix", "graphql")), (Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("javax.inject.Scope", io.micronaut.core.annotation.AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties", "javax.inject.Singleton"), "io.micronaut.context.annotation.ConfigurationReader", io.micronaut.core.annotation.AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"), "javax.inject.Singleton", io.micronaut.core.annotation.AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties")));
    public $GraphQLConfigurationDefinitionClass() {
        // These names must stay in step with getBeanType and load, which return the same classes
        // as real types.
        super("io.micronaut.configuration.graphql.GraphQLConfiguration", "io.micronaut.configuration.graphql.$GraphQLConfigurationDefinition");
    }
    
    @Override
    public BeanDefinition load() {
        // No caching: a new definition is created on each call.
        return new $GraphQLConfigurationDefinition();
        
    }
    
    @Override
    public Class getBeanDefinitionType() {
        // The class object tells the container the definition type without instantiating it.
        return $GraphQLConfigurationDefinition.class;
        
    }
    
    @Override
    public Class getBeanType() {
        // The bean type answered before load runs, matching the first name given to the
        // constructor.
        return GraphQLConfiguration.class;
        
    }
    
    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        // The static shared instance, reachable before load runs.
        return $ANNOTATION_METADATA;
        
    }
}
