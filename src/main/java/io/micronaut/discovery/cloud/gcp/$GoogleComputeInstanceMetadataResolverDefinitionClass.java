/*
 * Describes the GoogleComputeInstanceMetadataResolver bean through static annotation metadata: a
 * singleton that requires the "gcp" environment. The container can check that requirement before
 * the full definition is loaded. The static block registers default values for the Requires
 * annotation once, when the class initializes. load() then creates the full definition only when
 * it is asked for.
 */
package io.micronaut.discovery.cloud.gcp;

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
 * Builds the bean definition reference for {@link io.micronaut.discovery.cloud.gcp.GoogleComputeInstanceMetadataResolver}.
 *
 *
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public class $GoogleComputeInstanceMetadataResolverDefinitionClass extends AbstractBeanDefinitionReference {


    // The five maps hold the declared annotations, declared stereotypes, all stereotypes, all
    // annotations, and stereotype-to-annotation links. The first and fourth maps hold Singleton
    // plus one Requires with env "gcp". The last map records that the Scope stereotype comes from
    // Singleton.
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{
                    new AnnotationValue<>("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("env", new String[] { "gcp" }))
            })),
            (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),
            (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),
            (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{
                    new AnnotationValue<>("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("env", new String[] { "gcp" }))
            })),
            (Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")));
    static {
        // Gives unset Requires members their defaults: sdk is "MICRONAUT", condition is
        // TrueCondition, and the list-valued members are empty arrays. A lookup of a member the
        // bean never set, such as notEnv, therefore yields an empty array.
        DefaultAnnotationMetadata.registerAnnotationDefaults(
            $micronaut_load_class_value_0(),
            AnnotationUtil.internMapOf("notEnv", new Object[0], "classes", new Object[0], "entities", new Object[0], "os", new Object[0], "env", new Object[0], "beans", new Object[0], "missingClasses", new Object[0], "sdk", "MICRONAUT", "missing", new Object[0], "condition", $micronaut_load_class_value_1(), "notOs", new Object[0], "missingBeans", new Object[0], "resources", new Object[0], "missingConfigurations", new Object[0])
        );
    }

    // Uses the Requires class literal when it can be loaded, and otherwise falls back to a value
    // that holds only the class name.
    static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue<>(Requires.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.context.annotation.Requires");
        }
    }


    // Resolves TrueCondition, the default condition for Requires, falling back to a name-only
    // value if loading the class throws.
    static AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new AnnotationClassValue<>(TrueCondition.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.context.condition.TrueCondition");
        }
    }


    /**
     * The constructor.
     */
    public $GoogleComputeInstanceMetadataResolverDefinitionClass() {
        // Passes both the bean type and its definition class as names, so the reference can be
        // registered without loading either class.
        super("io.micronaut.discovery.cloud.gcp.GoogleComputeInstanceMetadataResolver", "io.micronaut.discovery.cloud.gcp.$GoogleComputeInstanceMetadataResolverDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Each call builds a new definition instance.
        return new $GoogleComputeInstanceMetadataResolverDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $GoogleComputeInstanceMetadataResolverDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return GoogleComputeInstanceMetadataResolver.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        // Returns the shared static metadata, so the "gcp" requirement can be evaluated without
        // calling load().
        return $ANNOTATION_METADATA;
    }
}
