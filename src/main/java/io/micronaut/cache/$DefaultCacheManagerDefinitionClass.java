/*
 * Lets the bean context see DefaultCacheManager's type, definition class and annotations before
 * its full definition is loaded. load() supplies a new $DefaultCacheManagerDefinition on demand,
 * and every instance returns the same static metadata. That metadata declares the bean Singleton
 * and Primary.
 */
package io.micronaut.cache;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $DefaultCacheManagerDefinitionClass extends AbstractBeanDefinitionReference {
  /**
   * The maps hold, in order: declared annotations, declared stereotypes, all stereotypes, all
   * annotations, and stereotype-to-annotation links (Qualifier from Primary, Scope from
   * Singleton).
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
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
);

  public $DefaultCacheManagerDefinitionClass() {
    // Both names are passed as strings, so neither class has to be loaded just to build this
    // reference.
    super("io.micronaut.cache.DefaultCacheManager", "io.micronaut.cache.$DefaultCacheManagerDefinition");
  }

  @Override
  public BeanDefinition load() {
    return new $DefaultCacheManagerDefinition();
  }

  @Override
  public Class getBeanDefinitionType() {
    return $DefaultCacheManagerDefinition.class;
  }

  @Override
  public Class getBeanType() {
    return DefaultCacheManager.class;
  }

  @Override
  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
}
