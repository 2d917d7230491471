/*
 * Describes to the bean context how to build a singleton HeaderVersionResolverConfiguration: the
 * no-argument constructor creates it, then `injectBean` fills it from properties under the prefix
 * micronaut.router.versioning.header. The protected constructor records two method injection
 * points, `setNames` at index 0 and `setEnabled` at index 1. `injectBean` reads values back by
 * those indexes, so the registration order and the index pairs must stay in step. The class
 * metadata carries a requirement that micronaut.router.versioning.header.enabled equals "true", so
 * the bean is only loaded when that property is set that way.
 */
package io.micronaut.web.router.version.resolution;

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
import java.util.List;
import java.util.Map;

/**
 * Bean definition for HeaderVersionResolverConfiguration.
 */
class $HeaderVersionResolverConfigurationDefinition extends  AbstractBeanDefinition<HeaderVersionResolverConfiguration> implements BeanFactory {
    /**
     * Hands the type, metadata and constructor arguments to the base definition, then registers
     * the setter injection points; their order fixes the method indexes that `injectBean` uses.
     */
    protected $HeaderVersionResolverConfigurationDefinition(Class beanType,
                                                       AnnotationMetadata annotationMetadata,
                                                       boolean requiresReflection,
                                                       Argument[] constructorArguments) {
        super(beanType, annotationMetadata, requiresReflection, constructorArguments);
        // Method index 0: `setNames` takes one `List` argument whose element type is `String`,
        // bound through its metadata to the property micronaut.router.versioning.header.names; the
        // element type lets the context convert the property value into a list of strings.
        super.addInjectionPoint(HeaderVersionResolverConfiguration.class, "setNames",
                new Argument[] {Argument.of(List.class, "names", null, new Argument[] {Argument.of(String.class, "E")})},
                new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",
                AnnotationUtil.internMapOf("value",
                new AnnotationValue[] {new AnnotationValue<>("io.micronaut.context.annotation.Property",
                (Map) AnnotationUtil.internMapOf("name", "micronaut.router.versioning.header.names"))})), null, null,
                (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",
                AnnotationUtil.internMapOf("value",
                new AnnotationValue[] {new AnnotationValue<>("io.micronaut.context.annotation.Property",
                (Map) AnnotationUtil.internMapOf("name", "micronaut.router.versioning.header.names"))})), null), false);
        // Method index 1: `setEnabled` takes a primitive boolean bound to
        // micronaut.router.versioning.header.enabled, the same property the class-level
        // requirement checks.
        super.addInjectionPoint(HeaderVersionResolverConfiguration.class, "setEnabled",
                new Argument[] {Argument.of(boolean.class, "enabled", null, null)},
                new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",
                AnnotationUtil.internMapOf("value",
                new AnnotationValue[] {new AnnotationValue<>("io.micronaut.context.annotation.Property",
                (Map) AnnotationUtil.internMapOf("name", "micronaut.router.versioning.header.enabled"))})), null, null,
                (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",
                AnnotationUtil.internMapOf("value",
                new AnnotationValue[] {new AnnotationValue<>("io.micronaut.context.annotation.Property",
                (Map) AnnotationUtil.internMapOf("name", "micronaut.router.versioning.header.enabled"))})), null), false);
    }

    /**
     * Builds the class metadata: Singleton, Scope and ConfigurationReader are recorded as
     * stereotypes reached through ConfigurationProperties, and the prefix is
     * micronaut.router.versioning.header. The constructor-level metadata is empty, and the
     * constructor argument array is null because the bean is created with no arguments.
     */
    public $HeaderVersionResolverConfigurationDefinition() {
        this(HeaderVersionResolverConfiguration.class,
                new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements",
                AnnotationUtil.internMapOf("value",
                new AnnotationValue[] {new AnnotationValue<>("io.micronaut.context.annotation.Requires",
                (Map) AnnotationUtil.internMapOf("property", "micronaut.router.versioning.header.enabled", "value",
                "true"))}), "io.micronaut.context.annotation.ConfigurationProperties",
                AnnotationUtil.internMapOf("value", "micronaut.router.versioning.header")),
                (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope",
                Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader",
                AnnotationUtil.internMapOf("value", "micronaut.router.versioning.header")),
                (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope",
                Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader",
                AnnotationUtil.internMapOf("value", "micronaut.router.versioning.header")),
                (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements",
                AnnotationUtil.internMapOf("value",
                new AnnotationValue[] {new AnnotationValue<>("io.micronaut.context.annotation.Requires",
                (Map) AnnotationUtil.internMapOf("property", "micronaut.router.versioning.header.enabled", "value",
                "true"))}), "io.micronaut.context.annotation.ConfigurationProperties",
                AnnotationUtil.internMapOf("value", "micronaut.router.versioning.header")),
                (Map) AnnotationUtil.internMapOf("javax.inject.Singleton",
                AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"),
                "javax.inject.Scope",
                AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties",
                "javax.inject.Singleton"), "io.micronaut.context.annotation.ConfigurationReader",
                AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"))),
                AnnotationMetadata.EMPTY_METADATA), false, null);
    }

    /**
     * Creates the instance with its no-argument constructor and passes it straight to
     * `injectBean`, so setters run before the bean is handed out.
     */
    @Override
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        return this.injectBean(resolutionContext, context, new HeaderVersionResolverConfiguration());
    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // When the context reports no properties for this bean, both setters are skipped and the
        // object keeps whatever defaults its own constructor set.
        if(containsProperties(resolutionContext, context)) {
            HeaderVersionResolverConfiguration configuration = (HeaderVersionResolverConfiguration)bean;
            // The pair (0, 0) means method index 0 (`setNames`), argument 0; the setter is only
            // called when a value exists, so an absent property never overwrites the default with
            // null.
            if(containsValueForMethodArgument(resolutionContext, context, 0, 0)) {
                configuration.setNames((List<String>)super.getValueForMethodArgument(resolutionContext, context, 0, 0));
            }
            if(containsValueForMethodArgument(resolutionContext, context, 1, 0)) {
                // The resolved value is cast to `Boolean` and unboxed for `setEnabled(boolean)`;
                // the presence check above means a missing property never reaches the unboxing.
                configuration.setEnabled((Boolean)super.getValueForMethodArgument(resolutionContext, context, 1, 0));
            }
        }
        // Base injection runs after the property setters have been applied.
        return super.injectBean(resolutionContext, context, bean);
    }

    /**
     * Returns the metadata held statically by $HeaderVersionResolverConfigurationDefinitionClass
     * rather than the hierarchy passed to the constructor.
     */
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $HeaderVersionResolverConfigurationDefinitionClass.$ANNOTATION_METADATA;
    }

    /**
     * Declares that the bean implements `Toggleable`, which has no type arguments, hence the null
     * value.
     */
    @Override
    public Map getTypeArgumentsMap() {
        return CollectionUtils.mapOf("io.micronaut.core.util.Toggleable", null);
    }
}
