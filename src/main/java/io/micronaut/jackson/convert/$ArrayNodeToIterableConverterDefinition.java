/*
 * Tells the bean context how to build an ArrayNodeToIterableConverter singleton whose one
 * constructor parameter is a ConversionService. The no-arg constructor records the bean type, the
 * class and constructor annotations, and that parameter. build resolves the parameter by its
 * position in the recorded array, constructs the converter and passes the instance to injectBean.
 * Annotation queries are answered from
 * $ArrayNodeToIterableConverterDefinitionClass.$ANNOTATION_METADATA, and getTypeArgumentsMap
 * reports the converter's source and target types.
 */
package io.micronaut.jackson.convert;

import com.fasterxml.jackson.databind.node.ArrayNode;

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

import java.util.Collections;
import java.util.Map;

/**
 * Bean definition for {@link ArrayNodeToIterableConverter}
 **/
class $ArrayNodeToIterableConverterDefinition extends AbstractBeanDefinition<ArrayNodeToIterableConverter> implements
                                                                                                   BeanFactory {

    /**
     * Hands the values straight to AbstractBeanDefinition; the public constructor below supplies
     * this bean's values.
     */
    protected $ArrayNodeToIterableConverterDefinition(Class beanType,
                              AnnotationMetadata annotationMetadata,
                              boolean requiresReflection,
                              Argument[] arguments) {

        super(
                beanType,
                annotationMetadata,
                requiresReflection,
                arguments
        );
    }

    public $ArrayNodeToIterableConverterDefinition() {
        // The hierarchy combines the class annotations with the constructor's Inject annotation.
        // The class annotations are Singleton, with Scope as its stereotype, plus Indexes naming
        // TypeConverter. false marks the constructor as callable without reflection. The Argument
        // records a ConversionService parameter named conversionService with no type arguments,
        // unlike the Provider-based converters.
        this(
                ArrayNodeToIterableConverter.class,
                new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata(
                    (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP),
                    (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),
                    (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),
                    (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf("value", new AnnotationValue[] {new AnnotationValue<>("io.micronaut.core.annotation.Indexed", (Map) AnnotationUtil.internMapOf("value", $micronaut_load_class_value_0()))})),
                    (Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))
        ),
                new DefaultAnnotationMetadata(
                (Map) AnnotationUtil.internMapOf("javax.inject.Inject", Collections.EMPTY_MAP), null, null, (Map) AnnotationUtil.internMapOf("javax.inject.Inject", Collections.EMPTY_MAP), null)),
                false,
                new Argument[]{Argument.of(ConversionService.class, "conversionService", null, null) }
        );
    }
    /**
     * Falls back to a class value holding only the TypeConverter name if loading the class throws,
     * so metadata construction still completes.
     */
    static AnnotationClassValue $micronaut_load_class_value_0() {
        try{return new AnnotationClassValue<>(TypeConverter.class); }catch(Throwable e) {return new AnnotationClassValue<>("io.micronaut.core.convert.TypeConverter");}
    }



    @Override
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        // Position 0 matches the conversionService entry recorded in the constructor's Argument
        // array, so the context supplies a ConversionService bean here.
        ArrayNodeToIterableConverter $instance = new ArrayNodeToIterableConverter((ConversionService) super.getBeanForConstructorArgument(
resolutionContext,
context,
0));
        return injectBean(resolutionContext, context, $instance);
    }

    /**
     * Only delegates to the base class, as the converter needs nothing injected after
     * construction.
     */
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        return super.injectBean(resolutionContext, context, bean);
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $ArrayNodeToIterableConverterDefinitionClass.$ANNOTATION_METADATA;
    }
    /**
     * Records that the bean fills TypeConverter's S with ArrayNode and T with Iterable, so those
     * generic arguments can be read from the definition.
     */
    @Override
    public Map getTypeArgumentsMap() {
        return CollectionUtils.mapOf(
                "io.micronaut.core.convert.TypeConverter", new Argument[] {Argument.of(ArrayNode.class, "S"), Argument.of(Iterable.class, "T")}
        );
    }
}
