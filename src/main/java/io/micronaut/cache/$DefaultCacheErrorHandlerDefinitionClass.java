/*
 * Describes the DefaultCacheErrorHandler bean to the bean context without loading its full
 * definition. The constructor records the bean and definition class names as strings, the getters
 * expose the classes and one shared static annotation set, and load() builds a new
 * $DefaultCacheErrorHandlerDefinition when the bean is needed. The metadata marks the bean
 * Singleton and Primary.
 */
package io.micronaut.cache;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $DefaultCacheErrorHandlerDefinitionClass extends AbstractBeanDefinitionReference {
  /**
   * The five maps are, in order: annotations declared on the bean, declared stereotypes, all
   * stereotypes, all annotations, and each stereotype mapped to the annotations that carry it
   * (Qualifier to Primary, Scope to Singleton).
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

  public $DefaultCacheErrorHandlerDefinitionClass() {
    super("io.micronaut.cache.DefaultCacheErrorHandler", "io.micronaut.cache.$DefaultCacheErrorHandlerDefinition");
  }

  @Override
  public BeanDefinition load() {
    // Each call returns a new definition object; this method does not cache it.
    return new $DefaultCacheErrorHandlerDefinition();
  }

  @Override
  public Class getBeanDefinitionType() {
    return $DefaultCacheErrorHandlerDefinition.class;
  }

  @Override
  public Class getBeanType() {
    return DefaultCacheErrorHandler.class;
  }

  @Override
  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
}
