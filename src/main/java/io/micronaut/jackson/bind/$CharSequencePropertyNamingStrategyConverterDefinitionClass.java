/*
 * Describes the bean definition for CharSequencePropertyNamingStrategyConverter without loading
 * it: the constructor supplies the bean and definition class names as strings,
 * getAnnotationMetadata serves a shared static metadata object, and load instantiates the
 * definition when it is needed. The metadata marks the bean as a singleton and indexes it under
 * TypeConverter, so the bean can be found by that type.
 */
package io.micronaut.jackson.bind;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $CharSequencePropertyNamingStrategyConverterDefinitionClass extends AbstractBeanDefinitionReference {
    
    /**
     * Built once during class initialization. Singleton is both declared and stereotyped by Scope,
     * and the Indexes entry carries one Indexed value that names TypeConverter.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf(
            "javax.inject.Singleton", Collections.EMPTY_MAP
    ), (Map) AnnotationUtil.internMapOf(
            "javax.inject.Scope", Collections.EMPTY_MAP
    ), (Map) AnnotationUtil.internMapOf(
            "javax.inject.Scope", Collections.EMPTY_MAP
    ), (Map) AnnotationUtil.internMapOf(
            "javax.inject.Singleton", Collections.EMPTY_MAP, 
            "io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf(
                "value", new AnnotationValue[] {
                    new AnnotationValue(
                        "io.micronaut.core.annotation.Indexed", (Map) AnnotationUtil.internMapOf(
                            "value", typeConverterClassValue())),
                })
    ), (Map) AnnotationUtil.internMapOf(
            "javax.inject.Scope", AnnotationUtil.internListOf(
                    "javax.inject.Singleton")
    ));
    
    /**
     * Uses the class literal when TypeConverter can be loaded; if resolving it throws, the
     * fallback keeps only the class name, so building the metadata still succeeds.
     */
    static AnnotationClassValue typeConverterClassValue() {
        try {
            return new AnnotationClassValue<>(io.micronaut.core.convert.TypeConverter.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.core.convert.TypeConverter");
        }
    }
    
    /**
     * Uses the same try-then-fall-back-to-name pattern as typeConverterClassValue, applied to
     * Indexed.
     */
    static AnnotationClassValue indexedClassValue() {
        try {
            return new AnnotationClassValue<>(io.micronaut.core.annotation.Indexed.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.core.annotation.Indexed");
        }
    }
    
    static {
        
        // Runs after $ANNOTATION_METADATA is built, because static initializers run in textual
        // order.
        DefaultAnnotationMetadata.registerAnnotationType(indexedClassValue());
        
    }
    
    /**
     * Only string names are passed here, so neither the bean class nor its definition class is
     * loaded at this point.
     */
    public $CharSequencePropertyNamingStrategyConverterDefinitionClass() {
        super("io.micronaut.jackson.bind.CharSequencePropertyNamingStrategyConverter", "io.micronaut.jackson.bind.$CharSequencePropertyNamingStrategyConverterDefinition");
    }
    
    /**
     * Returns a fresh definition on every call; nothing here caches it.
     */
    public BeanDefinition load() {
        return new $CharSequencePropertyNamingStrategyConverterDefinition();
    }
    
    public Class getBeanDefinitionType() {
        return $CharSequencePropertyNamingStrategyConverterDefinition.class;
    }
    
    public Class getBeanType() {
        return CharSequencePropertyNamingStrategyConverter.class;
    }
    
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
