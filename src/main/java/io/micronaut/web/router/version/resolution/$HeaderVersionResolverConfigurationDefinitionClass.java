/*
 * Describes the header-based version resolver configuration bean to the dependency injection
 * container without loading its full definition. The static annotation metadata records two
 * things: the bean reads properties under micronaut.router.versioning.header, and it applies only
 * when micronaut.router.versioning.header.enabled is "true". That metadata is available through
 * getAnnotationMetadata before load builds the actual definition. The class accessors let the bean
 * be matched by type without instantiating anything.
 */
package io.micronaut.web.router.version.resolution;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Reference for HeaderVersionResolverConfiguration.
 */
public class $HeaderVersionResolverConfigurationDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * The five maps are, in order, declared annotations, declared stereotypes, all stereotypes,
     * all annotations and annotations by stereotype. The first and fourth are identical, as are
     * the second and third, since everything here is declared on the class itself. The last map
     * shows that Scope is reached through ConfigurationProperties and Singleton, which is how the
     * bean becomes a singleton without carrying Singleton directly.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements",
            AnnotationUtil.internMapOf("value",
            new AnnotationValue[] {new AnnotationValue<>("io.micronaut.context.annotation.Requires",
            (Map) AnnotationUtil.internMapOf("property", "micronaut.router.versioning.header.enabled", "value", "true"))}),
            "io.micronaut.context.annotation.ConfigurationProperties",
            AnnotationUtil.internMapOf("value", "micronaut.router.versioning.header"),
            "io.micronaut.context.annotation.ConfigurationReader",
            AnnotationUtil.internMapOf("prefix", "micronaut.router.versioning.header")),
            (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP,
            "io.micronaut.context.annotation.ConfigurationReader",
            AnnotationUtil.internMapOf("value", "micronaut.router.versioning.header"), "javax.inject.Singleton",
            Collections.EMPTY_MAP),
            (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP,
            "io.micronaut.context.annotation.ConfigurationReader",
            AnnotationUtil.internMapOf("value", "micronaut.router.versioning.header"), "javax.inject.Singleton",
            Collections.EMPTY_MAP),
            (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements",
            AnnotationUtil.internMapOf("value",
            new AnnotationValue[] {new AnnotationValue<>("io.micronaut.context.annotation.Requires",
            (Map) AnnotationUtil.internMapOf("property", "micronaut.router.versioning.header.enabled", "value", "true"))}),
            "io.micronaut.context.annotation.ConfigurationProperties",
            AnnotationUtil.internMapOf("value", "micronaut.router.versioning.header"),
            "io.micronaut.context.annotation.ConfigurationReader",
            AnnotationUtil.internMapOf("prefix", "micronaut.router.versioning.header")),
            (Map) AnnotationUtil.internMapOf("javax.inject.Scope",
            AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties",
            "javax.inject.Singleton"), "io.micronaut.context.annotation.ConfigurationReader",
            AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"),
            "javax.inject.Singleton",
            AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties")));

    /**
     * Both names are passed as strings so the reference can be registered and queried while the
     * definition class stays unloaded.
     */
    public $HeaderVersionResolverConfigurationDefinitionClass() {
        super("io.micronaut.web.router.version.resolution.HeaderVersionResolverConfiguration", "io.micronaut.web.router.version.resolution.$HeaderVersionResolverConfigurationDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Each call returns a new definition instance; nothing is cached here.
        return new $HeaderVersionResolverConfigurationDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $HeaderVersionResolverConfigurationDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return HeaderVersionResolverConfiguration.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        // The same static metadata instance is returned for every reference, so the
        // enabled-property requirement can be read without calling load.
        return $ANNOTATION_METADATA;
    }
}
