/*
 * Describes to the container how to create the singleton MapToObjectConverter, a TypeConverter
 * from Map to Object. Its constructor is annotated Inject and takes a Provider of
 * BeanPropertyBinder, so the binder is obtained through that provider rather than being passed in
 * directly. build resolves the provider as constructor argument 0, passes it to the converter, and
 * then injectBean finishes the instance. Class-level metadata requests are answered by
 * $MapToObjectConverterDefinitionClass, whose static metadata repeats the class layer built here.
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

import javax.inject.Provider;

class $MapToObjectConverterDefinition extends AbstractBeanDefinition<MapToObjectConverter> implements BeanFactory {
    
    protected $MapToObjectConverterDefinition(
            Class<MapToObjectConverter> type, 
            AnnotationMetadata annotationMetadata, 
            boolean requiresReflection, 
            Argument[] constructorArgs) {
        super(type, annotationMetadata, requiresReflection, constructorArgs);
    }
    
    public $MapToObjectConverterDefinition () {
        // The hierarchy's second layer here is constructor metadata. It holds Inject both as a
        // declared annotation and among all annotations, with null for the empty stereotype maps.
        // The single Argument names a Provider whose type parameter T is BeanPropertyBinder, which
        // tells the container what that provider must supply.
        this(MapToObjectConverter.class, new AnnotationMetadataHierarchy(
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
                new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf(
                        "javax.inject.Inject", Collections.EMPTY_MAP
                ), null, null, (Map) AnnotationUtil.internMapOf(
                        "javax.inject.Inject", Collections.EMPTY_MAP
                ), null)), false, new Argument[] {
                        Argument.of(javax.inject.Provider.class, "beanPropertyBinder", null,
                                    new Argument[] {
                                        Argument.of(io.micronaut.core.bind.BeanPropertyBinder.class, "T"),
                                    }),
                    });
    }
    
    /**
     * Returns a class-based value when TypeConverter resolves and a name-only value otherwise, so
     * the constructor's metadata can still be built when the class reference throws.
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
        // Only the provider is resolved here and cast raw; the BeanPropertyBinder itself is not
        // requested at construction time.
        return injectBean(resolutionContext, context,
                new MapToObjectConverter(
                        (Provider) super.getBeanForConstructorArgument(resolutionContext, context, 0)));
    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // Adds nothing to the superclass injection; it returns whatever that call returns.
        return super.injectBean(resolutionContext, context, bean);
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the static class-level metadata from $MapToObjectConverterDefinitionClass, which
        // lacks the constructor layer carrying Inject.
        return $MapToObjectConverterDefinitionClass.$ANNOTATION_METADATA;
    }

    @Override
    public Map getTypeArgumentsMap() {
        // S is the raw Map and T is Object, so the recorded types narrow neither the map's keys
        // and values nor the target class.
        return CollectionUtils.mapOf("io.micronaut.core.convert.TypeConverter", new Argument[] {
                                Argument.of(java.util.Map.class, "S"),
                                Argument.of(java.lang.Object.class, "T"),
                            });
    }
}
