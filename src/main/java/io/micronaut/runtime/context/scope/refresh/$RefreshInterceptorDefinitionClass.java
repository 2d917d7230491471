/*
 * Describes the RefreshInterceptor bean to the container through a lightweight reference. A static
 * annotation metadata constant records the bean's singleton scope and an index entry for
 * Interceptor. The class names passed to the superclass identify the bean and its definition. The
 * static block registers Indexed, and the full definition is built only when load() is called.
 */
package io.micronaut.runtime.context.scope.refresh;

import io.micronaut.aop.Interceptor;
import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Indexed;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $RefreshInterceptorDefinitionClass extends AbstractBeanDefinitionReference {
  /**
   * Singleton sits in the first and fourth maps and Scope in the second and third. The last map
   * lists Singleton under Scope. The Indexes entry, whose value is Interceptor, appears only in
   * the fourth map.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP, "io.micronaut.core.annotation.Indexes",AnnotationUtil.internMapOf("value",new AnnotationValue[] { new AnnotationValue("io.micronaut.core.annotation.Indexed",(Map) AnnotationUtil.internMapOf("value",$micronaut_load_class_value_0())) } ) ), (Map) AnnotationUtil.internMapOf("javax.inject.Scope",AnnotationUtil.internListOf("javax.inject.Singleton")) );
  static {
    DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_1());
  }

  /**
   * Falls back to a name-only value if loading Interceptor throws, so building the metadata does
   * not fail when that class cannot be loaded.
   */
  static AnnotationClassValue $micronaut_load_class_value_0() {
    try {
      return new AnnotationClassValue(Interceptor.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.aop.Interceptor");
    }
  }

  static AnnotationClassValue $micronaut_load_class_value_1() {
    try {
      return new AnnotationClassValue(Indexed.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.core.annotation.Indexed");
    }
  }

  public $RefreshInterceptorDefinitionClass() {
    super("io.micronaut.runtime.context.scope.refresh.RefreshInterceptor", "io.micronaut.runtime.context.scope.refresh.$RefreshInterceptorDefinition");
  }

  @Override
  public BeanDefinition load() {
    // Creates a new definition on each call; nothing is cached here.
    return new $RefreshInterceptorDefinition();
  }

  @Override
  public Class getBeanDefinitionType() {
    return $RefreshInterceptorDefinition.class;
  }

  @Override
  public Class getBeanType() {
    return RefreshInterceptor.class;
  }

  @Override
  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
}
