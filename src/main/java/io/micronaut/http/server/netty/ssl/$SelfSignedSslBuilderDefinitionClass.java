/*
 * Describes the self-signed SSL builder bean to the Micronaut container without loading that
 * bean's own class. The constructor passes the bean and definition class names to the base
 * reference, and the static metadata records the bean's scope and conditions. The full definition
 * is created only when load is called. The bean is a singleton and is enabled only when
 * micronaut.ssl.enabled and micronaut.ssl.build-self-signed both resolve to true. Each property
 * defaults to false, so leaving either one unset keeps the bean out.
 */
package io.micronaut.http.server.netty.ssl;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Internal;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $SelfSignedSslBuilderDefinitionClass extends AbstractBeanDefinitionReference {

  /**
   * The first and fourth maps hold Singleton, Internal and the two Requires conditions, and the
   * last map ties the Scope stereotype to Singleton, which is how the container learns this bean's
   * scope.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"io.micronaut.core.annotation.Internal",Collections.EMPTY_MAP,"io.micronaut.context.annotation.Requirements",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue<>("io.micronaut.context.annotation.Requires",(Map)AnnotationUtil.internMapOf("property","micronaut.ssl.enabled","value","true","defaultValue","false")),new AnnotationValue<>("io.micronaut.context.annotation.Requires",(Map)AnnotationUtil.internMapOf("property","micronaut.ssl.build-self-signed","value","true","defaultValue","false"))})),(Map)AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"io.micronaut.core.annotation.Internal",Collections.EMPTY_MAP,"io.micronaut.context.annotation.Requirements",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue<>("io.micronaut.context.annotation.Requires",(Map)AnnotationUtil.internMapOf("property","micronaut.ssl.enabled","value","true","defaultValue","false")),new AnnotationValue<>("io.micronaut.context.annotation.Requires",(Map)AnnotationUtil.internMapOf("property","micronaut.ssl.build-self-signed","value","true","defaultValue","false"))})),(Map)AnnotationUtil.internMapOf("javax.inject.Scope",AnnotationUtil.internListOf("javax.inject.Singleton")));


  static {
      // Runs once during class initialisation, after the metadata field above is built, so later
      // lookups by the Internal annotation's name can resolve to its type.
      DefaultAnnotationMetadata.registerAnnotationType(loadInternalClassValue());
  }

  // falls back to the class name when the annotation class cannot be loaded
  static AnnotationClassValue loadInternalClassValue(){
      // Catching Throwable also covers linkage errors such as NoClassDefFoundError when the
      // annotation class is absent from the classpath, so class initialisation does not fail.
      try {
          return new AnnotationClassValue<>(Internal.class);
      } catch (Throwable e) {
          return new AnnotationClassValue<>("io.micronaut.core.annotation.Internal");
      }
  }

  public $SelfSignedSslBuilderDefinitionClass() {
    super("io.micronaut.http.server.netty.ssl.SelfSignedSslBuilder","io.micronaut.http.server.netty.ssl.$SelfSignedSslBuilderDefinition");
  }

  public BeanDefinition load() {
    return new $SelfSignedSslBuilderDefinition();
  }

  public Class getBeanDefinitionType() {
    return $SelfSignedSslBuilderDefinition.class;
  }

  /**
   * Returns the bean class directly, so the container can match this bean by type from the
   * reference alone without building the definition.
   */
  public Class getBeanType() {
    return SelfSignedSslBuilder.class;
  }

  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
}
