/*
 * Describes to the Micronaut bean context how to create and fill the
 * GoogleComputeMetadataConfiguration singleton, which is bound to the
 * micronaut.application.gcp.metadata property prefix and applies only under the gcp environment.
 * The protected constructor registers five setter injection points, each tied to one property
 * name, and the position of each registration becomes that setter's method index. build creates
 * the bean with its no-argument constructor, and injectBean then calls each setter whose property
 * has a value, using those same indexes. Properties that are absent leave the bean's own defaults
 * in place.
 */
package io.micronaut.discovery.cloud.gcp;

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

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

/**
 * Builds the bean definition for {@link io.micronaut.discovery.cloud.gcp.GoogleComputeMetadataConfiguration}.
 *
 *
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
/* package private */ class $GoogleComputeMetadataConfigurationDefinition extends AbstractBeanDefinition<GoogleComputeMetadataConfiguration> implements BeanFactory {

    /**
     * @param type               The bean type
     * @param annotationMetadata The annotation metadata
     * @param requiresReflection Whether the bean requires reflection
     * @param arguments          The constructor
     */
    protected $GoogleComputeMetadataConfigurationDefinition(
        Class type,
        AnnotationMetadata annotationMetadata,
        boolean requiresReflection,
        Argument[] arguments) {
        // The superclass must be set up before addInjectionPoint runs, because each call adds to
        // the method list the superclass holds.
        super(type, annotationMetadata, requiresReflection, arguments);
        // Registered first, so it is method index 0 in injectBean; the PropertySource metadata
        // binds its boolean argument to micronaut.application.gcp.metadata.enabled, and the
        // closing false marks the setter as called directly rather than through reflection.
        super.addInjectionPoint(GoogleComputeMetadataConfiguration.class, "setEnabled", new Argument[]{
            Argument.of(boolean.class,"enabled", null, null)
        },
            new DefaultAnnotationMetadata(
    (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{
                new AnnotationValue<>("io.micronaut.context.annotation.Property", (Map) AnnotationUtil.internMapOf("name","micronaut.application.gcp.metadata.enabled"))
                 })),
    null,
    null,
        (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{
                new AnnotationValue<>("io.micronaut.context.annotation.Property", (Map) AnnotationUtil.internMapOf("name","micronaut.application.gcp.metadata.enabled"))
                 })),
    null
        ),
false);
        // Method index 1, bound to the metadata-url property as a String.
        super.addInjectionPoint(GoogleComputeMetadataConfiguration.class, "setMetadataUrl", new Argument[]{
            Argument.of(String.class,"metadataUrl", null, null)
        },
            new DefaultAnnotationMetadata(
    (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{
                new AnnotationValue<>("io.micronaut.context.annotation.Property", (Map) AnnotationUtil.internMapOf("name","micronaut.application.gcp.metadata.metadata-url"))
                 })),
    null,
    null,
        (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{
                new AnnotationValue<>("io.micronaut.context.annotation.Property", (Map) AnnotationUtil.internMapOf("name","micronaut.application.gcp.metadata.metadata-url"))
                 })),
    null
        ),
false);
        // Method index 2, bound to the project-metadata-url property as a String.
        super.addInjectionPoint(GoogleComputeMetadataConfiguration.class, "setProjectMetadataUrl", new Argument[]{
            Argument.of(String.class,"projectMetadataUrl", null, null)
        },
            new DefaultAnnotationMetadata(
    (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{
                new AnnotationValue<>("io.micronaut.context.annotation.Property", (Map) AnnotationUtil.internMapOf("name","micronaut.application.gcp.metadata.project-metadata-url"))
                 })),
    null,
    null,
        (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{
                new AnnotationValue<>("io.micronaut.context.annotation.Property", (Map) AnnotationUtil.internMapOf("name","micronaut.application.gcp.metadata.project-metadata-url"))
                 })),
    null
        ),
false);
        // Method index 3, bound to the read-timeout property; the value is requested as a
        // Duration.
        super.addInjectionPoint(GoogleComputeMetadataConfiguration.class, "setReadTimeout", new Argument[]{
            Argument.of(Duration.class,"readTimeout", null, null)
        },
            new DefaultAnnotationMetadata(
    (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{
                new AnnotationValue<>("io.micronaut.context.annotation.Property", (Map) AnnotationUtil.internMapOf("name","micronaut.application.gcp.metadata.read-timeout"))
                 })),
    null,
    null,
        (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{
                new AnnotationValue<>("io.micronaut.context.annotation.Property", (Map) AnnotationUtil.internMapOf("name","micronaut.application.gcp.metadata.read-timeout"))
                 })),
    null
        ),
false);
        // Method index 4, bound to the connect-timeout property; adding a setter or changing this
        // order means updating the indexes in injectBean to match.
        super.addInjectionPoint(GoogleComputeMetadataConfiguration.class, "setConnectTimeout", new Argument[]{
            Argument.of(Duration.class,"connectTimeout", null, null)
        },
            new DefaultAnnotationMetadata(
    (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{
                new AnnotationValue<>("io.micronaut.context.annotation.Property", (Map) AnnotationUtil.internMapOf("name","micronaut.application.gcp.metadata.connect-timeout"))
                 })),
    null,
    null,
        (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{
                new AnnotationValue<>("io.micronaut.context.annotation.Property", (Map) AnnotationUtil.internMapOf("name","micronaut.application.gcp.metadata.connect-timeout"))
                 })),
    null
        ),
false);
    }

    /**
     * Default constructor for bean <code>io.micronaut.discovery.cloud.gcp.GoogleComputeMetadataConfiguration</code>.
     */
    public $GoogleComputeMetadataConfigurationDefinition() {
        // The final metadata map records which annotation each stereotype comes from; for example,
        // Singleton and ConfigurationReader come from ConfigurationProperties. The null argument
        // array means the bean is built with no constructor arguments.
        this(
                GoogleComputeMetadataConfiguration.class,
                new AnnotationMetadataHierarchy(
                        new DefaultAnnotationMetadata(
                                (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{
                                        new AnnotationValue<>("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("env", new String[] { "gcp" }))
                                }), "io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "micronaut.application.gcp.metadata")),
                                (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "micronaut.application.gcp.metadata")),
                                (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "micronaut.application.gcp.metadata")),
                                (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{
                                        new AnnotationValue<>("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("env", new String[] { "gcp" }))
                                }), "io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "micronaut.application.gcp.metadata")),
                                (Map) AnnotationUtil.internMapOf(
                                        "javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"),
                                        "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties", "javax.inject.Singleton"),
                                        "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"))),
                        AnnotationMetadata.EMPTY_METADATA
                ),
                false,
                null);
    }

    @Override
    public Object build(BeanResolutionContext context, BeanContext beanContext, BeanDefinition definition) {
        // Creation needs no dependencies; all configuration arrives through the setters in
        // injectBean.
        GoogleComputeMetadataConfiguration $instance = new GoogleComputeMetadataConfiguration();
        // Routing through injectBean is what applies the configured properties; returning
        // $instance directly would leave every field at its default.
        return injectBean(context, beanContext, $instance);
    }
    // Each call pairs a method index, taken from the order of addInjectionPoint calls, with
    // argument index 0, the setter's only parameter.
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // When no property under the bean's prefix is present, all setters are skipped at once.
        if (containsProperties(resolutionContext, context)) {
            GoogleComputeMetadataConfiguration $bean = (GoogleComputeMetadataConfiguration) bean;
            // The check runs before the unboxing cast, so a missing enabled property never reaches
            // the primitive cast and setEnabled is simply not called.
            if (containsValueForMethodArgument(resolutionContext, context, 0, 0)) {
                    $bean.setEnabled((boolean) super.getValueForMethodArgument(resolutionContext, context, 0, 0));
            }
            if (containsValueForMethodArgument(resolutionContext, context, 1, 0)) {
                    // Only an explicitly set metadata-url replaces the bean's own value; a missing
                    // one keeps the default.
                    $bean.setMetadataUrl((String) super.getValueForMethodArgument(resolutionContext, context, 1, 0));
            }
            if (containsValueForMethodArgument(resolutionContext, context, 2, 0)) {
                    // The project metadata URL follows the same rule, using method index 2.
                    $bean.setProjectMetadataUrl((String) super.getValueForMethodArgument(resolutionContext, context, 2, 0));
            }
            if (containsValueForMethodArgument(resolutionContext, context, 3, 0)) {
                    // For example, setting micronaut.application.gcp.metadata.read-timeout makes
                    // index 3 report a value, which is fetched as a Duration and passed to
                    // setReadTimeout.
                    $bean.setReadTimeout((Duration) super.getValueForMethodArgument(resolutionContext, context, 3, 0));
            }
            if (containsValueForMethodArgument(resolutionContext, context, 4, 0)) {
                    // Index 4 feeds connect-timeout in the same way; an unset property leaves the
                    // bean's own default in place.
                    $bean.setConnectTimeout((Duration) super.getValueForMethodArgument(resolutionContext, context, 4, 0));
            }
        }
        // The superclass step runs whether or not any properties were found.
        return super.injectBean(resolutionContext, context, bean);
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the shared static metadata held on the companion class rather than building new
        // metadata on each call.
        return $GoogleComputeMetadataConfigurationDefinitionClass.$ANNOTATION_METADATA;
    }

    @Override
    public Map getTypeArgumentsMap() {
        // Records Toggleable as an implemented interface with no type arguments.
        return CollectionUtils.mapOf("io.micronaut.core.util.Toggleable", null);
    }
}
