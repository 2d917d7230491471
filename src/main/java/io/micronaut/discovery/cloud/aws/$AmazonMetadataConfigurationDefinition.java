/*
 * Tells the bean context how to create and fill an AmazonMetadataConfiguration. The bean is bound
 * to the "micronaut.application.ec2.metadata" property prefix and is required only in the "ec2"
 * environment. The protected constructor registers four setter injection points in a fixed order:
 * enabled, url, metadata-url and instance-document-url. Each one is tied to a full property name.
 * build creates the instance with its no-argument constructor. injectBean then calls each setter
 * only when its property has a value, addressing the setter by the index it received at
 * registration. getTypeArgumentsMap lists Toggleable as an exposed type.
 */
package io.micronaut.discovery.cloud.aws;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Definition for {@link io.micronaut.discovery.cloud.aws.AmazonMetadataConfiguration}.
 *
 * @see io.micronaut.discovery.cloud.aws.AmazonMetadataConfiguration
 */
class $AmazonMetadataConfigurationDefinition extends AbstractBeanDefinition<AmazonMetadataConfiguration> implements BeanFactory {
    
    /**
     * Constructor used by sub classes.
     *
     * @param beanType          The bean type
     * @param annotationMetadata The annotation metadata
     * @param constructorArgs   The constructor arguments
     */
    protected $AmazonMetadataConfigurationDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArgs) {
        // The base class is set up before the injection points are added, because each
        // addInjectionPoint call registers against this definition.
        super(beanType, annotationMetadata, requiresReflection, constructorArgs);
        // The order of these four calls assigns method indexes 0 to 3, which injectBean relies on.
        // Reordering or inserting here without changing those indexes would pass a value to the
        // wrong setter or cast it to the wrong type. setEnabled is index 0 and reads
        // "micronaut.application.ec2.metadata.enabled". The trailing false matches injectBean,
        // which calls the setters directly.
        super.addInjectionPoint(AmazonMetadataConfiguration.class, "setEnabled", new Argument[]{Argument.of(boolean.class, "enabled", null, null)}, new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue<io.micronaut.context.annotation.Property>("io.micronaut.context.annotation.Property", (Map) AnnotationUtil.internMapOf("name", "micronaut.application.ec2.metadata.enabled"))})), null, null, (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue<io.micronaut.context.annotation.Property>("io.micronaut.context.annotation.Property", (Map) AnnotationUtil.internMapOf("name", "micronaut.application.ec2.metadata.enabled"))})), null), false);
        // Index 1. The name is the prefix plus ".url".
        super.addInjectionPoint(AmazonMetadataConfiguration.class, "setUrl", new Argument[]{Argument.of(String.class, "url", null, null)}, new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue<io.micronaut.context.annotation.Property>("io.micronaut.context.annotation.Property", (Map) AnnotationUtil.internMapOf("name", "micronaut.application.ec2.metadata.url"))})), null, null, (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue<io.micronaut.context.annotation.Property>("io.micronaut.context.annotation.Property", (Map) AnnotationUtil.internMapOf("name", "micronaut.application.ec2.metadata.url"))})), null), false);
        // Index 2. The kebab-case name "metadata-url" is bound to the camel-case setter
        // setMetadataUrl.
        super.addInjectionPoint(AmazonMetadataConfiguration.class, "setMetadataUrl", new Argument[]{Argument.of(String.class, "metadataUrl", null, null)}, new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue<io.micronaut.context.annotation.Property>("io.micronaut.context.annotation.Property", (Map) AnnotationUtil.internMapOf("name", "micronaut.application.ec2.metadata.metadata-url"))})), null, null, (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue<io.micronaut.context.annotation.Property>("io.micronaut.context.annotation.Property", (Map) AnnotationUtil.internMapOf("name", "micronaut.application.ec2.metadata.metadata-url"))})), null), false);
        // Index 3. It reads "micronaut.application.ec2.metadata.instance-document-url".
        super.addInjectionPoint(AmazonMetadataConfiguration.class, "setInstanceDocumentUrl", new Argument[]{Argument.of(String.class, "instanceDocumentUrl", null, null)}, new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue<io.micronaut.context.annotation.Property>("io.micronaut.context.annotation.Property", (Map) AnnotationUtil.internMapOf("name", "micronaut.application.ec2.metadata.instance-document-url"))})), null, null, (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue<io.micronaut.context.annotation.Property>("io.micronaut.context.annotation.Property", (Map) AnnotationUtil.internMapOf("name", "micronaut.application.ec2.metadata.instance-document-url"))})), null), false);
    }

    /**
     * Default constructor.
     */
    public $AmazonMetadataConfigurationDefinition() {
        // The class metadata declares @ConfigurationProperties with the prefix and @Requires(env =
        // "ec2"). Singleton, Scope and ConfigurationReader are recorded as stereotypes brought in
        // by ConfigurationProperties, so the bean is a singleton. The constructor-level metadata
        // is EMPTY_METADATA and the constructor arguments are null, which matches the no-argument
        // construction in build.
        this(AmazonMetadataConfiguration.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue<io.micronaut.context.annotation.Requires>("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("env", new String[]{"ec2"}))}), "io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "micronaut.application.ec2.metadata")), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.emptyMap(), "javax.inject.Scope", Collections.emptyMap(), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "micronaut.application.ec2.metadata")), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.emptyMap(), "javax.inject.Scope", Collections.emptyMap(), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "micronaut.application.ec2.metadata")), (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue<io.micronaut.context.annotation.Requires>("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("env", new String[]{"ec2"}))}), "io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "micronaut.application.ec2.metadata")), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"), "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties", "javax.inject.Singleton"), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"))), AnnotationMetadata.EMPTY_METADATA), false, null);
    }

    @Override
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        // There are no constructor arguments to resolve, so every configured value arrives through
        // the setters in injectBean.
        AmazonMetadataConfiguration $instance = new AmazonMetadataConfiguration();
        // Going through this class's injectBean override is what applies the property values.
        // Returning $instance directly would skip them.
        return injectBean(resolutionContext, context, $instance);
    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {

        // When no property under the prefix is present, all four setter calls are skipped. The
        // instance then keeps the values it was created with, and only base injection runs.
        if(super.containsProperties(resolutionContext, context)) {
            // The cast is safe because build and the base class only pass instances of this
            // definition's bean type.
            AmazonMetadataConfiguration $instance = (AmazonMetadataConfiguration) bean;
            // The two index arguments are the method index and the argument index. Each setter
            // takes one argument, so the second index is always 0. The check leaves a field
            // untouched when its property is absent. For example, if only
            // "micronaut.application.ec2.metadata.url" is set, only the index-1 check passes and
            // only setUrl runs.
            if (super.containsValueForMethodArgument(resolutionContext, context, 0, 0))
                $instance.setEnabled((Boolean) super.getValueForMethodArgument(resolutionContext, context, 0, 0));
            // The url property uses method index 1 and is cast to String, matching the Argument
            // declared for setUrl.
            if (super.containsValueForMethodArgument(resolutionContext, context, 1, 0))
                $instance.setUrl((String) super.getValueForMethodArgument(resolutionContext, context, 1, 0));
            // The metadata-url property uses method index 2.
            if (super.containsValueForMethodArgument(resolutionContext, context, 2, 0))
                $instance.setMetadataUrl((String) super.getValueForMethodArgument(resolutionContext, context, 2, 0));
            // The instance-document-url property uses method index 3.
            if (super.containsValueForMethodArgument(resolutionContext, context, 3, 0))
                $instance.setInstanceDocumentUrl((String) super.getValueForMethodArgument(resolutionContext, context, 3, 0));
        }
        // Base class injection runs after the setters in both branches, so it sees the configured
        // values.
        return super.injectBean(resolutionContext,context,bean);
    }    
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // This reads the static metadata from $AmazonMetadataConfigurationDefinitionClass, not the
        // hierarchy built in the default constructor.
        return $AmazonMetadataConfigurationDefinitionClass.$ANNOTATION_METADATA;
    }
    @Override
    public Map getTypeArgumentsMap() {
        // Toggleable is listed with a null value, meaning it has no type arguments. This is the
        // interface the enabled property of this configuration relates to.
        return CollectionUtils.mapOf(
            "io.micronaut.core.util.Toggleable", null
            );
    }

}
