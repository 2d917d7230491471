/*
 * Gives access to a bean introspection of DefaultCacheKeyGenerator while loading the full
 * introspection only when load() is called. A static metadata object marks the type as
 * Introspected. The static block then registers defaults for every Introspected member, so unset
 * members read as those defaults. getName and getBeanType identify the same class by string and by
 * class literal.
 */
package io.micronaut.cache.interceptor;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.Introspected;
import io.micronaut.core.beans.AbstractBeanIntrospectionReference;
import io.micronaut.core.beans.BeanIntrospection;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
* Reference to the generated bean introspection class.
*/
public final class $DefaultCacheKeyGenerator$IntrospectionRef extends AbstractBeanIntrospectionReference<DefaultCacheKeyGenerator> { 
    /**
     * Introspected is the only annotation, stored as both declared and all annotations; the
     * stereotype slots are null because there are none.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.core.annotation.Introspected",Collections.EMPTY_MAP),null,null,(Map) AnnotationUtil.internMapOf("io.micronaut.core.annotation.Introspected",Collections.EMPTY_MAP),null);
    static {
        // Seven members default to empty arrays and annotationMetadata defaults to true; this runs
        // once, when the class is initialised.
        DefaultAnnotationMetadata.registerAnnotationDefaults(micronautLoadClassValue0(),AnnotationUtil.internMapOf("excludes",new Object[0],"excludedAnnotations",new Object[0],"packages",new Object[0],"indexed",new Object[0],"includedAnnotations",new Object[0],"classes",new Object[0],"includes",new Object[0],"annotationMetadata",Boolean.valueOf(true)));
    }

    /**
    * Resolves the annotation class value for Introspected, falling back to its name if the class can't be loaded.
    */
    static AnnotationClassValue micronautLoadClassValue0() {
        // Throwable is caught rather than Exception because a missing class shows up as an Error
        // such as NoClassDefFoundError.
        try {
            return new AnnotationClassValue(Introspected.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.annotation.Introspected");
        }
    }

    @Override
    public BeanIntrospection load() {
        // Each call creates a new introspection instance.
        return new $DefaultCacheKeyGenerator$Introspection();
    }

    @Override
    public String getName() {
        // This must stay equal to the binary name of the class returned by getBeanType, or lookups
        // by name and by type would disagree.
        return "io.micronaut.cache.interceptor.DefaultCacheKeyGenerator";
    }

    @Override
    public Class getBeanType() {
        return DefaultCacheKeyGenerator.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
