/*
 * Describes to the bean context how to build a ServiceHttpClientFactory: its type, annotation
 * metadata marking it as a factory in singleton scope, and three constructor arguments. When the
 * bean is requested, build resolves each constructor argument by its position in that argument
 * array, constructs the instance, and passes it through injectBean before returning it.
 * resolveAnnotationMetadata returns metadata from a static field of another class instead of the
 * hierarchy built in the default constructor.
 */
package io.micronaut.http.client;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.http.client.loadbalance.ServiceInstanceListLoadBalancerFactory;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.scheduling.TaskScheduler;

import java.util.Collections;
import java.util.Map;

/**
 * Class definition for io.micronaut.http.client.ServiceHttpClientFactory.
 *
 * @see io.micronaut.http.client.ServiceHttpClientFactory
 */
class $ServiceHttpClientFactoryDefinition extends AbstractBeanDefinition<ServiceHttpClientFactory> implements BeanFactory {
    /**
     * Constructor.
     *
     * @param beanType the bean type
     * @param annotationMetadata The annotation metadata
     * @param requiresReflection Whether the bean requires reflection
     * @param arguments constructor arguments
     */
    protected $ServiceHttpClientFactoryDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] arguments) {
        // Passes everything unchanged to the base definition; requiresReflection tells the base
        // class whether members must be reached by reflection.
        super(beanType, annotationMetadata, requiresReflection, arguments);
    }

    /**
     * Default constructor.
     */
    public $ServiceHttpClientFactoryDefinition() {
        // The argument array fixes the order beanContext, loadBalancerFactory, taskScheduler,
        // which build relies on by index; the last metadata map records that Singleton comes
        // through Factory, and Scope through Factory and Singleton.
        this(ServiceHttpClientFactory.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory"), "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory", "javax.inject.Singleton"))), AnnotationMetadata.EMPTY_METADATA), false, new Argument[] { Argument.of(BeanContext.class, "beanContext", null, null),Argument.of(ServiceInstanceListLoadBalancerFactory.class, "loadBalancerFactory", null, null),Argument.of(TaskScheduler.class, "taskScheduler", null, null) });
    }

    @Override
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        // Indices 0, 1 and 2 must match the Argument array order above; swapping either side makes
        // the casts fail with a ClassCastException.
        ServiceHttpClientFactory $instance = new ServiceHttpClientFactory(
        (BeanContext) super.getBeanForConstructorArgument(resolutionContext, context, 0),
        (ServiceInstanceListLoadBalancerFactory) super.getBeanForConstructorArgument(resolutionContext, context, 1),
        (TaskScheduler) super.getBeanForConstructorArgument(resolutionContext, context, 2));
        // Returning injectBean's result rather than the raw instance lets the base class finish
        // injection before the bean is handed out.
        return injectBean(resolutionContext, context,  $instance);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Object injectBean( BeanResolutionContext resolutionContext,  BeanContext context,  Object bean) {
        // Adds nothing of its own and simply delegates to the base class.
        return super.injectBean(resolutionContext, context, bean);
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Reads a static field of a separate class rather than the metadata passed to the
        // constructor.
        return $ServiceHttpClientFactoryDefinitionClass.$ANNOTATION_METADATA;
    }
}
