/*
 * Tells the bean context how to create a NettyServerWebSocketBroadcaster singleton. The default
 * constructor builds annotation metadata that marks the type Singleton and requires a
 * WebSocketSessionRepository bean, and it lists the two constructor arguments. When an instance is
 * needed, build resolves the encoder and the session repository by argument index, calls the
 * broadcaster constructor and passes the new object through injectBean. resolveAnnotationMetadata
 * returns a static field of $NettyServerWebSocketBroadcasterDefinitionClass, not the metadata
 * assembled in the default constructor.
 */
package io.micronaut.http.netty.websocket;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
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
 * Bean definition for {@link NettyServerWebSocketBroadcaster}.
 */
/* package private */
class $NettyServerWebSocketBroadcasterDefinition extends AbstractBeanDefinition<NettyServerWebSocketBroadcaster> implements BeanFactory {

    /**
     * Constructor.
     * @param type The bean type
     * @param annotationMetadata The annotation metadata
     * @param requiresReflection Whether the bean requires reflection
     * @param arguments The arguments
     */
    protected $NettyServerWebSocketBroadcasterDefinition(Class type, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] arguments) {
        // Passes everything to AbstractBeanDefinition unchanged; the order of the arguments array
        // fixes the indexes that build later asks for.
        super(type, annotationMetadata, requiresReflection, arguments);
    }

    /**
     * Default constructor.
     */
    public $NettyServerWebSocketBroadcasterDefinition() {
        // The first and fourth maps carry Singleton plus a Requires entry whose beans value is
        // WebSocketSessionRepository, the second and third name Scope, and the last maps Scope to
        // Singleton. false means no reflection is needed, and the Argument array puts the encoder
        // at index 0 and the repository at index 1, which build depends on.
        this(
                NettyServerWebSocketBroadcaster.class,
                new AnnotationMetadataHierarchy(
                        new DefaultAnnotationMetadata(
                                (Map) AnnotationUtil.internMapOf(
                                        javax.inject.Singleton.class.getName(), Collections.EMPTY_MAP, 
                                        io.micronaut.context.annotation.Requirements.class.getName(), AnnotationUtil.internMapOf("value", new AnnotationValue[] { new AnnotationValue<io.micronaut.context.annotation.Requires>(
                                                        io.micronaut.context.annotation.Requires.class.getName(), 
                                                        (Map) AnnotationUtil.internMapOf("beans", new AnnotationClassValue[] { loadWebSocketSessionRepositoryClassValue() })
                                                ) })
                                ),
                                (Map) AnnotationUtil.internMapOf(
                                        javax.inject.Scope.class.getName(), Collections.EMPTY_MAP
                                ),
                                (Map) AnnotationUtil.internMapOf(
                                        javax.inject.Scope.class.getName(), Collections.EMPTY_MAP
                                ),
                                (Map) AnnotationUtil.internMapOf(
                                        javax.inject.Singleton.class.getName(), Collections.EMPTY_MAP, 
                                        io.micronaut.context.annotation.Requirements.class.getName(), AnnotationUtil.internMapOf("value", new AnnotationValue[] { new AnnotationValue<io.micronaut.context.annotation.Requires>(
                                                        io.micronaut.context.annotation.Requires.class.getName(), 
                                                        (Map) AnnotationUtil.internMapOf("beans", new AnnotationClassValue[] { loadWebSocketSessionRepositoryClassValue() })
                                                ) })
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
                new Argument[]{Argument.of(WebSocketMessageEncoder.class, "webSocketMessageEncoder", null, null), Argument.of(WebSocketSessionRepository.class, "webSocketSessionRepository", null, null)});
    }

    /**
     * Called twice above, once for each copy of the Requires entry. It wraps the
     * WebSocketSessionRepository class, and if touching the class throws anything it falls back to
     * a value holding only the class name, so building the metadata does not fail.
     */
    static AnnotationClassValue loadWebSocketSessionRepositoryClassValue() {
        try {
                return new AnnotationClassValue<>(io.micronaut.http.netty.websocket.WebSocketSessionRepository.class);
        } catch(Throwable e) {
                return new AnnotationClassValue<>("io.micronaut.http.netty.websocket.WebSocketSessionRepository");
        }
    }

    /**
     * Fetches argument 0 and casts it to WebSocketMessageEncoder, then argument 1 and casts it to
     * WebSocketSessionRepository; the casts assume the Argument order set in the default
     * constructor. The constructed broadcaster then goes through injectBean, and whatever that
     * returns is the result.
     */
    @Override
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        NettyServerWebSocketBroadcaster $instance = new NettyServerWebSocketBroadcaster((WebSocketMessageEncoder)super.getBeanForConstructorArgument(resolutionContext, context, 0), (WebSocketSessionRepository)super.getBeanForConstructorArgument(resolutionContext, context, 1));
        return injectBean(resolutionContext, context, $instance);
    }

    /**
     * Delegates directly to the parent's injection step and adds no field or method injection of
     * its own.
     */
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        return super.injectBean(resolutionContext, context, bean);
    }

    /**
     * Supplies the metadata from a static field of $NettyServerWebSocketBroadcasterDefinitionClass
     * instead of the hierarchy passed to the constructor, so any change to the annotations must be
     * reflected there as well.
     */
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
            return $NettyServerWebSocketBroadcasterDefinitionClass.$ANNOTATION_METADATA;
    }

    /**
     * Records the WebSocketBroadcaster interface as a type this bean exposes, with a null value,
     * so no type arguments are given for it.
     */
    @Override
    public Map getTypeArgumentsMap() {
        return CollectionUtils.mapOf("io.micronaut.websocket.WebSocketBroadcaster",null);
    }


}
