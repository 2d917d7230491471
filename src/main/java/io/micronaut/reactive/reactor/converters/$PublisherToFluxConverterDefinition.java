/*
 * Describes to the Micronaut bean context how to create PublisherToFluxConverter. The converter is
 * a singleton, active only when Flux is on the classpath, and indexed under TypeConverter. build
 * creates the converter through its no-argument constructor and passes it through injectBean.
 * resolveAnnotationMetadata defers to $PublisherToFluxConverterDefinitionClass for the shared
 * metadata, and getTypeArgumentsMap reports a conversion from a reactive streams Publisher into a
 * Flux.
 */
package io.micronaut.reactive.reactor.converters;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.convert.TypeConverter;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

import org.reactivestreams.Publisher;

import reactor.core.publisher.Flux;

class $PublisherToFluxConverterDefinition extends AbstractBeanDefinition<PublisherToFluxConverter> implements BeanFactory {
    /**
     * Constructor for bean being defined.
     *
     * @param beanType the bean type
     * @param annotationMetadata the annotation metadata
     * @param requiresReflection whether the constructor requires reflection
     * @param constructorArguments the constructor arguments
     */
    protected $PublisherToFluxConverterDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArguments) {
        // Both constructors end here, and the base class keeps the bean type, metadata and
        // constructor arguments for the context to query.
        super(beanType, annotationMetadata, requiresReflection, constructorArguments);
    }

    public $PublisherToFluxConverterDefinition() {
        // Records Singleton as the scope, a Requires on the Flux class and an Indexed entry for
        // TypeConverter, with an empty metadata layer beneath. false and null mean direct
        // construction with no constructor arguments.
        this(PublisherToFluxConverter.class,
                new AnnotationMetadataHierarchy(new AnnotationMetadata[]{new DefaultAnnotationMetadata((java.util.Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", (java.util.Map)AnnotationUtil.internMapOf("classes", new AnnotationClassValue[]{$micronaut_load_class_value_0()}))})),(java.util.Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),(java.util.Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),(java.util.Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", (java.util.Map)AnnotationUtil.internMapOf("classes", new AnnotationClassValue[]{$micronaut_load_class_value_0()}))}), "io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", (java.util.Map)AnnotationUtil.internMapOf("value", $micronaut_load_class_value_1()))})),(java.util.Map)AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf(new String[]{"javax.inject.Singleton"}))), AnnotationMetadata.EMPTY_METADATA}),false,(Argument[])null);
    }

    /**
     * If Flux cannot be loaded, the caught Throwable leaves a name-only value, so the Requires
     * metadata can still be constructed.
     */
    static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(Flux.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("reactor.core.publisher.Flux");
        }
    }

    /**
     * Same fallback for TypeConverter, referenced by the Indexed entry.
     */
    static AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new AnnotationClassValue(TypeConverter.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.convert.TypeConverter");
        }
    }

    /**
     * @param resolutionContext The resolution context
     * @param context    The context
     * @param definition The definition
     * @return The built bean
     */
    @Override
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        // A new converter is created on every call; build keeps no instance, and reuse rests on
        // the Singleton scope in the metadata.
        PublisherToFluxConverter $instance = new PublisherToFluxConverter();
        // Sending the instance through injectBean lets the base class apply its injection before
        // returning it.
        return this.injectBean(resolutionContext, context, $instance);
    }

    /**
     * Forwards unchanged to the base class; it is the one path every instance from build takes.
     */
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object beanInstance) {
        return super.injectBean(resolutionContext, context, beanInstance);
    }

    /**
     * @return Returns the annotation metadata for the bean
     */
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the reference class's static metadata, so the definition and its reference share
        // one object.
        return $PublisherToFluxConverterDefinitionClass.$ANNOTATION_METADATA;
    }

    @Override
    public Map getTypeArgumentsMap() {
        // Keyed by the TypeConverter interface name, S is the source and T the target type
        // parameter, giving TypeConverter<Publisher, Flux>: any reactive streams Publisher
        // converted into a Flux.
        return CollectionUtils.mapOf("io.micronaut.core.convert.TypeConverter", new Argument[]{Argument.of(Publisher.class, "S"), Argument.of(Flux.class, "T")});

    }
}
