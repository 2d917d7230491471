/*
 * Describes the GoogleComputeMetadataConfiguration bean through static annotation metadata. The
 * bean is a configuration-properties singleton read from the prefix
 * micronaut.application.gcp.metadata and required only in the "gcp" environment. The container
 * reads this metadata first and calls load() for the full definition only when the bean is needed.
 * Unlike the resolver reference, this one registers no annotation defaults of its own.
 */
package io.micronaut.discovery.cloud.gcp;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Builds the bean definition reference for {@link io.micronaut.discovery.cloud.gcp.GoogleComputeMetadataConfiguration}.
 *
 *
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public class $GoogleComputeMetadataConfigurationDefinitionClass extends AbstractBeanDefinitionReference {


    // Both the ConfigurationProperties value and the ConfigurationReader prefix are
    // "micronaut.application.gcp.metadata", so the two must be changed together. The stereotype
    // maps hold Scope, ConfigurationReader and Singleton. The final map links each of them back to
    // ConfigurationProperties, which brings all three to the bean.
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{
                    new AnnotationValue<>("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("env", new String[] { "gcp" }))
            }), "io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "micronaut.application.gcp.metadata"),
                    "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("prefix", "micronaut.application.gcp.metadata")),
            (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "micronaut.application.gcp.metadata"), "javax.inject.Singleton", Collections.EMPTY_MAP),
            (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "micronaut.application.gcp.metadata"), "javax.inject.Singleton", Collections.EMPTY_MAP),
            (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{
                    new AnnotationValue<>("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("env", new String[] { "gcp" }))
            }), "io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "micronaut.application.gcp.metadata"),
                    "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("prefix", "micronaut.application.gcp.metadata")),
            (Map) AnnotationUtil.internMapOf(
                    "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties", "javax.inject.Singleton"),
                    "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"),
                    "javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties")));


    /**
     * The constructor.
     */
    public $GoogleComputeMetadataConfigurationDefinitionClass() {
        // Names the bean type and its definition class as strings, so neither class needs to be
        // loaded to register this reference.
        super("io.micronaut.discovery.cloud.gcp.GoogleComputeMetadataConfiguration", "io.micronaut.discovery.cloud.gcp.$GoogleComputeMetadataConfigurationDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Creates a new definition on each call.
        return new $GoogleComputeMetadataConfigurationDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $GoogleComputeMetadataConfigurationDefinition.class;
    }

    @Override
    public Class getBeanType() {
        // Returns the bean class itself, so calling this loads GoogleComputeMetadataConfiguration,
        // unlike the string names given to the constructor.
        return GoogleComputeMetadataConfiguration.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        // Returns the same static metadata instance on every call.
        return $ANNOTATION_METADATA;
    }
}
