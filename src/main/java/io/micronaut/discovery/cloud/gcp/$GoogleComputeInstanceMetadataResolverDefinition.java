/*
 * Describes to the Micronaut bean context how to create a GoogleComputeInstanceMetadataResolver, a
 * singleton that is registered only under the gcp environment. The no-argument constructor
 * supplies the bean type, its class and constructor annotation metadata, and the constructor's two
 * arguments. At creation the context calls build, which resolves those arguments by position,
 * constructs the resolver and passes it through injectBean. The position of each entry in the
 * Argument array is the contract that build depends on.
 */
package io.micronaut.discovery.cloud.gcp;

import com.fasterxml.jackson.databind.ObjectMapper;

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
 * Builds the bean definition for {@link io.micronaut.discovery.cloud.gcp.GoogleComputeInstanceMetadataResolver}.
 *
 *
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
/* package private */ class $GoogleComputeInstanceMetadataResolverDefinition extends AbstractBeanDefinition<GoogleComputeInstanceMetadataResolver> implements BeanFactory {

    /**
     * @param type               The bean type
     * @param annotationMetadata The annotation metadata
     * @param requiresReflection Whether the bean requires reflection
     * @param arguments          The constructor
     */
    protected $GoogleComputeInstanceMetadataResolverDefinition(
        Class type,
        AnnotationMetadata annotationMetadata,
        boolean requiresReflection,
        Argument[] arguments) {
        // All state lives in AbstractBeanDefinition; this constructor only forwards what the
        // public constructor assembles.
        super(type, annotationMetadata, requiresReflection, arguments);
    }

    /**
     * Default constructor for bean <code>io.micronaut.discovery.cloud.gcp.GoogleComputeInstanceMetadataResolver</code>.
     */
    public $GoogleComputeInstanceMetadataResolverDefinition() {
        // The hierarchy pairs class-level metadata (Singleton, plus a Requires on env "gcp" inside
        // Requirements) with constructor-level metadata carrying Inject; false means the
        // constructor is called directly, without reflection.
        this(
                GoogleComputeInstanceMetadataResolver.class,
                new AnnotationMetadataHierarchy(
                        new DefaultAnnotationMetadata(
                                (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{
                                        new AnnotationValue<>("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("env", new String[] {"gcp"}))
                                })),
                                (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),
                                (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),
                                (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{
                                        new AnnotationValue<>("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("env", new String[] {"gcp"}))
                                })),
                                (Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))),
                        new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Inject", Collections.EMPTY_MAP), null, null, (Map) AnnotationUtil.internMapOf("javax.inject.Inject", Collections.EMPTY_MAP), null)),
                false,
                new Argument[]{
                    Argument.of(ObjectMapper.class,"objectMapper", null, null),
                    Argument.of(GoogleComputeMetadataConfiguration.class,"configuration", null, null)
        });
    }

    // Called by the bean context with the definition being resolved; the definition parameter is
    // not used here.
    @Override
    public Object build(BeanResolutionContext context, BeanContext beanContext, BeanDefinition definition) {
        // Index 0 is resolved as the ObjectMapper bean and index 1 as the
        // GoogleComputeMetadataConfiguration bean, matching the order of the Argument array;
        // reordering one without the other would cast the wrong bean and fail at runtime.
        GoogleComputeInstanceMetadataResolver $instance = new GoogleComputeInstanceMetadataResolver(
                (ObjectMapper) super.getBeanForConstructorArgument(context, beanContext, 0),
                (GoogleComputeMetadataConfiguration) super.getBeanForConstructorArgument(context, beanContext, 1)
        );
        // Routing through injectBean keeps the superclass injection step, even though this type
        // declares no fields or methods to inject.
        return injectBean(context, beanContext, $instance);
    }
    // No injection points are registered for this bean, so only the superclass behaviour applies.
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // nothing to inject
        return super.injectBean(resolutionContext, context, bean);
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // The metadata is held as a static constant on a companion class, so every definition
        // instance shares one copy.
        return $GoogleComputeInstanceMetadataResolverDefinitionClass.$ANNOTATION_METADATA;
    }

    @Override
    public Map getTypeArgumentsMap() {
        // Maps the implemented interface name to null, recording that it takes no type arguments.
        return CollectionUtils.mapOf("io.micronaut.discovery.cloud.ComputeInstanceMetadataResolver", null);
    }
}
