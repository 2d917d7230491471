/*
 * Describes to the bean context how to create RefreshInterceptor. The no-argument constructor
 * fixes the bean type, its annotation metadata and one constructor argument of type RefreshScope.
 * build resolves that argument, calls the RefreshInterceptor constructor with it and passes the
 * instance through injectBean. The metadata marks the bean as a singleton and indexes it under
 * Interceptor. getTypeArgumentsMap reports the generic parameters of the interfaces the bean
 * implements.
 */
package io.micronaut.runtime.context.scope.refresh;

import io.micronaut.aop.Interceptor;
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

class $RefreshInterceptorDefinition extends AbstractBeanDefinition<RefreshInterceptor> implements BeanFactory {
  protected $RefreshInterceptorDefinition(Class beanType, AnnotationMetadata metadata, boolean requiresReflection,
      Argument[] arguments) {
    super(beanType, metadata, requiresReflection, arguments);
  }

  public $RefreshInterceptorDefinition() {
    // The metadata declares javax.inject.Singleton, records javax.inject.Scope as its stereotype
    // and adds an Indexed entry naming Interceptor. The Argument array has one entry,
    // refreshScope, which build reads as constructor argument 0, so its position and type must
    // match what build casts to.
    this(RefreshInterceptor.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP, "io.micronaut.core.annotation.Indexes",AnnotationUtil.internMapOf("value",new AnnotationValue[] { new AnnotationValue("io.micronaut.core.annotation.Indexed",(Map) AnnotationUtil.internMapOf("value",$micronaut_load_class_value_0())) } ) ), (Map) AnnotationUtil.internMapOf("javax.inject.Scope",AnnotationUtil.internListOf("javax.inject.Singleton")) ), AnnotationMetadata.EMPTY_METADATA), false, new Argument[]{Argument.of(RefreshScope.class,"refreshScope",null,null)});
  }

  /**
   * Uses the class literal when Interceptor can be loaded. If loading throws, it falls back to a
   * value that holds only the class name, so building the metadata does not fail.
   */
  static AnnotationClassValue $micronaut_load_class_value_0() {
    try {
      return new AnnotationClassValue(Interceptor.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.aop.Interceptor");
    }
  }

  @Override
  public Object build(BeanResolutionContext resolutionContext, BeanContext context,
      BeanDefinition definition) {
    // Index 0 is the refreshScope Argument declared in the constructor, so the cast to
    // RefreshScope matches the declared type.
    RefreshInterceptor bean = new RefreshInterceptor((RefreshScope) super.getBeanForConstructorArgument(resolutionContext, context, 0));
    return this.injectBean(resolutionContext, context, bean);
  }

  @Override
  protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
    return super.injectBean(resolutionContext,context,bean);
  }

  @Override
  protected AnnotationMetadata resolveAnnotationMetadata() {
    return $RefreshInterceptorDefinitionClass.$ANNOTATION_METADATA;
  }

  @Override
  public Map getTypeArgumentsMap() {
    // Interceptor's two type variables, T and R, are both reported as Object. MethodInterceptor
    // and Ordered map to null, so no type arguments are recorded for them.
    return CollectionUtils.mapOf("io.micronaut.aop.Interceptor",new Argument[] { Argument.of(Object.class,"T"), Argument.of(Object.class,"R")
    },"io.micronaut.aop.MethodInterceptor",null,"io.micronaut.core.order.Ordered",null);
  }
}
