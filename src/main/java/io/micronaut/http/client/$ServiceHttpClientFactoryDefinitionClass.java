/*
 * Describes the ServiceHttpClientFactory bean to the bean context. The metadata marks it as a
 * Factory and a singleton, the constructor stores the bean type and definition class by name, and
 * load() creates the definition when the context asks for it.
 */
package io.micronaut.http.client;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Class definition for io.micronaut.http.client.ServiceHttpClientFactory.
 *
 * @see io.micronaut.http.client.ServiceHttpClientFactory
 */
public class $ServiceHttpClientFactoryDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Factory is the only declared annotation, while Singleton and Scope are stereotypes reached
     * through it. The last map records these paths: Singleton comes via Factory, and Scope comes
     * via Factory and Singleton.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory"), "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory", "javax.inject.Singleton")));

    /**
     * Default constructor.
     */
    public $ServiceHttpClientFactoryDefinitionClass() {
        super("io.micronaut.http.client.ServiceHttpClientFactory", "io.micronaut.http.client.$ServiceHttpClientFactoryDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Nothing is cached here, so each call builds a new definition object.
        return new $ServiceHttpClientFactoryDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $ServiceHttpClientFactoryDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return ServiceHttpClientFactory.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
