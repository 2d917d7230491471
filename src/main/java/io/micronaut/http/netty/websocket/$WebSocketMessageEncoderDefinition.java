/*
 * Tells the bean context how to create the WebSocketMessageEncoder singleton, which the
 * broadcaster definition takes as its constructor argument 0. The metadata marks the type
 * Singleton with no Requires entry and declares one MediaTypeCodecRegistry constructor argument.
 * build resolves that registry, constructs the encoder and hands it to injectBean, and
 * resolveAnnotationMetadata returns a static field of $WebSocketMessageEncoderDefinitionClass.
 */
package io.micronaut.http.netty.websocket;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.http.codec.MediaTypeCodecRegistry;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Bean definition for {@link WebSocketMessageEncoder}.
 */
/* package private */
class $WebSocketMessageEncoderDefinition extends AbstractBeanDefinition<WebSocketMessageEncoder> implements BeanFactory {

    /**
     * Constructor.
     * @param type The bean type
     * @param annotationMetadata The annotation metadata
     * @param requiresReflection Whether the bean requires reflection
     * @param arguments The arguments
     */
    protected $WebSocketMessageEncoderDefinition(Class type, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] arguments) {
        // Forwards all values to AbstractBeanDefinition; the single entry in the arguments array
        // becomes index 0 for build.
        super(type, annotationMetadata, requiresReflection, arguments);
    }

    /**
     * Default constructor.
     */
    public $WebSocketMessageEncoderDefinition() {
        // The first and fourth maps hold Singleton, the second and third Scope, and the last maps
        // Scope to Singleton. false means no reflection is needed, and codecRegistry is the only
        // argument.
        this(
                WebSocketMessageEncoder.class,
                new AnnotationMetadataHierarchy(
                        new DefaultAnnotationMetadata(
                                (Map) AnnotationUtil.internMapOf(
                                        javax.inject.Singleton.class.getName(), Collections.EMPTY_MAP
                                ),
                                (Map) AnnotationUtil.internMapOf(
                                        javax.inject.Scope.class.getName(), Collections.EMPTY_MAP
                                ),
                                (Map) AnnotationUtil.internMapOf(
                                        javax.inject.Scope.class.getName(), Collections.EMPTY_MAP
                                ),
                                (Map) AnnotationUtil.internMapOf(
                                        javax.inject.Singleton.class.getName(), Collections.EMPTY_MAP
                                ),
                                (Map) AnnotationUtil.internMapOf(
                                        javax.inject.Scope.class.getName(), AnnotationUtil.internListOf(
                                                javax.inject.Singleton.class.getName()
                                        )
                                )
                        ),
                        AnnotationMetadata.EMPTY_METADATA
                ),
                false,
                new Argument[]{Argument.of(MediaTypeCodecRegistry.class, "codecRegistry", null, null)});
    }

    /**
     * Resolves argument 0 from the context and casts it to MediaTypeCodecRegistry; adding a
     * constructor argument means extending the array above and this call together.
     */
    @Override
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        WebSocketMessageEncoder $instance = new WebSocketMessageEncoder((MediaTypeCodecRegistry)super.getBeanForConstructorArgument(resolutionContext, context, 0));
        return injectBean(resolutionContext, context, $instance);
    }

    /**
     * Delegates directly to the parent's injection step and adds no injection of its own.
     */
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        return super.injectBean(resolutionContext, context, bean);
    }

    /**
     * Returns the static metadata field of $WebSocketMessageEncoderDefinitionClass rather than the
     * hierarchy built in the default constructor.
     */
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
            return $WebSocketMessageEncoderDefinitionClass.$ANNOTATION_METADATA;
    }


}
