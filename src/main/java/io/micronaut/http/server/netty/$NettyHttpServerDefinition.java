/*
 * Describes to the Micronaut bean context how to create the NettyHttpServer singleton. It records
 * the server's annotations, its fifteen constructor arguments and the generic interfaces it
 * exposes. The no-argument constructor assembles the annotation metadata and an ordered Argument
 * array. Later, build resolves each argument from the bean context by its index, passes the
 * results positionally to the NettyHttpServer constructor, and runs the new instance through
 * injectBean. The indexes used in build must therefore stay in step with the order of the Argument
 * array.
 */
package io.micronaut.http.server.netty;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.ApplicationContext;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.http.codec.MediaTypeCodecRegistry;
import io.micronaut.http.server.binding.RequestArgumentSatisfier;
import io.micronaut.http.server.netty.configuration.NettyHttpServerConfiguration;
import io.micronaut.http.server.netty.ssl.ServerSslBuilder;
import io.micronaut.http.server.netty.types.NettyCustomizableResponseTypeHandlerRegistry;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.runtime.server.EmbeddedServer;
import io.micronaut.scheduling.executor.ExecutorSelector;
import io.micronaut.web.router.Router;
import io.micronaut.web.router.resource.StaticResourceResolver;
import io.netty.channel.ChannelOutboundHandler;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Extends AbstractBeanDefinition for the shared definition logic and implements BeanFactory, so
 * the context can call build to obtain a server instance.
 */
class $NettyHttpServerDefinition extends AbstractBeanDefinition<NettyHttpServer> implements BeanFactory {
    /**
     * Passes everything straight to the superclass, which lets the public constructor supply fixed
     * metadata and arguments in one this(...) call.
     */
    protected $NettyHttpServerDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection,
            Argument[] constructorArguments) {
        super(beanType, annotationMetadata, requiresReflection, constructorArguments);
    }

    public $NettyHttpServerDefinition() {
        // The hierarchy pairs class-level metadata with constructor-level metadata. At class
        // level, Singleton and Internal are present and Singleton is grouped under the Scope
        // stereotype; at constructor level there is Inject. Entry 7 carries Named "io" and entry 8
        // carries Named "netty", so only the ExecutorService and ThreadFactory beans with those
        // qualifiers match. Entry 10 is marked Nullable. Entry 11 gives List the type argument
        // ChannelOutboundHandler, so the list is of outbound handlers. The false flag is passed as
        // requiresReflection.
        this(NettyHttpServer.class,
                new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton",
                Collections.EMPTY_MAP, "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP),
                (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),
                (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),
                (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP,
                "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP),
                (Map) AnnotationUtil.internMapOf("javax.inject.Scope",
                AnnotationUtil.internListOf("javax.inject.Singleton"))),
                new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Inject",
                Collections.EMPTY_MAP), null, null,
                (Map) AnnotationUtil.internMapOf("javax.inject.Inject", Collections.EMPTY_MAP), null)), false,
                new Argument[]{Argument.of(NettyHttpServerConfiguration.class, "serverConfiguration", null, null),
                Argument.of(ApplicationContext.class, "applicationContext", null, null),
                Argument.of(Router.class, "router", null, null),
                Argument.of(RequestArgumentSatisfier.class, "requestArgumentSatisfier", null, null),
                Argument.of(MediaTypeCodecRegistry.class, "mediaTypeCodecRegistry", null, null),
                Argument.of(NettyCustomizableResponseTypeHandlerRegistry.class,
                "customizableResponseTypeHandlerRegistry", null, null),
                Argument.of(StaticResourceResolver.class, "resourceResolver", null, null),
                Argument.of(ExecutorService.class, "ioExecutor",
                new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Named",
                AnnotationUtil.internMapOf("value", "io")),
                (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.EMPTY_MAP),
                (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.EMPTY_MAP),
                (Map) AnnotationUtil.internMapOf("javax.inject.Named", AnnotationUtil.internMapOf("value", "io")),
                (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier",
                AnnotationUtil.internListOf("javax.inject.Named"))), null),
                Argument.of(ThreadFactory.class, "threadFactory",
                new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Named",
                AnnotationUtil.internMapOf("value", "netty")),
                (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.EMPTY_MAP),
                (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.EMPTY_MAP),
                (Map) AnnotationUtil.internMapOf("javax.inject.Named", AnnotationUtil.internMapOf("value", "netty")),
                (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier",
                AnnotationUtil.internListOf("javax.inject.Named"))), null),
                Argument.of(ExecutorSelector.class, "executorSelector", null, null),
                Argument.of(ServerSslBuilder.class, "serverSslBuilder",
                new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.annotation.Nullable",
                Collections.EMPTY_MAP), null, null,
                (Map) AnnotationUtil.internMapOf("javax.annotation.Nullable", Collections.EMPTY_MAP), null), null),
                Argument.of(List.class, "outboundHandlers", null,
                new Argument[]{Argument.of(ChannelOutboundHandler.class, "E")}),
                Argument.of(EventLoopGroupFactory.class, "eventLoopGroupFactory", null, null),
                Argument.of(HttpCompressionStrategy.class, "httpCompressionStrategy", null, null),
                Argument.of(HttpContentProcessorResolver.class, "httpContentProcessorResolver", null, null)});
    }

    @Override
    public Object build(BeanResolutionContext resolutionContext, BeanContext beanContext, BeanDefinition definition) {
        // Each getBeanForConstructorArgument call resolves the argument at that index and is cast
        // to the matching constructor parameter type. For example, index 7 yields the
        // ExecutorService qualified as "io", and index 11 yields the handler List. All fifteen are
        // resolved before the NettyHttpServer constructor runs; the new instance then goes through
        // injectBean, and its result is returned.
        return injectBean(resolutionContext, beanContext,
                new NettyHttpServer((NettyHttpServerConfiguration) super.getBeanForConstructorArgument(resolutionContext,
                beanContext, 0), (ApplicationContext) super.getBeanForConstructorArgument(resolutionContext, beanContext, 1),
                (Router) super.getBeanForConstructorArgument(resolutionContext, beanContext, 2),
                (RequestArgumentSatisfier) super.getBeanForConstructorArgument(resolutionContext, beanContext, 3),
                (MediaTypeCodecRegistry) super.getBeanForConstructorArgument(resolutionContext, beanContext, 4),
                (NettyCustomizableResponseTypeHandlerRegistry) super.getBeanForConstructorArgument(resolutionContext, beanContext, 5),
                (StaticResourceResolver) super.getBeanForConstructorArgument(resolutionContext, beanContext, 6),
                (ExecutorService) super.getBeanForConstructorArgument(resolutionContext, beanContext, 7),
                (ThreadFactory) super.getBeanForConstructorArgument(resolutionContext, beanContext, 8),
                (ExecutorSelector) super.getBeanForConstructorArgument(resolutionContext, beanContext, 9),
                (ServerSslBuilder) super.getBeanForConstructorArgument(resolutionContext, beanContext, 10),
                (List) super.getBeanForConstructorArgument(resolutionContext, beanContext, 11),
                (EventLoopGroupFactory) super.getBeanForConstructorArgument(resolutionContext, beanContext, 12),
                (HttpCompressionStrategy) super.getBeanForConstructorArgument(resolutionContext, beanContext, 13),
                (HttpContentProcessorResolver) super.getBeanForConstructorArgument(resolutionContext, beanContext, 14)));
    }

    /**
     * Delegates unchanged to the superclass; this definition adds no field or method injection of
     * its own.
     */
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext beanContext, Object bean) {
        return super.injectBean(resolutionContext, beanContext, bean);
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the static $ANNOTATION_METADATA of $NettyHttpServerDefinitionClass instead of
        // rebuilding metadata on every call.
        return $NettyHttpServerDefinitionClass.$ANNOTATION_METADATA;
    }

    @Override
    public Map getTypeArgumentsMap() {
        // mapOf takes alternating keys and values, mapping each supertype name to its type
        // arguments. ApplicationContextLifeCycle and EmbeddedApplication both bind T to
        // EmbeddedServer. The other six entries, such as Closeable and LifeCycle, map to null
        // because they have no type arguments here.
        return CollectionUtils.mapOf("io.micronaut.runtime.server.EmbeddedServer", null, "java.io.Closeable", null,
                "io.micronaut.context.ApplicationContextLifeCycle",
                new Argument[]{Argument.of(EmbeddedServer.class, "T")},
                "io.micronaut.context.ApplicationContextProvider", null,
                "io.micronaut.http.netty.websocket.WebSocketSessionRepository", null, "io.micronaut.context.LifeCycle",
                null, "java.lang.AutoCloseable", null, "io.micronaut.runtime.EmbeddedApplication",
                new Argument[]{Argument.of(EmbeddedServer.class, "T")});
    }
}
