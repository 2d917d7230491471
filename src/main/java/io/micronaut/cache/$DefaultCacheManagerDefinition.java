/*
 * Describes to the bean context how to make a DefaultCacheManager, a singleton, primary bean
 * registered against CacheManager with its type parameter C bound to Object. The constructor
 * records the class annotations, the Inject annotation of the bean's constructor and two
 * constructor arguments. Those arguments are a list of SyncCache beans and a provider of a
 * DynamicCacheManager. build resolves them by position, calls the constructor and passes the new
 * instance through injectBean before returning it.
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

class $DefaultCacheManagerDefinition extends AbstractBeanDefinition<DefaultCacheManager> implements BeanFactory {
  protected $DefaultCacheManagerDefinition(Class beanType, io.micronaut.core.annotation.AnnotationMetadata annotationMetadata,
      boolean requiresReflection, Argument[] constructorArgs) {
    super(beanType,annotationMetadata,requiresReflection,constructorArgs);
  }

  /**
   * The argument array fixes positions that build reads by the same indexes. Index 0 is caches, a
   * List of SyncCache whose type variables E and C are bound down to Object. Index 1 is
   * dynamicCacheManager, a Provider of DynamicCacheManager whose own metadata carries Nullable.
   */
  public $DefaultCacheManagerDefinition() {
    // The second metadata layer holds Inject, set both as a declared and as an overall annotation,
    // with null for the stereotype maps since it has none.
    this(DefaultCacheManager.class,new AnnotationMetadataHierarchy(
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
      new DefaultAnnotationMetadata(
        (Map)AnnotationUtil.internMapOf("javax.inject.Inject", Collections.EMPTY_MAP),
        null,
        null,
        (Map)AnnotationUtil.internMapOf("javax.inject.Inject", Collections.EMPTY_MAP),
        null
      )),
        false, new Argument[]{
      Argument.of(java.util.List.class, "caches", (io.micronaut.core.annotation.AnnotationMetadata)null, Argument.of(SyncCache.class, "E", Argument.of(java.lang.Object.class, "C"))),
      Argument.of(javax.inject.Provider.class, "dynamicCacheManager", (io.micronaut.core.annotation.AnnotationMetadata)new DefaultAnnotationMetadata(
          (Map)AnnotationUtil.internMapOf("javax.annotation.Nullable", Collections.EMPTY_MAP),
          null,
          null,
          (Map)AnnotationUtil.internMapOf("javax.annotation.Nullable", Collections.EMPTY_MAP),
          null), Argument.of(DynamicCacheManager.class, "T", Argument.of(java.lang.Object.class, "C")))
      });
  }

  public DefaultCacheManager build(BeanResolutionContext resolutionContext, BeanContext context,
      BeanDefinition definition) {
    // The casts assume the order of the argument array, so adding or moving an argument there
    // means changing these indexes too.
    final DefaultCacheManager $instance = new DefaultCacheManager(
      (java.util.List)super.getBeanForConstructorArgument(resolutionContext, context, 0),
      (javax.inject.Provider)super.getBeanForConstructorArgument(resolutionContext, context, 1)
    );
    // Injection through injectBean follows construction, so members are set on an object whose
    // constructor has already run.
    return (DefaultCacheManager) injectBean(resolutionContext, context, $instance);
  }

  @Override
  protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context,
      Object $instance) {
    return super.injectBean(resolutionContext,context,$instance);
  }

  @Override
  protected AnnotationMetadata resolveAnnotationMetadata() {
    return  $DefaultCacheManagerDefinitionClass.$ANNOTATION_METADATA;
  }

  @Override
  public Map getTypeArgumentsMap() {
    // C is the type variable of CacheManager, recorded here as Object.
    return CollectionUtils.mapOf(
      "io.micronaut.cache.CacheManager", new Argument[]{Argument.of(java.lang.Object.class, "C")});
  }
}
