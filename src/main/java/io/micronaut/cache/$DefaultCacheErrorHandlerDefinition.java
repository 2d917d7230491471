/*
 * Describes to the bean context how to make a DefaultCacheErrorHandler: a singleton, primary bean
 * built with its no-argument constructor and registered against CacheErrorHandler. The public
 * constructor packs the class annotations into metadata. build creates the instance and runs it
 * through injectBean. The remaining overrides supply the shared metadata and the interface's type
 * arguments.
 */
package io.micronaut.cache;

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
import java.util.Map;

class $DefaultCacheErrorHandlerDefinition extends AbstractBeanDefinition<DefaultCacheErrorHandler> implements BeanFactory {
  protected $DefaultCacheErrorHandlerDefinition(Class beanType, io.micronaut.core.annotation.AnnotationMetadata annotationMetadata,
      boolean requiresReflection, Argument[] constructorArgs) {
    super(beanType,annotationMetadata,requiresReflection,constructorArgs);
  }

  /**
   * Singleton and Primary are recorded as annotations, and Qualifier and Scope as stereotypes. The
   * last map ties each stereotype to what carries it: Primary under Qualifier and Singleton under
   * Scope. requiresReflection is false and the argument array is null because build calls the
   * no-argument constructor directly.
   */
  public $DefaultCacheErrorHandlerDefinition() {
    this(DefaultCacheErrorHandler.class,new AnnotationMetadataHierarchy(
      new DefaultAnnotationMetadata(
        (Map)AnnotationUtil.internMapOf(
        "javax.inject.Singleton", Collections.EMPTY_MAP,
        "io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP),
        (Map)AnnotationUtil.internMapOf(
            "javax.inject.Qualifier", Collections.EMPTY_MAP,
            "javax.inject.Scope", Collections.EMPTY_MAP),
        (Map)AnnotationUtil.internMapOf(
            "javax.inject.Qualifier", Collections.EMPTY_MAP,
            "javax.inject.Scope", Collections.EMPTY_MAP),
        (Map)AnnotationUtil.internMapOf(
        "javax.inject.Singleton", Collections.EMPTY_MAP,
        "io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP),
        (Map)AnnotationUtil.internMapOf(
        "javax.inject.Qualifier", AnnotationUtil.internListOf(
        "io.micronaut.context.annotation.Primary"),
        "javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")
        )
      ),
      AnnotationMetadata.EMPTY_METADATA),
        false, null);
  }

  @Override
  public DefaultCacheErrorHandler build(BeanResolutionContext resolutionContext,
      BeanContext context, BeanDefinition definition) {
    // The new instance goes through injectBean before it is returned, so the base class can
    // perform any member injection on it.
    final DefaultCacheErrorHandler $instance = new DefaultCacheErrorHandler();
    return (DefaultCacheErrorHandler) injectBean(resolutionContext, context, $instance);
  }

  @Override
  protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context,
      Object $instance) {
    return super.injectBean(resolutionContext,context,$instance);
  }

  @Override
  protected AnnotationMetadata resolveAnnotationMetadata() {
    // Answers with the static metadata field of $DefaultCacheErrorHandlerDefinitionClass instead
    // of building metadata on each call.
    return  $DefaultCacheErrorHandlerDefinitionClass.$ANNOTATION_METADATA;
  }

  @Override
  public Map getTypeArgumentsMap() {
    // CacheErrorHandler is listed with null because no type arguments are recorded for it.
    return CollectionUtils.mapOf(
      "io.micronaut.cache.CacheErrorHandler", null);
  }
}
