/*
 * Builds the top-level GraphQLConfiguration bean and fills it from properties under the graphql
 * prefix, in the same way as the GraphiQL definition. The constructors set the annotation metadata
 * and register three field injection points. build creates an empty instance, and injectBean
 * copies each present property into its field by index before delegating to the superclass. The
 * third field is typed as the nested GraphiQLConfiguration and is bound to graphql.graphiql, which
 * is also the prefix of the six keys the other definition reads.
 */
package io.micronaut.configuration.graphql;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;

import java.util.Map;

/**
 * Definition for GraphQLConfiguration.
 */
class $GraphQLConfigurationDefinition extends AbstractBeanDefinition<GraphQLConfiguration> implements BeanFactory {
    /**
     * The metadata declares ConfigurationProperties with the prefix graphql and carries the
     * Singleton, Scope and ConfigurationReader stereotypes. This matches keys such as
     * graphql.enabled and graphql.path below. The empty second level, the false reflection flag
     * and the null arguments mean the same as in the nested definition.
     */
    public $GraphQLConfigurationDefinition() {
        this(GraphQLConfiguration.class, new io.micronaut.inject.annotation.AnnotationMetadataHierarchy(new io.micronaut.inject.annotation.DefaultAnnotationMetadata((Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("io.micronaut.context.annotation.ConfigurationProperties", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "graphql")), (Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("javax.inject.Singleton", java.util.Collections.EMPTY_MAP, "javax.inject.Scope", java.util.Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "graphql")), (Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("javax.inject.Singleton", java.util.Collections.EMPTY_MAP, "javax.inject.Scope", java.util.Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "graphql")), (Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("io.micronaut.context.annotation.ConfigurationProperties", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "graphql")), (Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("javax.inject.Singleton", io.micronaut.core.annotation.AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"), "javax.inject.Scope", io.micronaut.core.annotation.AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties", "javax.inject.Singleton"), "io.micronaut.context.annotation.ConfigurationReader", io.micronaut.core.annotation.AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"))), io.micronaut.core.annotation.AnnotationMetadata.EMPTY_METADATA), false, null);
    }
    /**
     * Registers enabled, path and graphiql as indices 0, 1 and 2. injectBean reads those same
     * positions, so both lists must change together.
     */
    protected $GraphQLConfigurationDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, io.micronaut.core.type.Argument[] arguments) {
        super(beanType, annotationMetadata, requiresReflection, arguments);
        // Index 0 is the primitive boolean enabled, read from graphql.enabled, with no type
        // arguments.
        super.addInjectionPoint(GraphQLConfiguration.class, boolean.class, "enabled", 
                new io.micronaut.inject.annotation.DefaultAnnotationMetadata((Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", new io.micronaut.core.annotation.AnnotationValue[]{new io.micronaut.core.annotation.AnnotationValue(
                "io.micronaut.context.annotation.Property", io.micronaut.core.annotation.AnnotationUtil.internMapOf("name", "graphql.enabled"))}))
            , null
            , null
            , (Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", new io.micronaut.core.annotation.AnnotationValue[]{new io.micronaut.core.annotation.AnnotationValue(
                "io.micronaut.context.annotation.Property", io.micronaut.core.annotation.AnnotationUtil.internMapOf("name", "graphql.enabled"))}))
            , null), 
            null
            , false);
        // Index 1 is path, a String read from graphql.path.
        super.addInjectionPoint(GraphQLConfiguration.class, String.class, "path", 
                new io.micronaut.inject.annotation.DefaultAnnotationMetadata((Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", new io.micronaut.core.annotation.AnnotationValue[]{new io.micronaut.core.annotation.AnnotationValue(
                "io.micronaut.context.annotation.Property", io.micronaut.core.annotation.AnnotationUtil.internMapOf("name", "graphql.path"))}))
            , null
            , null
            , (Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", new io.micronaut.core.annotation.AnnotationValue[]{new io.micronaut.core.annotation.AnnotationValue(
                "io.micronaut.context.annotation.Property", io.micronaut.core.annotation.AnnotationUtil.internMapOf("name", "graphql.path"))}))
            , null), 
            null
            , false);
        // Index 2 has the nested configuration class as its field type rather than a simple value.
        // Its key, graphql.graphiql, is the prefix of the nested definition's own keys, such as
        // graphql.graphiql.path.
        super.addInjectionPoint(GraphQLConfiguration.class, GraphQLConfiguration.GraphiQLConfiguration.class, "graphiql", 
                new io.micronaut.inject.annotation.DefaultAnnotationMetadata((Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", new io.micronaut.core.annotation.AnnotationValue[]{new io.micronaut.core.annotation.AnnotationValue(
                "io.micronaut.context.annotation.Property", io.micronaut.core.annotation.AnnotationUtil.internMapOf("name", "graphql.graphiql"))}))
            , null
            , null
            , (Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", new io.micronaut.core.annotation.AnnotationValue[]{new io.micronaut.core.annotation.AnnotationValue(
                "io.micronaut.context.annotation.Property", io.micronaut.core.annotation.AnnotationUtil.internMapOf("name", "graphql.graphiql"))}))
            , null), 
            null
            , false);
        
    }
    
    /**
     * Creates GraphQLConfiguration with its no-argument constructor and fills it through
     * injectBean. The graphiql field keeps whatever that constructor gave it unless index 2 has a
     * value.
     */
    @Override
    public Object build(BeanResolutionContext beanResolutionContext, BeanContext beanContext, BeanDefinition beanDefinition) {
        return injectBean(beanResolutionContext, beanContext, new GraphQLConfiguration());
        
    }
    
    /**
     * Uses the same gate as the nested definition: when containsProperties is false nothing is
     * assigned, and super.injectBean runs either way. For example, with only graphql.enabled=false
     * configured, index 0 is set to false while path and graphiql stay as constructed.
     */
    protected Object injectBean(BeanResolutionContext beanResolutionContext, BeanContext beanContext, Object o) {
        if (containsProperties(beanResolutionContext, beanContext)) {
            GraphQLConfiguration graphQLConfiguration = (GraphQLConfiguration) o;
            Object value = null;
            if (containsValueForField(beanResolutionContext, beanContext, 0)) {
                value = super.getValueForField(beanResolutionContext, beanContext, 0);
                // Unboxing here needs a non-null Boolean from getValueForField whenever index 0
                // was reported present.
                graphQLConfiguration.enabled = (boolean) value;
            }
            if (containsValueForField(beanResolutionContext, beanContext, 1)) {
                value = super.getValueForField(beanResolutionContext, beanContext, 1);
                graphQLConfiguration.path = (String) value;
            }
            if (containsValueForField(beanResolutionContext, beanContext, 2)) {
                value = super.getValueForField(beanResolutionContext, beanContext, 2);
                // A null value passes this cast unchanged. Any other value must be a
                // GraphiQLConfiguration, or the cast throws ClassCastException.
                graphQLConfiguration.graphiql = (io.micronaut.configuration.graphql.GraphQLConfiguration.GraphiQLConfiguration) value;
            }
        }
        // Hands the filled instance to the superclass's injection and returns its result.
        return super.injectBean(beanResolutionContext,beanContext, o);
        
    }
    
    /**
     * Supplies annotation metadata from the static $ANNOTATION_METADATA field of the type named
     * here.
     */
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $GraphQLConfigurationDefinitionClass.$ANNOTATION_METADATA;
    }
    
    /**
     * Lists the Toggleable interface with a null value, so no type arguments are recorded for it.
     */
    public Map getTypeArgumentsMap() {
        return CollectionUtils.mapOf("io.micronaut.core.util.Toggleable",null);
    }
}
