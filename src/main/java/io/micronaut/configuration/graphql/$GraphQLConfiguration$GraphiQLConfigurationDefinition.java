/*
 * Builds a GraphQLConfiguration.GraphiQLConfiguration bean for the Micronaut bean context and
 * fills it from properties under graphql.graphiql. The public constructor fixes the bean's
 * annotation metadata. The protected constructor registers six field injection points, each tied
 * to one full property key. When the context asks for the bean, build creates an empty instance
 * and passes it to injectBean. injectBean copies each property that is present into its field,
 * chosen by the field's position in the injection point list, and then hands the object to the
 * superclass for the rest of injection.
 */
package io.micronaut.configuration.graphql;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;

import java.util.Map;

/**
 * Extends AbstractBeanDefinition for field bookkeeping and value lookup, and implements
 * BeanFactory so the context can create the bean through build.
 */
class $GraphQLConfiguration$GraphiQLConfigurationDefinition extends AbstractBeanDefinition<GraphQLConfiguration.GraphiQLConfiguration> implements BeanFactory {
    /**
     * The metadata declares ConfigurationProperties with the prefix graphiql, together with the
     * Singleton, Scope and ConfigurationReader stereotypes that annotation carries. The last map
     * records which declared annotation each stereotype comes from, and the whole is wrapped in a
     * hierarchy whose second level is empty.
     */
    public $GraphQLConfiguration$GraphiQLConfigurationDefinition() {
        // requiresReflection is false because injectBean assigns the fields directly, and the null
        // arguments mean no type arguments are recorded for the bean itself.
        this(GraphQLConfiguration.GraphiQLConfiguration.class, new io.micronaut.inject.annotation.AnnotationMetadataHierarchy(new io.micronaut.inject.annotation.DefaultAnnotationMetadata((Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("io.micronaut.context.annotation.ConfigurationProperties", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "graphiql")), (Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("javax.inject.Singleton", java.util.Collections.EMPTY_MAP, "javax.inject.Scope", java.util.Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "graphiql")), 
            (Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("javax.inject.Singleton", java.util.Collections.EMPTY_MAP, "javax.inject.Scope", java.util.Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "graphiql")), 
            (Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("io.micronaut.context.annotation.ConfigurationProperties", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "graphiql")), 
            (Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("javax.inject.Singleton", io.micronaut.core.annotation.AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"), "javax.inject.Scope", io.micronaut.core.annotation.AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties", "javax.inject.Singleton"), "io.micronaut.context.annotation.ConfigurationReader", io.micronaut.core.annotation.AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"))), io.micronaut.core.annotation.AnnotationMetadata.EMPTY_METADATA), false, null);
    }
    
    /**
     * Registers the injection points in a fixed order, and that order is the index injectBean
     * later passes to containsValueForField and getValueForField. Adding, removing or reordering a
     * call here must be matched there, or values land in the wrong field or fail their cast. Each
     * call gives the declaring class, the field type, the field name, metadata whose
     * PropertySource names the full property key, any type arguments, and false for no reflection.
     */
    protected $GraphQLConfiguration$GraphiQLConfigurationDefinition(Class beanType, io.micronaut.core.annotation.AnnotationMetadata annotationMetadata, boolean requiresReflection, io.micronaut.core.type.Argument[] arguments) {
        super(beanType, annotationMetadata, requiresReflection, arguments);
        // Index 0 is the primitive boolean field enabled, read from graphql.graphiql.enabled. It
        // has no type arguments, hence the null before the final false.
        super.addInjectionPoint(GraphQLConfiguration.GraphiQLConfiguration.class, boolean.class, "enabled", 
                new io.micronaut.inject.annotation.DefaultAnnotationMetadata((Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", new io.micronaut.core.annotation.AnnotationValue[]{new io.micronaut.core.annotation.AnnotationValue(
                "io.micronaut.context.annotation.Property", io.micronaut.core.annotation.AnnotationUtil.internMapOf("name", "graphql.graphiql.enabled"))}))
            , null
            , null
            , (Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", new io.micronaut.core.annotation.AnnotationValue[]{new io.micronaut.core.annotation.AnnotationValue(
                "io.micronaut.context.annotation.Property", io.micronaut.core.annotation.AnnotationUtil.internMapOf("name", "graphql.graphiql.enabled"))}))
            , null), 
            null
            , false);
        // Index 1 is version, a plain String read from graphql.graphiql.version.
        super.addInjectionPoint(GraphQLConfiguration.GraphiQLConfiguration.class, String.class, "version", 
                new io.micronaut.inject.annotation.DefaultAnnotationMetadata((Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", new io.micronaut.core.annotation.AnnotationValue[]{new io.micronaut.core.annotation.AnnotationValue(
                "io.micronaut.context.annotation.Property", io.micronaut.core.annotation.AnnotationUtil.internMapOf("name", "graphql.graphiql.version"))}))
            , null
            , null
            , (Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", new io.micronaut.core.annotation.AnnotationValue[]{new io.micronaut.core.annotation.AnnotationValue(
                "io.micronaut.context.annotation.Property", io.micronaut.core.annotation.AnnotationUtil.internMapOf("name", "graphql.graphiql.version"))}))
            , null), 
            null
            , false);
        // Index 2 is path, read from graphql.graphiql.path.
        super.addInjectionPoint(GraphQLConfiguration.GraphiQLConfiguration.class, String.class, "path", 
                new io.micronaut.inject.annotation.DefaultAnnotationMetadata((Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", new io.micronaut.core.annotation.AnnotationValue[]{new io.micronaut.core.annotation.AnnotationValue(
                "io.micronaut.context.annotation.Property", io.micronaut.core.annotation.AnnotationUtil.internMapOf("name", "graphql.graphiql.path"))}))
            , null
            , null
            , (Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", new io.micronaut.core.annotation.AnnotationValue[]{new io.micronaut.core.annotation.AnnotationValue(
                "io.micronaut.context.annotation.Property", io.micronaut.core.annotation.AnnotationUtil.internMapOf("name", "graphql.graphiql.path"))}))
            , null), 
            null
            , false);
        // Index 3 is templatePath. Property keys are written in kebab case, so this field is bound
        // to graphql.graphiql.template-path rather than to a camel-case key.
        super.addInjectionPoint(GraphQLConfiguration.GraphiQLConfiguration.class, String.class, "templatePath", 
                new io.micronaut.inject.annotation.DefaultAnnotationMetadata((Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", new io.micronaut.core.annotation.AnnotationValue[]{new io.micronaut.core.annotation.AnnotationValue(
                "io.micronaut.context.annotation.Property", io.micronaut.core.annotation.AnnotationUtil.internMapOf("name", "graphql.graphiql.template-path"))}))
            , null
            , null
            , (Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", new io.micronaut.core.annotation.AnnotationValue[]{new io.micronaut.core.annotation.AnnotationValue(
                "io.micronaut.context.annotation.Property", io.micronaut.core.annotation.AnnotationUtil.internMapOf("name", "graphql.graphiql.template-path"))}))
            , null), 
            null
            , false);
        // Index 4 is the only generic field. The two Argument entries give String for both K and
        // V, so the property value can be converted to the Map<String, String> that injectBean
        // casts it to.
        super.addInjectionPoint(GraphQLConfiguration.GraphiQLConfiguration.class, Map.class, "templateParameters", 
                new io.micronaut.inject.annotation.DefaultAnnotationMetadata((Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", new io.micronaut.core.annotation.AnnotationValue[]{new io.micronaut.core.annotation.AnnotationValue(
                "io.micronaut.context.annotation.Property", io.micronaut.core.annotation.AnnotationUtil.internMapOf("name", "graphql.graphiql.template-parameters"))}))
            , null
            , null
            , (Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", new io.micronaut.core.annotation.AnnotationValue[]{new io.micronaut.core.annotation.AnnotationValue(
                "io.micronaut.context.annotation.Property", io.micronaut.core.annotation.AnnotationUtil.internMapOf("name", "graphql.graphiql.template-parameters"))}))
            , null), 
            new Argument[]{Argument.of(String.class,"K"),io.micronaut.core.type.Argument.of(String.class,"V")}
            , false);
        // Index 5 is the last one: pageTitle, read from graphql.graphiql.page-title. It matches
        // the highest index that injectBean reads.
        super.addInjectionPoint(GraphQLConfiguration.GraphiQLConfiguration.class, String.class, "pageTitle", 
                new io.micronaut.inject.annotation.DefaultAnnotationMetadata((Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", new io.micronaut.core.annotation.AnnotationValue[]{new io.micronaut.core.annotation.AnnotationValue(
                "io.micronaut.context.annotation.Property", io.micronaut.core.annotation.AnnotationUtil.internMapOf("name", "graphql.graphiql.page-title"))}))
            , null
            , null
            , (Map) io.micronaut.core.annotation.AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", new io.micronaut.core.annotation.AnnotationValue[]{new io.micronaut.core.annotation.AnnotationValue(
                "io.micronaut.context.annotation.Property", io.micronaut.core.annotation.AnnotationUtil.internMapOf("name", "graphql.graphiql.page-title"))}))
            , null), 
            null
            , false);
        
    }
    
    /**
     * The context calls this to create the bean. A fresh instance from the no-argument constructor
     * goes through injectBean, so any field whose property is absent keeps whatever that
     * constructor or its field initializers set.
     */
    @Override
    public Object build(BeanResolutionContext beanResolutionContext, BeanContext beanContext, BeanDefinition beanDefinition) {
        return injectBean(beanResolutionContext, beanContext, new GraphQLConfiguration.GraphiQLConfiguration());
        
    }
    
    /**
     * Assigns configured values to o, which is cast without a check and so must be a
     * GraphiQLConfiguration. containsProperties gates the whole block: when it is false no field
     * is touched, but super.injectBean still runs. Inside the block each field is tested and set
     * on its own. For example, with only graphql.graphiql.path configured, index 2 is assigned and
     * the other five fields stay as constructed.
     */
    protected Object injectBean(BeanResolutionContext beanResolutionContext, BeanContext beanContext, Object o) {
        if (containsProperties(beanResolutionContext, beanContext)) {
            GraphQLConfiguration.GraphiQLConfiguration graphiQLConfiguration = (GraphQLConfiguration.GraphiQLConfiguration) o;
            Object value = null;
            if (containsValueForField(beanResolutionContext, beanContext, 0)) {
                value = super.getValueForField(beanResolutionContext, beanContext, 0);
                // The (boolean) cast unboxes a Boolean, so this line relies on getValueForField
                // returning a non-null value whenever containsValueForField reported one.
                graphiQLConfiguration.enabled = (boolean) value;
            }
            if (containsValueForField(beanResolutionContext, beanContext, 1)) {
                value = super.getValueForField(beanResolutionContext, beanContext, 1);
                graphiQLConfiguration.version = (String) value;
            }
            if (containsValueForField(beanResolutionContext, beanContext, 2)) {
                value = super.getValueForField(beanResolutionContext, beanContext, 2);
                graphiQLConfiguration.path = (String) value;
            }
            if (containsValueForField(beanResolutionContext, beanContext, 3)) {
                value = super.getValueForField(beanResolutionContext, beanContext, 3);
                graphiQLConfiguration.templatePath = (String) value;
            }
            if (containsValueForField(beanResolutionContext, beanContext, 4)) {
                value = super.getValueForField(beanResolutionContext, beanContext, 4);
                // The generic cast is unchecked at run time. The String element types come from
                // the K and V arguments registered for index 4.
                graphiQLConfiguration.templateParameters = (java.util.Map<String, String>) value;
            }
            if (containsValueForField(beanResolutionContext, beanContext, 5)) {
                value = super.getValueForField(beanResolutionContext, beanContext, 5);
                graphiQLConfiguration.pageTitle = (String) value;
            }
        }
        // Passes the same instance to the superclass's injection once the configured fields are
        // set, and returns its result.
        return super.injectBean(beanResolutionContext,beanContext, o);
        
    }
    
    /**
     * Supplies annotation metadata from the static $ANNOTATION_METADATA field of the type named
     * here.
     */
    @Override
    protected io.micronaut.core.annotation.AnnotationMetadata resolveAnnotationMetadata() {
        return $GraphQLConfiguration$GraphiQLConfigurationDefinitionClass.$ANNOTATION_METADATA;
    }
    
    /**
     * Lists the Toggleable interface with a null value, so no type arguments are recorded for it.
     */
    public Map getTypeArgumentsMap() {
        return CollectionUtils.mapOf("io.micronaut.core.util.Toggleable",null);
    }
}
