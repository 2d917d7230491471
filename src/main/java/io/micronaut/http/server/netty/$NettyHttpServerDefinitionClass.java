/*
 * Describes the NettyHttpServer bean to the Micronaut container through fixed annotation metadata
 * that marks it as a singleton. A $NettyHttpServerDefinition is created only when load is called.
 * The static metadata field is initialized before the static block runs, and that block then
 * registers the Internal annotation type.
 */
package io.micronaut.http.server.netty;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.Internal;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * The bean definition reference for {@link NettyHttpServer}.
 */
public class $NettyHttpServerDefinitionClass extends AbstractBeanDefinitionReference {
        /**
         * Five annotation maps: Singleton and Internal appear as annotations with no members,
         * Scope appears as a stereotype, and the last map records Scope as reached through
         * Singleton.
         */
        public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Singleton", Collections.EMPTY_MAP,
                "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP),
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Scope", Collections.EMPTY_MAP),
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Scope", Collections.EMPTY_MAP),
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Singleton", Collections.EMPTY_MAP,
                "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP),
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Scope", AnnotationUtil.internListOf(
                    "javax.inject.Singleton"))
        );
    static {
        DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_0());
    }
        // Falls back to the class name when the annotation class cannot be loaded
        static AnnotationClassValue $micronaut_load_class_value_0() {
            try {
                // Throwable is caught, so linkage errors as well as exceptions lead to the
                // name-based fallback.
                return new AnnotationClassValue<>(Internal.class);
            } catch (Throwable e) {
                return new AnnotationClassValue<>("io.micronaut.core.annotation.Internal");
            }
        }

        public $NettyHttpServerDefinitionClass() {
            // The superclass receives the bean type and the definition type as plain class-name
            // strings.
            super("io.micronaut.http.server.netty.NettyHttpServer", "io.micronaut.http.server.netty.$NettyHttpServerDefinition");
        }

        @Override
        public BeanDefinition load() {
            // Each call builds a new definition, and nothing here caches it.
            return new $NettyHttpServerDefinition();
        }

        @Override
        public Class getBeanDefinitionType() {
            return $NettyHttpServerDefinition.class;
        }

        @Override
        public Class getBeanType() {
            return NettyHttpServer.class;
        }

        @Override
        public AnnotationMetadata getAnnotationMetadata() {
            // Every call returns the same shared static metadata instance.
            return $ANNOTATION_METADATA;
        }
    
}
