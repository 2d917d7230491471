/*
 * Describes the AmazonComputeInstanceMetadataResolver bean to the container without building it. A
 * static metadata constant records that the bean is a singleton required only in the ec2
 * environment, a static initializer registers default values for the Requires annotation, and load
 * creates the matching definition object on demand. The names passed to the superclass and the
 * classes returned by the getters identify the same bean and definition pair, so they must be
 * changed together.
 */
package io.micronaut.discovery.cloud.aws;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.condition.TrueCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Reference for {@link io.micronaut.discovery.cloud.aws.AmazonComputeInstanceMetadataResolver}.
 *
 * @see io.micronaut.discovery.cloud.aws.AmazonComputeInstanceMetadataResolver
 */
public class $AmazonComputeInstanceMetadataResolverDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Constant for type annotation metadata.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.emptyMap(), "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue<Requires>("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("env", new String[]{"ec2"}))})), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.emptyMap(), "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue<Requires>("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("env", new String[]{"ec2"}))})), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")));
    static {
        // Runs once when the class is initialized and registers the Requires member defaults, so a
        // read of an unset member returns them. For example, the requirement here sets only env,
        // so its sdk reads as MICRONAUT, its condition as TrueCondition and each array member as
        // empty.
        DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_0(), AnnotationUtil.internMapOf("notEnv", new Object[0], "classes", new Object[0], "entities", new Object[0], "os", new Object[0], "env", new Object[0], "beans", new Object[0], "missingClasses", new Object[0], "sdk", "MICRONAUT", "missing", new Object[0], "condition", $micronaut_load_class_value_1(), "notOs", new Object[0], "missingBeans", new Object[0], "resources", new Object[0], "missingConfigurations", new Object[0]));
    }

    /**
     * Uses the class literal when Requires can be loaded; if that throws, it falls back to a value
     * holding only the class name, so the static initializer still completes.
     */
    static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(Requires.class);
        } catch (Throwable t) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Requires");
        }
    }

    /**
     * Same fallback as above for TrueCondition, which is the default condition registered for
     * Requires.
     */
    static AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new AnnotationClassValue(TrueCondition.class);
        } catch (Throwable t) {
            return new AnnotationClassValue("io.micronaut.context.condition.TrueCondition");
        }
    }

    /**
     * Passes the bean class name and the definition class name as strings; they must match the
     * types returned by getBeanType and getBeanDefinitionType.
     */
    public $AmazonComputeInstanceMetadataResolverDefinitionClass() {
        super("io.micronaut.discovery.cloud.aws.AmazonComputeInstanceMetadataResolver", "io.micronaut.discovery.cloud.aws.$AmazonComputeInstanceMetadataResolverDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Builds a new definition instance on every call; nothing here caches it.
        return new $AmazonComputeInstanceMetadataResolverDefinition();
    }

    /**
     * @return The bean definition type
     */
    @Override
    public Class getBeanDefinitionType() {
        return $AmazonComputeInstanceMetadataResolverDefinition.class;
    }

    /**
     * @return The bean type
     */
    @Override
    public Class getBeanType() {
        return AmazonComputeInstanceMetadataResolver.class;
    }

    /**
     * @return The annotation metadata for the bean
     */
    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        // Returns the shared static constant, so every caller sees the same metadata, including
        // the env ec2 requirement.
        return $ANNOTATION_METADATA;
    }

}
