/*
 * Tells the Micronaut bean context how to create an AmazonComputeInstanceMetadataResolver. The
 * default constructor records the bean's annotation metadata (singleton scope, a requirement for
 * the "ec2" environment, and an injected constructor) and declares the two constructor arguments,
 * an ObjectMapper and an AmazonMetadataConfiguration. When the bean is requested, build resolves
 * those arguments by position, calls the constructor and hands the new instance to injectBean.
 * getTypeArgumentsMap names ComputeInstanceMetadataResolver as a type the bean is exposed under.
 */
package io.micronaut.discovery.cloud.aws;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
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

/**
 * Definition for {@link io.micronaut.discovery.cloud.aws.AmazonComputeInstanceMetadataResolver}.
 *
 * @see io.micronaut.discovery.cloud.aws.AmazonComputeInstanceMetadataResolver
 */
class $AmazonComputeInstanceMetadataResolverDefinition extends AbstractBeanDefinition<AmazonComputeInstanceMetadataResolver> implements BeanFactory {
    
    /**
     * Constructor used by sub classes.
     *
     * @param beanType          The bean type
     * @param annotationMetadata The annotation metadata
     * @param constructorArgs   The constructor arguments
     */
    protected $AmazonComputeInstanceMetadataResolverDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArgs) {
        super(beanType, annotationMetadata, requiresReflection, constructorArgs);
    }

    /**
     * Default constructor with constructor arguments.
     */
    public $AmazonComputeInstanceMetadataResolverDefinition() {
        // The order of the Argument array fixes the indexes build uses: objectMapper is 0 and
        // configuration is 1. The second DefaultAnnotationMetadata carries the @Inject marker for
        // the constructor. Passing false for requiresReflection matches build, which calls the
        // constructor directly.
        this(AmazonComputeInstanceMetadataResolver.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.emptyMap(), "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue<io.micronaut.context.annotation.Requires>("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("env", new String[]{"ec2"}))})), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.emptyMap(), "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue<io.micronaut.context.annotation.Requires>("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("env", new String[]{"ec2"}))})), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))), new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Inject", Collections.emptyMap()), null, null, (Map) AnnotationUtil.internMapOf("javax.inject.Inject", Collections.emptyMap()), null)), false, new Argument[]{Argument.of(ObjectMapper.class, "objectMapper", null, null), Argument.of(AmazonMetadataConfiguration.class, "configuration", null, null)});
    }

    @Override
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        // Each getBeanForConstructorArgument call resolves a bean for the declared argument at
        // that index, and the cast must match that argument's type. If the declared order changed
        // without updating these indexes, the ObjectMapper bean would be cast to
        // AmazonMetadataConfiguration and fail.
        AmazonComputeInstanceMetadataResolver $instance = new AmazonComputeInstanceMetadataResolver((ObjectMapper) super.getBeanForConstructorArgument(resolutionContext, context, 0), (AmazonMetadataConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 1));
        // The resolver has no field or setter injection points, so this step only runs the base
        // class injection before the instance is returned.
        return injectBean(resolutionContext, context, $instance);
    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // This only delegates. It is kept as an override so that any injection added later has a
        // place beside the constructor logic.
        return super.injectBean(resolutionContext,context,bean);
    }    
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // This reads the static $ANNOTATION_METADATA field from
        // $AmazonComputeInstanceMetadataResolverDefinitionClass instead of the hierarchy built in
        // the constructor.
        return $AmazonComputeInstanceMetadataResolverDefinitionClass.$ANNOTATION_METADATA;
    }
    @Override
    public Map getTypeArgumentsMap() {
        // There is a single entry whose value is null, so the interface is listed without any
        // resolved type arguments.
        return CollectionUtils.mapOf(
            "io.micronaut.discovery.cloud.ComputeInstanceMetadataResolver", null
            );
    }

}
