/*
 * Registers DefaultDynamicCacheManager with the bean context as a Singleton that carries two
 * conditions. The bean needs no other DynamicCacheManager bean to be present, and the property
 * micronaut.cache.dynamic must not equal "false". The static metadata holds those conditions, and
 * the constructor records the bean and definition names as strings. load() creates the full
 * $DefaultDynamicCacheManagerDefinition only when it is called.
 */
package io.micronaut.cache;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $DefaultDynamicCacheManagerDefinitionClass extends AbstractBeanDefinitionReference {
  /**
   * Unlike the other cache beans, there is no Primary annotation here, so Scope is the only
   * stereotype. The Requirements entry wraps two Requires values: one lists missingBeans, the
   * other compares a property with notEquals.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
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
);

  /**
   * The class literal is tried first. If that throws anything, for example because the class
   * cannot be loaded, the value falls back to the class name, so the metadata can still be built.
   * It is called once for each of the two Requirements copies.
   */
  static AnnotationClassValue $micronaut_load_class_value_0() {
    try {
      return new AnnotationClassValue(io.micronaut.cache.DynamicCacheManager.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.cache.DynamicCacheManager");
    }
  }

  public $DefaultDynamicCacheManagerDefinitionClass() {
    super("io.micronaut.cache.DefaultDynamicCacheManager", "io.micronaut.cache.$DefaultDynamicCacheManagerDefinition");
  }

  @Override
  public BeanDefinition load() {
    // Each call returns a new definition instance.
    return new $DefaultDynamicCacheManagerDefinition();
  }

  @Override
  public Class getBeanDefinitionType() {
    return $DefaultDynamicCacheManagerDefinition.class;
  }

  @Override
  public Class getBeanType() {
    return DefaultDynamicCacheManager.class;
  }

  @Override
  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
}
