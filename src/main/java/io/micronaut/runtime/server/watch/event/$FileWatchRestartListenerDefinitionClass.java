/*
 * Describes the FileWatchRestartListener bean lazily, so the container can inspect its bean type,
 * its definition type and its annotation metadata without building the definition; only load()
 * creates a $FileWatchRestartListenerDefinition. The metadata marks the bean as a singleton. It
 * also requires an EmbeddedServer bean and the property micronaut.io.watch.restart equal to true,
 * and indexes the bean under ApplicationEventListener. Class initialisation registers the Indexed
 * annotation type.
 */
package io.micronaut.runtime.server.watch.event;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Indexed;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.runtime.server.EmbeddedServer;

import java.util.Collections;
import java.util.Map;

public class $FileWatchRestartListenerDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Five maps are passed in order: declared annotations, declared stereotypes, stereotypes, all
     * annotations, and annotations by stereotype (Scope maps to Singleton). Indexes appears only
     * in the fourth map, not the first. With defaultValue false, the restart requirement fails
     * unless the property is set to true.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{loadEmbeddedServerClassValue()})), new AnnotationValue("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("property", "micronaut.io.watch.restart", "value", "true", "defaultValue", "false"))})), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{loadEmbeddedServerClassValue()})), new AnnotationValue("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("property", "micronaut.io.watch.restart", "value", "true", "defaultValue", "false"))}), "io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", (Map) AnnotationUtil.internMapOf("value", loadApplicationEventListenerClassValue()))})), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")));

    static {
        // Runs once when the class is initialised, before any instance or metadata lookup, so
        // Indexed is registered whenever this reference is used.
        DefaultAnnotationMetadata.registerAnnotationType(loadIndexedClassValue());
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
     * Same fallback as the EmbeddedServer helper; this value fills the Indexed entry with the
     * listener interface.
     */
    static AnnotationClassValue loadApplicationEventListenerClassValue() {
        try {
            return new AnnotationClassValue(ApplicationEventListener.class);
        } catch (Throwable th) {
            return new AnnotationClassValue("io.micronaut.context.event.ApplicationEventListener");
        }
    }

    static AnnotationClassValue loadIndexedClassValue() {
        try {
            return new AnnotationClassValue(Indexed.class);
        } catch (Throwable th) {
            return new AnnotationClassValue("io.micronaut.core.annotation.Indexed");
        }
    }

    public $FileWatchRestartListenerDefinitionClass() {
        // The bean class and the definition class are passed as names, so neither class has to be
        // loaded to build this reference.
        super("io.micronaut.runtime.server.watch.event.FileWatchRestartListener", "io.micronaut.runtime.server.watch.event.$FileWatchRestartListenerDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Each call builds a new definition object; nothing is cached here.
        return new $FileWatchRestartListenerDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $FileWatchRestartListenerDefinition.class;
    }

    @Override
    public Class getBeanType() {
        // Returns the listener class literal, which does load it, unlike the names given to the
        // constructor.
        return FileWatchRestartListener.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        // Every instance returns the same static metadata object.
        return $ANNOTATION_METADATA;
    }
}
