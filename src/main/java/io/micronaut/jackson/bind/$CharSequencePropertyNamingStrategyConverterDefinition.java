/*
 * Describes to the dependency-injection container how to create a singleton
 * CharSequencePropertyNamingStrategyConverter. It supplies the converter's annotation metadata,
 * explains how to instantiate it and records which generic arguments it fills in for
 * TypeConverter. The container calls build, which constructs the converter with its no-argument
 * constructor and passes it through injectBean. Metadata lookups are answered from the shared
 * static metadata on $CharSequencePropertyNamingStrategyConverterDefinitionClass.
 */
package io.micronaut.jackson.bind;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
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

import java.util.Collections;
import java.util.Map;

class $CharSequencePropertyNamingStrategyConverterDefinition extends AbstractBeanDefinition<CharSequencePropertyNamingStrategyConverter> implements BeanFactory {
    
    /**
     * Passes every value straight to AbstractBeanDefinition; the public no-argument constructor
     * below supplies the actual values.
     */
    protected $CharSequencePropertyNamingStrategyConverterDefinition(
            Class<CharSequencePropertyNamingStrategyConverter> type, 
            AnnotationMetadata annotationMetadata, 
            boolean requiresReflection, 
            Argument[] constructorArgs) {
        super(type, annotationMetadata, requiresReflection, constructorArgs);
    }
    
    public $CharSequencePropertyNamingStrategyConverterDefinition () {
        // The hierarchy's first layer is class-level metadata; the second layer, for the
        // constructor, is empty. The five DefaultAnnotationMetadata maps hold, in order, declared
        // annotations, declared stereotypes, all stereotypes, all annotations, and the annotations
        // under each stereotype (here Scope to Singleton). Indexed carries TypeConverter as its
        // value inside Indexes. The trailing false and null mean no reflection and no constructor
        // arguments.
        this(CharSequencePropertyNamingStrategyConverter.class, new AnnotationMetadataHierarchy(
                new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf(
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
                )), 
                AnnotationMetadata.EMPTY_METADATA), false, null);
    }
    
    /**
     * Builds the Indexed value from the TypeConverter class. If referencing that class throws, for
     * instance because it cannot be loaded, it falls back to a value that holds the name alone, so
     * building the metadata does not fail.
     */
    static AnnotationClassValue typeConverterClassValue() {
        try {
            return new AnnotationClassValue<>(io.micronaut.core.convert.TypeConverter.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.core.convert.TypeConverter");
        }
    }

    @Override
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        // No constructor arguments are resolved; the new instance goes straight through
        // injectBean, so any injection the superclass performs after construction still applies.
        return injectBean(resolutionContext, context,
                new CharSequencePropertyNamingStrategyConverter());
    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // Only delegates to the superclass; it adds no field or method injection of its own.
        return super.injectBean(resolutionContext, context, bean);
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the shared static metadata rather than the hierarchy built in the constructor.
        return $CharSequencePropertyNamingStrategyConverterDefinitionClass.$ANNOTATION_METADATA;
    }

    @Override
    public Map getTypeArgumentsMap() {
        // Records that the bean implements TypeConverter with S bound to CharSequence and T to
        // PropertyNamingStrategy, giving its source and target types.
        return CollectionUtils.mapOf("io.micronaut.core.convert.TypeConverter", new Argument[] {
                                Argument.of(java.lang.CharSequence.class, "S"),
                                Argument.of(com.fasterxml.jackson.databind.PropertyNamingStrategy.class, "T"),
                            });
    }
}
