/*
 * Describes the CompositeTraversableResolver bean through its bean type, definition type and
 * annotation metadata, and builds the full definition only when load() is called. The annotation
 * metadata is built once, when the class is initialised, and the static block then registers the
 * Internal annotation type.
 */
package io.micronaut.validation.validator.resolver;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.Internal;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $CompositeTraversableResolverDefinitionClass extends AbstractBeanDefinitionReference {
  /**
   * Declares Internal and Primary as the bean's annotations, with Qualifier as a stereotype; the
   * last map links Qualifier to Primary.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", AnnotationUtil.internListOf("io.micronaut.context.annotation.Primary")));
  static {
    DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_0());
  }

  /**
   * If Internal.class cannot be loaded, this falls back to the annotation's name, so class
   * initialisation does not fail.
   */
  static AnnotationClassValue $micronaut_load_class_value_0() {
    try {
      return new AnnotationClassValue(Internal.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("io.micronaut.core.annotation.Internal");
    }
  }

  public $CompositeTraversableResolverDefinitionClass() {
    // The bean and definition classes are named as strings, so they are not loaded here.
    super("io.micronaut.validation.validator.resolver.CompositeTraversableResolver", "io.micronaut.validation.validator.resolver.$CompositeTraversableResolverDefinition");
  }

  @Override
  public BeanDefinition load() {
    // Each call creates a new definition instance.
    return new $CompositeTraversableResolverDefinition();
  }

  @Override
  public Class getBeanDefinitionType() {
    return $CompositeTraversableResolverDefinition.class;
  }

  @Override
  public Class getBeanType() {
    return CompositeTraversableResolver.class;
  }

  @Override
  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
}
