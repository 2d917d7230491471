/*
 * Describes the DefaultSyncCache bean to the bean context without loading its full definition up
 * front. The constructor gives the superclass the bean and definition class names, load() builds
 * the definition only when asked, and the other methods return the bean class, the definition
 * class and one shared metadata object. That metadata is built once at class initialisation. It
 * records EachBean with value CacheConfiguration, and it records Singleton and Scope as
 * stereotypes reached through EachBean, so one cache bean is driven by each CacheConfiguration
 * bean.
 */
package io.micronaut.cache;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
* Reference to the bean definition of {@link DefaultSyncCache}.
*/
public class $DefaultSyncCacheDefinitionClass extends AbstractBeanDefinitionReference { public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.EachBean",AnnotationUtil.internMapOf("value",micronautLoadClassValue0())),(Map) AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"javax.inject.Scope",Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"javax.inject.Scope",Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.EachBean",AnnotationUtil.internMapOf("value",micronautLoadClassValue0())),(Map) AnnotationUtil.internMapOf("javax.inject.Singleton",AnnotationUtil.internListOf("io.micronaut.context.annotation.EachBean"),"javax.inject.Scope",AnnotationUtil.internListOf("io.micronaut.context.annotation.EachBean","javax.inject.Singleton")));/**
* Resolves the annotation class value for CacheConfiguration, falling back to its name if the class can't be loaded.
*/
static AnnotationClassValue micronautLoadClassValue0() { try { return new AnnotationClassValue(io.micronaut.cache.CacheConfiguration.class); } catch(Throwable e) { return new AnnotationClassValue("io.micronaut.cache.CacheConfiguration"); } } 
    public $DefaultSyncCacheDefinitionClass() {
        // Both names are given as fully qualified strings and must stay equal to the classes
        // returned by getBeanType and getBeanDefinitionType.
        super("io.micronaut.cache.DefaultSyncCache", "io.micronaut.cache.$DefaultSyncCacheDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Each call builds a new definition instance; this reference keeps no copy.
        return new $DefaultSyncCacheDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        // Must name the same class that load() instantiates.
        return $DefaultSyncCacheDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return DefaultSyncCache.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        // Every call returns the single static instance, so the metadata is never rebuilt per
        // lookup.
        return $ANNOTATION_METADATA;
    }
}
