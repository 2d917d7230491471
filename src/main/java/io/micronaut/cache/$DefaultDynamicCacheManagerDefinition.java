/*
 * Describes to the bean context how to make a DefaultDynamicCacheManager, a singleton registered
 * against DynamicCacheManager with C bound to io.micronaut.caffeine.cache.Cache. It is guarded by
 * two Requires conditions and, unlike the other cache definitions, carries no Primary or
 * Qualifier. build pulls the application context, a conversion service and the application
 * configuration by position. It then calls the constructor and hands the instance to injectBean.
 */
package io.micronaut.cache;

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

class $DefaultDynamicCacheManagerDefinition extends AbstractBeanDefinition<DefaultDynamicCacheManager> implements BeanFactory {
  protected $DefaultDynamicCacheManagerDefinition(Class beanType,
      io.micronaut.core.annotation.AnnotationMetadata annotationMetadata, boolean requiresReflection,
      Argument[] constructorArgs) {
    super(beanType,annotationMetadata,requiresReflection,constructorArgs);
  }

  /**
   * Index 0 is the ApplicationContext, index 1 a ConversionService whose type variable Impl is
   * bound to Object, and index 2 the ApplicationConfiguration. The casts in build depend on this
   * order.
   */
  public $DefaultDynamicCacheManagerDefinition() {
    // Requirements holds two Requires entries. The bean is wanted only when no DynamicCacheManager
    // bean is otherwise present, and only when the property micronaut.cache.dynamic does not equal
    // the string false. Both the declared and the overall annotation maps repeat the same entries,
    // hence the two calls to the class-value helper below.
    this(DefaultDynamicCacheManager.class,new AnnotationMetadataHierarchy(
      new DefaultAnnotationMetadata(
        (Map)AnnotationUtil.internMapOf(
        "javax.inject.Singleton", Collections.EMPTY_MAP,
        "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", (Map)AnnotationUtil.internMapOf("missingBeans",new AnnotationClassValue[] {$micronaut_load_class_value_0()})), new AnnotationValue("io.micronaut.context.annotation.Requires", (Map)AnnotationUtil.internMapOf("property","micronaut.cache.dynamic","notEquals","false"))})),
        (Map)AnnotationUtil.internMapOf(
            "javax.inject.Scope", Collections.EMPTY_MAP),
        (Map)AnnotationUtil.internMapOf(
            "javax.inject.Scope", Collections.EMPTY_MAP),
        (Map)AnnotationUtil.internMapOf(
        "javax.inject.Singleton", Collections.EMPTY_MAP,
        "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", (Map)AnnotationUtil.internMapOf("missingBeans",new AnnotationClassValue[] {$micronaut_load_class_value_0()})), new AnnotationValue("io.micronaut.context.annotation.Requires", (Map)AnnotationUtil.internMapOf("property","micronaut.cache.dynamic","notEquals","false"))})),
        (Map)AnnotationUtil.internMapOf(
        "javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")
        )
      ),
      AnnotationMetadata.EMPTY_METADATA),
        false, new Argument[]{
      Argument.of(io.micronaut.context.ApplicationContext.class, "applicationContext", (io.micronaut.core.annotation.AnnotationMetadata)null, (Argument[])null),
      Argument.of(io.micronaut.core.convert.ConversionService.class, "conversionService", (io.micronaut.core.annotation.AnnotationMetadata)null, Argument.of(java.lang.Object.class, "Impl")),
      Argument.of(io.micronaut.runtime.ApplicationConfiguration.class, "applicationConfiguration", (io.micronaut.core.annotation.AnnotationMetadata)null, (Argument[])null)
      });
  }

  /**
   * Builds the class value for missingBeans from the DynamicCacheManager class literal. If
   * touching the class throws anything, such as a linkage error, it falls back to a value holding
   * only the class name, so the metadata can still be built.
   */
  static AnnotationClassValue $micronaut_load_class_value_0() {
    try {
      return new AnnotationClassValue(io.micronaut.cache.DynamicCacheManager.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.cache.DynamicCacheManager");
    }
  }

  @Override
  public DefaultDynamicCacheManager build(BeanResolutionContext resolutionContext,
      BeanContext context, BeanDefinition definition) {
    final DefaultDynamicCacheManager $instance = new DefaultDynamicCacheManager(
      (io.micronaut.context.ApplicationContext)super.getBeanForConstructorArgument(resolutionContext, context, 0),
      (io.micronaut.core.convert.ConversionService)super.getBeanForConstructorArgument(resolutionContext, context, 1),
      (io.micronaut.runtime.ApplicationConfiguration)super.getBeanForConstructorArgument(resolutionContext, context, 2)
    );
    // The result is cast back because the base injectBean takes and returns a plain Object.
    return (DefaultDynamicCacheManager) injectBean(resolutionContext, context, $instance);
  }

  @Override
  protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context,
      Object $instance) {
    return super.injectBean(resolutionContext,context,$instance);
  }

  @Override
  protected AnnotationMetadata resolveAnnotationMetadata() {
    return  $DefaultDynamicCacheManagerDefinitionClass.$ANNOTATION_METADATA;
  }

  @Override
  public Map getTypeArgumentsMap() {
    // The value array names C, the type variable of DynamicCacheManager, bound to the Cache class
    // of io.micronaut.caffeine.cache.
    return CollectionUtils.mapOf(
      "io.micronaut.cache.DynamicCacheManager", new Argument[]{Argument.of(io.micronaut.caffeine.cache.Cache.class, "C")});
  }
}
