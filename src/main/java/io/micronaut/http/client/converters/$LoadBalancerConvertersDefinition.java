/*
 * Tells the bean context how to create a LoadBalancerConverters singleton, indexed under
 * TypeConverterRegistrar. It has no constructor arguments, so build calls the no-argument
 * constructor and passes the result through injectBean. getTypeArgumentsMap lists the
 * TypeConverterRegistrar interface with no type arguments, since that interface is not
 * parameterized here.
 */
package io.micronaut.http.client.converters;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.convert.TypeConverterRegistrar;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Class definition for io.micronaut.http.client.converters.LoadBalancerConverters.
 *
 * @see io.micronaut.http.client.converters.LoadBalancerConverters
 */
class $LoadBalancerConvertersDefinition extends AbstractBeanDefinition<LoadBalancerConverters> implements BeanFactory {
    /**
     * Constructor.
     *
     * @param beanType the bean type
     * @param annotationMetadata The annotation metadata
     * @param requiresReflection Whether the bean requires reflection
     * @param arguments constructor arguments
     */
    protected $LoadBalancerConvertersDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] arguments) {
        // Forwards its parameters unchanged to the base definition.
        super(beanType, annotationMetadata, requiresReflection, arguments);
    }

    /**
     * Default constructor.
     */
    public $LoadBalancerConvertersDefinition() {
        // Passes null instead of an Argument array because build uses the no-argument constructor
        // and resolves no beans for it.
        this(LoadBalancerConverters.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.core.annotation.Indexed", (Map) AnnotationUtil.internMapOf("value", loadClassValue0())) })), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))), AnnotationMetadata.EMPTY_METADATA), false, null);
    }

    /**
     * Prefers a direct reference to TypeConverterRegistrar for the Indexed annotation's class
     * value.
     */
    static AnnotationClassValue loadClassValue0() {
        try {
            return new AnnotationClassValue(TypeConverterRegistrar.class);
        }
        catch ( Throwable e) {
            // On any Throwable while referencing the class, falls back to naming it by its fully
            // qualified string so the metadata can still be built.
            return new AnnotationClassValue("io.micronaut.core.convert.TypeConverterRegistrar");
        }
    }

    @Override
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        // Nothing is resolved from the context before construction, matching the null argument
        // array.
        LoadBalancerConverters $instance = new LoadBalancerConverters();
        // injectBean runs before return so the base class can complete injection.
        return injectBean(resolutionContext, context,  $instance);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Object injectBean( BeanResolutionContext resolutionContext,  BeanContext context,  Object bean) {
        // Delegates unchanged to the base class.
        return super.injectBean(resolutionContext, context, bean);
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Taken from a static field of another class rather than the metadata built in the default
        // constructor.
        return $LoadBalancerConvertersDefinitionClass.$ANNOTATION_METADATA;
    }

    @Override
    public Map getTypeArgumentsMap() {
        // The interface is still listed as a key, but its value is null because there are no type
        // arguments to describe.
        return CollectionUtils.mapOf("io.micronaut.core.convert.TypeConverterRegistrar", null);
    }
}
