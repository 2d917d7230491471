/*
 * Tells the Micronaut bean context how to create a CompositeTraversableResolver that is marked
 * internal and primary and takes one constructor argument, a List of TraversableResolver. When the
 * context asks for the bean, build resolves that list through the context, passes it to the
 * constructor and then runs superclass injection on the new instance.
 */
package io.micronaut.validation.validator.resolver;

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

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.validation.TraversableResolver;

/**
 * Implementing BeanFactory is what lets the context call build to create the instance.
 */
class $CompositeTraversableResolverDefinition extends AbstractBeanDefinition<CompositeTraversableResolver> implements BeanFactory {
  protected $CompositeTraversableResolverDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection,
      Argument[] constructorArguments) {
    super(beanType, annotationMetadata, requiresReflection, constructorArguments);
  }

  public $CompositeTraversableResolverDefinition() {
    // Argument 0 is declared as a List whose element type is TraversableResolver, so the context
    // resolves a list of TraversableResolver beans for it; false means no reflection is needed to
    // construct it.
    this(CompositeTraversableResolver.class,
        new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", AnnotationUtil.internListOf("io.micronaut.context.annotation.Primary"))), AnnotationMetadata.EMPTY_METADATA),false,new Argument[]{Argument.of(List.class, "traversableResolvers", null, new Argument[]{Argument.of(TraversableResolver.class, "E")})});
  }

  @Override
  public Object build(BeanResolutionContext resolution, BeanContext context, BeanDefinition definition) {
    // Index 0 must match the position of the single Argument declared in the no-argument
    // constructor.
    CompositeTraversableResolver bean = new CompositeTraversableResolver((List)super.getBeanForConstructorArgument(resolution, context, 0));
    return injectBean(resolution, context, bean);
  }

  @Override
  protected Object injectBean(BeanResolutionContext resolution, BeanContext context, Object bean) {
    // Only delegates, so no extra fields or methods are injected beyond what the superclass does.
    return super.injectBean(resolution, context, bean);
  }

  @Override
  protected AnnotationMetadata resolveAnnotationMetadata() {
    // Metadata comes from the static field of $CompositeTraversableResolverDefinitionClass.
    return $CompositeTraversableResolverDefinitionClass.$ANNOTATION_METADATA;
  }

  @Override
  public Map getTypeArgumentsMap() {
    // TraversableResolver is recorded with a null value, meaning no type arguments are listed for
    // that interface.
    return CollectionUtils.mapOf("javax.validation.TraversableResolver",null);
  }
}
