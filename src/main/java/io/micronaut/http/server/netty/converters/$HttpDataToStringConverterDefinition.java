/*
 * Tells the bean context how to build the singleton HttpDataToStringConverter, a TypeConverter
 * from a Netty HttpData to CharSequence. The public constructor fixes the bean's metadata and
 * declares one ConversionService dependency. build resolves that dependency by index, constructs
 * the converter and passes it through injectBean. The context uses getTypeArgumentsMap to match
 * the converter by source and target type. resolveAnnotationMetadata returns the metadata held
 * statically by $HttpDataToStringConverterDefinitionClass.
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
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.netty.handler.codec.http.multipart.HttpData;

import java.util.Collections;
import java.util.Map;

/**
 * Class file for BeanDefinition that defines and configures the bean
 * io.micronaut.http.server.netty.converters.HttpDataToStringConverter.
 */
class $HttpDataToStringConverterDefinition extends AbstractBeanDefinition<HttpDataToStringConverter>
        implements BeanFactory {

    /**
     * Hands all four values to AbstractBeanDefinition unchanged; the no-argument constructor
     * supplies them.
     */
    protected $HttpDataToStringConverterDefinition(final Class beanType,
                                                      final AnnotationMetadata metadata,
                                                      final boolean requiresReflection,
                                                      final Argument[] arguments) {
        super(beanType, metadata, requiresReflection, arguments);
    }

    /**
     * Marks the bean as a javax.inject.Singleton with the Scope stereotype and indexes it under
     * TypeConverter. The single Argument declares the ConversionService named conversionService,
     * and build resolves it at index 0. The false flag means no reflection is needed to call the
     * constructor. The metadata hierarchy pairs the bean's own annotations with empty metadata.
     */
    public $HttpDataToStringConverterDefinition() {
        this(HttpDataToStringConverter.class, new io.micronaut.inject.annotation.AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP,"io.micronaut.core.annotation.Indexes",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue<>("io.micronaut.core.annotation.Indexed",(Map)AnnotationUtil.internMapOf("value",typeConverterClassValue()))})),(Map)AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))),AnnotationMetadata.EMPTY_METADATA),false,new Argument[]{Argument.of(ConversionService.class,"conversionService",null,null)});
    }

    /**
     * Prefers a direct reference to TypeConverter. If that class cannot be loaded for any
     * Throwable, it keeps only the class name so construction can go on.
     */
    static AnnotationClassValue typeConverterClassValue() {
        try {

            return new AnnotationClassValue<>(TypeConverter.class);

        } catch (final Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.convert.TypeConverter");
        }
    }

    /**
     * Resolves the ConversionService at index 0, the only declared argument, then creates the
     * converter and returns it after injectBean.
     */
    @Override
    public Object build(final BeanResolutionContext resolutionContext, final BeanContext beanContext,
                        final BeanDefinition beanDefinition) {

        return injectBean(resolutionContext, beanContext,
                        new HttpDataToStringConverter((ConversionService) getBeanForConstructorArgument(resolutionContext, beanContext, 0)));
    }

    /**
     * Adds nothing to the superclass's injection step, so the converter comes back unchanged.
     */
    @Override
    protected Object injectBean(final BeanResolutionContext resolutionContext,
                                final BeanContext context,
                                final Object bean) {
        return super.injectBean(resolutionContext, context, bean);
    }

    /**
     * Shares the reference class's static metadata, so the definition and its reference report the
     * same annotations.
     */
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $HttpDataToStringConverterDefinitionClass.$ANNOTATION_METADATA;
    }

    /**
     * Binds S to HttpData and T to CharSequence, so the converter is found for requests that need
     * text, not only String.
     */
    @Override
    public Map getTypeArgumentsMap() {
        return CollectionUtils.mapOf("io.micronaut.core.convert.TypeConverter",new Argument[]{Argument.of(HttpData.class,"S"),Argument.of(CharSequence.class,"T")});
    }
}
