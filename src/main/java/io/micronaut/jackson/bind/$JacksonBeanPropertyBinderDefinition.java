/*
 * Describes to the container how to create the primary singleton JacksonBeanPropertyBinder, which
 * needs an ObjectMapper and a JacksonConfiguration. The constructor declares those two
 * dependencies as an Argument array. build resolves each dependency by its index in that array,
 * casts it and passes both to the binder's constructor, then hands the instance to injectBean. The
 * annotation metadata marks the bean Singleton and Primary, and getTypeArgumentsMap exposes the
 * generic arguments of the binder interfaces it implements.
 */
package io.micronaut.jackson.bind;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.jackson.JacksonConfiguration;

import java.util.Collections;
import java.util.Map;

class $JacksonBeanPropertyBinderDefinition extends AbstractBeanDefinition<JacksonBeanPropertyBinder> implements BeanFactory {
    
    protected $JacksonBeanPropertyBinderDefinition(
            Class<JacksonBeanPropertyBinder> type, 
            AnnotationMetadata annotationMetadata, 
            boolean requiresReflection, 
            Argument[] constructorArgs) {
        super(type, annotationMetadata, requiresReflection, constructorArgs);
    }
    
    public $JacksonBeanPropertyBinderDefinition () {
        // Primary appears as a declared annotation and again, through the Qualifier stereotype, in
        // the last map, next to Singleton under Scope. FunctionalInterface is listed only among
        // all annotations, not declared ones. The Argument array's order fixes the indices used in
        // build: objectMapper is 0 and configuration is 1.
        this(JacksonBeanPropertyBinder.class, new AnnotationMetadataHierarchy(
                new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf(
                        "javax.inject.Singleton", Collections.EMPTY_MAP, 
                        "io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP
                ), (Map) AnnotationUtil.internMapOf(
                        "javax.inject.Qualifier", Collections.EMPTY_MAP, 
                        "javax.inject.Scope", Collections.EMPTY_MAP
                ), (Map) AnnotationUtil.internMapOf(
                        "javax.inject.Qualifier", Collections.EMPTY_MAP, 
                        "javax.inject.Scope", Collections.EMPTY_MAP
                ), (Map) AnnotationUtil.internMapOf(
                        "javax.inject.Singleton", Collections.EMPTY_MAP, 
                        "java.lang.FunctionalInterface", Collections.EMPTY_MAP, 
                        "io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP
                ), (Map) AnnotationUtil.internMapOf(
                        "javax.inject.Qualifier", AnnotationUtil.internListOf(
                                "io.micronaut.context.annotation.Primary"), 
                        "javax.inject.Scope", AnnotationUtil.internListOf(
                                "javax.inject.Singleton")
                )), 
                AnnotationMetadata.EMPTY_METADATA), false, new Argument[] {
                        Argument.of(com.fasterxml.jackson.databind.ObjectMapper.class, "objectMapper", null, null),
                        Argument.of(io.micronaut.jackson.JacksonConfiguration.class, "configuration", null, null),
                    });
    }

    @Override
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        // Each dependency is resolved by its position in the Argument array. If that array were
        // reordered without changing these indices, index 0 would yield a JacksonConfiguration,
        // and its cast to ObjectMapper would fail with a ClassCastException.
        return injectBean(resolutionContext, context,
                new JacksonBeanPropertyBinder(
                        (ObjectMapper) super.getBeanForConstructorArgument(resolutionContext, context, 0),
                        (JacksonConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 1)));
    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // Delegates unchanged to the superclass's injection of the already constructed binder.
        return super.injectBean(resolutionContext, context, bean);
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Answers metadata requests from the static field on
        // $JacksonBeanPropertyBinderDefinitionClass instead of the instance passed to the
        // constructor.
        return $JacksonBeanPropertyBinderDefinitionClass.$ANNOTATION_METADATA;
    }

    @Override
    public Map getTypeArgumentsMap() {
        // BeanPropertyBinder maps to null, so no type arguments are recorded for it directly.
        // ArgumentBinder, also listed, has T bound to Object and S to Map, whose own K and V are
        // CharSequence and Object.
        return CollectionUtils.mapOf("io.micronaut.core.bind.BeanPropertyBinder", null,
                                "io.micronaut.core.bind.ArgumentBinder", new Argument[] {
                                Argument.of(java.lang.Object.class, "T"),
                                Argument.of(java.util.Map.class, "S", Argument.of(java.lang.CharSequence.class, "K"), Argument.of(java.lang.Object.class, "V")),
                            });
    }
}
