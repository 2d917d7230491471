/*
 * Describes the NettyClientSslBuilder bean to the bean context through a reference that holds only
 * names, class lookups and annotation metadata. Creation of the full definition waits until load()
 * is called. The metadata declares the bean a singleton, places the Internal and
 * BootstrapContextCompatible markers directly on the type, and maps the Scope stereotype to
 * Singleton.
 */
package io.micronaut.http.client.ssl;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.context.annotation.BootstrapContextCompatible;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.Internal;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $NettyClientSslBuilderDefinitionClass extends AbstractBeanDefinitionReference {
  /**
   * The first and fourth maps hold the same three annotations, none of which has members; Scope is
   * the only stereotype listed.
   */
  public final static AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP,"io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP,"io.micronaut.context.annotation.BootstrapContextCompatible", Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP,"io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP,"io.micronaut.context.annotation.BootstrapContextCompatible", Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Scope",AnnotationUtil.internListOf("javax.inject.Singleton")));
  static {DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_0());DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_1());}
  /**
   * Called from the static block to register BootstrapContextCompatible. If that class cannot be
   * loaded, the name-only value is registered instead.
   */
  static AnnotationClassValue $micronaut_load_class_value_0() {
    try {
      return new AnnotationClassValue(BootstrapContextCompatible.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.BootstrapContextCompatible");
    }
  }

  static AnnotationClassValue $micronaut_load_class_value_1() {
    try {
      return new AnnotationClassValue(Internal.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.core.annotation.Internal");
    }
  }

  /**
   * The two names here must match the classes returned by getBeanType and getBeanDefinitionType.
   */
  public $NettyClientSslBuilderDefinitionClass() {
    super("io.micronaut.http.client.ssl.NettyClientSslBuilder", "io.micronaut.http.client.ssl.$NettyClientSslBuilderDefinition");
  }

  /**
   * Each call builds a new definition object.
   */
  public BeanDefinition load() {
    return new $NettyClientSslBuilderDefinition();
  }

  public Class getBeanDefinitionType() {
    return $NettyClientSslBuilderDefinition.class;
  }

  public Class getBeanType() {
    return io.micronaut.http.client.ssl.NettyClientSslBuilder.class;
  }

  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
}
