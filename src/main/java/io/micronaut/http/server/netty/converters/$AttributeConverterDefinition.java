/*
 * Describes to the Micronaut bean context how to create the singleton AttributeConverter, a
 * TypeConverter from a Netty multipart Attribute to Object. The no-arg constructor records the
 * bean type, its singleton and indexing metadata and its single ConversionService constructor
 * argument. build then resolves that argument from the context, constructs the converter and
 * passes it through the injection step. The metadata and generic type arguments it reports let the
 * context find the bean as a singleton converter for Attribute sources.
 */
package io.micronaut.http.server.netty.converters;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.convert.TypeConverter;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.netty.handler.codec.http.multipart.Attribute;

import java.util.Collections;
import java.util.Map;

/**
* Bean definition that builds the singleton {@link AttributeConverter}.
*/
class $AttributeConverterDefinition extends AbstractBeanDefinition<AttributeConverter> implements BeanFactory {
    
    /**
     * Passes every value straight to AbstractBeanDefinition; the public no-arg constructor is the
     * only caller shown.
     */
    protected $AttributeConverterDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArguments) {
        super(beanType, annotationMetadata, requiresReflection, constructorArguments);
    }
    
    public $AttributeConverterDefinition() {
        // The metadata marks the bean with Singleton, records Scope as its stereotype and adds an
        // Indexes entry naming TypeConverter. It is paired with empty metadata in a hierarchy.
        // false means construction needs no reflection, and the one Argument describes the
        // ConversionService parameter that build reads at index 0.
        this(AttributeConverter.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", (Map) AnnotationUtil.internMapOf("value", $micronaut_load_class_value_0()))})), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))), AnnotationMetadata.EMPTY_METADATA), false, new Argument[]{Argument.of(ConversionService.class,"conversionService",null, new Argument[]{Argument.of(Object.class,"Impl")})});
    }
    
    /**
     * Referencing TypeConverter.class can fail if the class cannot be loaded; catching Throwable
     * falls back to a name-only value so the metadata can still be built.
     */
    static  AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(TypeConverter.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.convert.TypeConverter");
        }
    }
    
    @Override
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        // Index 0 matches the single constructor Argument declared in the no-arg constructor, so
        // changing that argument list means changing this index and cast as well.
        AttributeConverter $instance = new AttributeConverter(
            (ConversionService) super.getBeanForConstructorArgument(resolutionContext, context, 0)
        );
        return injectBean(resolutionContext, context, $instance);
    }
    
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        return super.injectBean(resolutionContext, context, bean);
    }
    
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the reference class's shared constant rather than building new metadata. Reading
        // this static field initialises that class, which also runs its static registration of
        // Indexed.
        return $AttributeConverterDefinitionClass.$ANNOTATION_METADATA;
    }
    
    @Override
    public Map getTypeArgumentsMap() {
        // Declares S as Attribute and T as Object for TypeConverter, so generic lookups see this
        // bean as converting Attribute values.
        return CollectionUtils.mapOf("io.micronaut.core.convert.TypeConverter", new Argument[]{Argument.of(Attribute.class,"S"), Argument.of(Object.class,"T")});
    }

}
