/*
 * Describes the WebSocketMessageEncoder bean to the container: its static metadata records
 * Singleton as both a declared annotation and the Scope stereotype, with no conditions. load()
 * builds the full definition, while the other methods expose types and metadata without it.
 */
package io.micronaut.http.netty.websocket;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Reference for {@link WebSocketMessageEncoder}.
 */
public class $WebSocketMessageEncoderDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * The annotation metadata.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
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
    );

    /**
     * Default constructor.
     */
    public $WebSocketMessageEncoderDefinitionClass() {
        // Names are given as strings, so the bean and definition classes are not needed to build
        // this reference.
        super("io.micronaut.http.netty.websocket.WebSocketMessageEncoder", "io.micronaut.http.netty.websocket.$WebSocketMessageEncoderDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Each call returns a fresh definition object.
        return new $WebSocketMessageEncoderDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $WebSocketMessageEncoderDefinition.class;
    }

    @Override
    public Class getBeanType() {
        // Unlike the constructor, this references the class directly and so requires it to be
        // loadable.
        return WebSocketMessageEncoder.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
            // Returns the same static instance on every call.
            return $WebSocketMessageEncoderDefinitionClass.$ANNOTATION_METADATA;
    }
}
