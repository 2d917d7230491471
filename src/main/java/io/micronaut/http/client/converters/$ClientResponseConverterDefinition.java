/*
 * Tells the bean context how to create a ClientResponseConverter as a singleton from one
 * ConversionService constructor argument, and marks it as indexed under TypeConverter.
 * getTypeArgumentsMap reports the concrete generic arguments of that interface, so the converter
 * is described as going from FullNettyClientHttpResponse to NettyMutableHttpResponse. build
 * resolves the single argument by index, constructs the converter and runs it through injectBean.
 */
package io.micronaut.http.client.converters;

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
import io.micronaut.http.client.FullNettyClientHttpResponse;
import io.micronaut.http.netty.NettyMutableHttpResponse;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Class definition for io.micronaut.http.client.converters.ClientResponseConverter.
 *
 * @see io.micronaut.http.client.converters.ClientResponseConverter
 */
class $ClientResponseConverterDefinition extends AbstractBeanDefinition<ClientResponseConverter> implements BeanFactory {
    /**
     * Constructor.
     *
     * @param beanType the bean type
     * @param annotationMetadata The annotation metadata
     * @param requiresReflection Whether the bean requires reflection
     * @param arguments constructor arguments
     */
    protected $ClientResponseConverterDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] arguments) {
        // Hands type, metadata, reflection flag and argument descriptions unchanged to the base
        // definition.
        super(beanType, annotationMetadata, requiresReflection, arguments);
    }

    /**
     * Default constructor.
     */
    public $ClientResponseConverterDefinition() {
        // The Indexes entry wraps one Indexed value whose class comes from loadClassValue0; the
        // single Argument at index 0 is the conversionService that build resolves.
        this(ClientResponseConverter.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.core.annotation.Indexed", (Map) AnnotationUtil.internMapOf("value", loadClassValue0())) })), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))), AnnotationMetadata.EMPTY_METADATA), false, new Argument[] { Argument.of(ConversionService.class, "conversionService", null, null) });
    }

    /**
     * Produces the class value for the Indexed annotation, preferring a direct class reference.
     */
    static AnnotationClassValue loadClassValue0() {
        try {
            return new AnnotationClassValue(TypeConverter.class);
        }
        catch ( Throwable e) {
            // If the class cannot be referenced, any Throwable is caught and the class is named by
            // its fully qualified string, so building the metadata still succeeds.
            return new AnnotationClassValue("io.micronaut.core.convert.TypeConverter");
        }
    }

    @Override
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        // Index 0 is the only constructor argument, the ConversionService declared in the default
        // constructor.
        ClientResponseConverter $instance = new ClientResponseConverter(
        (ConversionService) super.getBeanForConstructorArgument(resolutionContext, context, 0));
        // The converter passes through injectBean so the base class can complete injection before
        // it is returned.
        return injectBean(resolutionContext, context,  $instance);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Object injectBean( BeanResolutionContext resolutionContext,  BeanContext context,  Object bean) {
        // Delegates to the base class without injecting anything extra.
        return super.injectBean(resolutionContext, context, bean);
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Comes from a static field of a separate class, not the metadata passed in the
        // constructor.
        return $ClientResponseConverterDefinitionClass.$ANNOTATION_METADATA;
    }

    @Override
    public Map getTypeArgumentsMap() {
        // Keys the TypeConverter interface to its type arguments in declaration order: S is
        // FullNettyClientHttpResponse and T is NettyMutableHttpResponse.
        return CollectionUtils.mapOf("io.micronaut.core.convert.TypeConverter", new Argument[] { Argument.of(FullNettyClientHttpResponse.class, "S"),Argument.of(NettyMutableHttpResponse.class, "T") });
    }
}
