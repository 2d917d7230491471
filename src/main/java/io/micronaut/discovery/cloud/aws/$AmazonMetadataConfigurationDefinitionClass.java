/*
 * Describes the AmazonMetadataConfiguration bean to the container without building it. Its
 * metadata constant marks the bean as configuration properties bound under
 * micronaut.application.ec2.metadata, a string also recorded as the ConfigurationReader prefix,
 * and requires the ec2 environment. The last map lists Scope, Singleton and ConfigurationReader as
 * stereotypes contributed by ConfigurationProperties. The constructor names the bean and its
 * definition as strings, load instantiates the definition, and the getters return the same pair as
 * classes together with the metadata.
 */
package io.micronaut.discovery.cloud.aws;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Reference for {@link io.micronaut.discovery.cloud.aws.AmazonMetadataConfiguration}.
 *
 * @see io.micronaut.discovery.cloud.aws.AmazonMetadataConfiguration
 */
public class $AmazonMetadataConfigurationDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Constant for type annotation metadata.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue<io.micronaut.context.annotation.Requires>("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("env", new String[]{"ec2"}))}), "io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "micronaut.application.ec2.metadata"), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("prefix", "micronaut.application.ec2.metadata")), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.emptyMap(), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "micronaut.application.ec2.metadata"), "javax.inject.Singleton", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.emptyMap(), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "micronaut.application.ec2.metadata"), "javax.inject.Singleton", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue<io.micronaut.context.annotation.Requires>("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("env", new String[]{"ec2"}))}), "io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "micronaut.application.ec2.metadata"), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("prefix", "micronaut.application.ec2.metadata")), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties", "javax.inject.Singleton"), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"), "javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties")));

    /**
     * Both names must stay in step with getBeanType and getBeanDefinitionType, because the
     * reference reports the same pair both by name and by class.
     */
    public $AmazonMetadataConfigurationDefinitionClass() {
        super("io.micronaut.discovery.cloud.aws.AmazonMetadataConfiguration", "io.micronaut.discovery.cloud.aws.$AmazonMetadataConfigurationDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Returns a fresh definition on each call; nothing is cached here.
        return new $AmazonMetadataConfigurationDefinition();
    }

    /**
     * @return The bean definition type
     */
    @Override
    public Class getBeanDefinitionType() {
        return $AmazonMetadataConfigurationDefinition.class;
    }

    /**
     * @return The bean type
     */
    @Override
    public Class getBeanType() {
        // This is the type whose properties are bound from the micronaut.application.ec2.metadata
        // prefix recorded in the metadata.
        return AmazonMetadataConfiguration.class;
    }

    /**
     * @return The annotation metadata for the bean
     */
    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        // Returns the static constant shared by all callers. Changing the configuration prefix
        // means editing both the ConfigurationProperties value and the ConfigurationReader prefix
        // entries, which repeat the same string.
        return $ANNOTATION_METADATA;
    }

}
