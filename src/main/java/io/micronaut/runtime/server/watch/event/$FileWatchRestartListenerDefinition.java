/*
 * Describes to the bean context how to create a `FileWatchRestartListener` as a singleton. The
 * bean is available only when an `EmbeddedServer` bean exists and the property
 * `micronaut.io.watch.restart` equals "true", which defaults to "false". `build` resolves the
 * server as constructor argument 0, constructs the listener and then runs it through `injectBean`.
 * The type-argument map records `FileChangedEvent` as the event type of
 * `ApplicationEventListener`.
 */
package io.micronaut.runtime.server.watch.event;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.event.ApplicationEventListener;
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
import io.micronaut.runtime.server.EmbeddedServer;
import io.micronaut.scheduling.io.watch.event.FileChangedEvent;

import java.util.Collections;
import java.util.Map;

class $FileWatchRestartListenerDefinition extends AbstractBeanDefinition<FileWatchRestartListener> implements BeanFactory {
    /**
     * Passes every value straight to the superclass; the no-argument constructor is the only
     * caller shown here.
     */
    protected $FileWatchRestartListenerDefinition(Class beanClass, AnnotationMetadata metadata, boolean requiresReflection, Argument[] arguments) {
        super(beanClass, metadata, requiresReflection, arguments);
    }

    public $FileWatchRestartListenerDefinition() {
        // The metadata repeats the singleton and requirement entries in both the declared and the
        // inherited maps. Both `Requires` entries must be satisfied: an `EmbeddedServer` bean, and
        // the restart property. With the property unset, its value falls back to "false", which
        // does not match "true". The `Indexed` entry marks the bean under
        // `ApplicationEventListener`. The single `Argument`, named `embeddedServer`, is what index
        // 0 refers to in `build`.
        this(FileWatchRestartListener.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{loadEmbeddedServerClassValue()})), new AnnotationValue("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("property", "micronaut.io.watch.restart", "value", "true", "defaultValue", "false"))})), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{loadEmbeddedServerClassValue()})), new AnnotationValue("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("property", "micronaut.io.watch.restart", "value", "true", "defaultValue", "false"))}), "io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", (Map) AnnotationUtil.internMapOf("value", loadApplicationEventListenerClassValue()))})), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))), AnnotationMetadata.EMPTY_METADATA), false, new Argument[]{Argument.of(EmbeddedServer.class, "embeddedServer", null, null)});
    }

    // Falls back to the class name when the class can't be loaded.
    static AnnotationClassValue loadEmbeddedServerClassValue() {
        try {
            return new AnnotationClassValue(EmbeddedServer.class);
        } catch (Throwable th) {
            return new AnnotationClassValue("io.micronaut.runtime.server.EmbeddedServer");
        }
    }

    /**
     * Catching `Throwable` rather than `Exception` also covers linkage errors raised while loading
     * the class. On such an error, the name-only value lets the metadata still be built.
     */
    static AnnotationClassValue loadApplicationEventListenerClassValue() {
        try {
            return new AnnotationClassValue(ApplicationEventListener.class);
        } catch (Throwable th) {
            return new AnnotationClassValue("io.micronaut.context.event.ApplicationEventListener");
        }
    }

    @Override
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        // Index 0 must match the position of `embeddedServer` in the constructor's `Argument`
        // array. Any change to the listener's constructor parameters needs both places updated
        // together.
        FileWatchRestartListener fileWatchRestartListener = new FileWatchRestartListener((EmbeddedServer) super.getBeanForConstructorArgument(resolutionContext, context, 0));
        // The listener is returned only after `injectBean` runs, so any post-construction
        // injection applies before the context receives it.
        return injectBean(resolutionContext, context, fileWatchRestartListener);
    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // Adds nothing beyond the superclass behaviour; it only delegates.
        return super.injectBean(resolutionContext, context, bean);
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns a static field held by `$FileWatchRestartListenerDefinitionClass` instead of the
        // metadata built in the constructor.
        return $FileWatchRestartListenerDefinitionClass.$ANNOTATION_METADATA;
    }

    @Override
    public Map getTypeArgumentsMap() {
        // `java.util.EventListener` maps to null because it has no type parameters.
        // `ApplicationEventListener`'s parameter `E` maps to `FileChangedEvent`.
        return CollectionUtils.mapOf("java.util.EventListener", null, "io.micronaut.context.event.ApplicationEventListener", new Argument[]{Argument.of(FileChangedEvent.class, "E")});
    }
}
