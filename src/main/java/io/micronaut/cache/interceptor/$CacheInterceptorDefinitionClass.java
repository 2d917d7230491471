/*
 * Describes the CacheInterceptor bean to the bean context through a light reference, building the
 * full definition only when load() is called. A static metadata object records Singleton as
 * declared, with Scope as a stereotype reached through Singleton. It also records an Indexes entry
 * holding one Indexed value that names Interceptor, which ties this bean to the Interceptor type
 * when beans are looked up by index. A static block registers the Indexed annotation type at class
 * initialisation, after the metadata field has been assigned, because Java runs static
 * initialisers in textual order.
 */
package io.micronaut.cache.interceptor;

import io.micronaut.aop.Interceptor;
import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Indexed;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
* Reference to the bean definition of {@link CacheInterceptor}.
*/
public class $CacheInterceptorDefinitionClass extends AbstractBeanDefinitionReference { public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"io.micronaut.core.annotation.Indexes",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed",(Map) AnnotationUtil.internMapOf("value",micronautLoadClassValue0()))})),(Map) AnnotationUtil.internMapOf("javax.inject.Scope",AnnotationUtil.internListOf("javax.inject.Singleton")));static {
    // Indexed is registered here because it appears only nested inside the Indexes value, not as a
    // top-level annotation key of the metadata.
    DefaultAnnotationMetadata.registerAnnotationType(micronautLoadClassValue1());
}/**
* Resolves the annotation class value for Interceptor, falling back to its name if the class can't be loaded.
*/
static AnnotationClassValue micronautLoadClassValue0() { try { return new AnnotationClassValue(Interceptor.class); } catch(Throwable e) { return new AnnotationClassValue("io.micronaut.aop.Interceptor"); } } /**
* Resolves the annotation class value for Indexed, falling back to its name if the class can't be loaded.
*/
static AnnotationClassValue micronautLoadClassValue1() { try { return new AnnotationClassValue(Indexed.class); } catch(Throwable e) { return new AnnotationClassValue("io.micronaut.core.annotation.Indexed"); } } 
    public $CacheInterceptorDefinitionClass() {
        // The first string is the bean class and the second is the definition class; both must
        // match what getBeanType and getBeanDefinitionType return.
        super("io.micronaut.cache.interceptor.CacheInterceptor", "io.micronaut.cache.interceptor.$CacheInterceptorDefinition");
    }

    @Override
    public BeanDefinition load() {
        // A new definition is created on every call, so callers that need one instance must keep
        // it themselves.
        return new $CacheInterceptorDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $CacheInterceptorDefinition.class;
    }

    @Override
    public Class getBeanType() {
        // The bean class is referenced directly here, unlike the constructor, so calling this
        // method loads CacheInterceptor.
        return CacheInterceptor.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        // Returns the static metadata, which includes the Indexes entry naming Interceptor.
        return $ANNOTATION_METADATA;
    }
}
