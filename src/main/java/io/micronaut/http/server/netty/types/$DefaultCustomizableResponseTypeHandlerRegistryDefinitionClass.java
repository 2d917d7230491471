/*
 * Lets the Micronaut container find the singleton response-type handler registry bean by type and
 * metadata, and creates its full definition only when load is called. Class initialisation builds
 * the metadata first and then registers the Experimental and Internal annotation types. After
 * that, the getters return fixed classes and the shared metadata instance.
 */
package io.micronaut.http.server.netty.types;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.Experimental;
import io.micronaut.core.annotation.Internal;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $DefaultCustomizableResponseTypeHandlerRegistryDefinitionClass extends AbstractBeanDefinitionReference {

  /**
   * Only Singleton is in the first map, while the fourth map also lists Internal and Experimental.
   * Those two therefore appear in the full annotation set but not among the declared ones.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"io.micronaut.core.annotation.Internal",Collections.EMPTY_MAP,"io.micronaut.core.annotation.Experimental",Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Scope",AnnotationUtil.internListOf("javax.inject.Singleton")));


  static {
      // The two registrations do not depend on each other, and each uses its own fallback, so one
      // missing annotation class does not stop the other from being registered.
      DefaultAnnotationMetadata.registerAnnotationType(loadExperimentalClassValue());
      DefaultAnnotationMetadata.registerAnnotationType(loadInternalClassValue());
  }

  // falls back to the class name when the annotation class cannot be loaded
  static AnnotationClassValue loadExperimentalClassValue(){
      // If Experimental cannot be loaded, the caught Throwable leads to a value holding only the
      // annotation's name, which can still be registered.
      try {
          return new AnnotationClassValue<>(Experimental.class);
      } catch (Throwable e) {
          return new AnnotationClassValue<>("io.micronaut.core.annotation.Experimental");
      }
  }

  // falls back to the class name when the annotation class cannot be loaded
  static AnnotationClassValue loadInternalClassValue(){
      try {
          return new AnnotationClassValue<>(Internal.class);
      } catch (Throwable e) {
          return new AnnotationClassValue<>("io.micronaut.core.annotation.Internal");
      }
  }

  public $DefaultCustomizableResponseTypeHandlerRegistryDefinitionClass() {
    // The first argument is the bean class name, and the second is the name of the definition
    // class that load instantiates.
    super("io.micronaut.http.server.netty.types.DefaultCustomizableResponseTypeHandlerRegistry","io.micronaut.http.server.netty.types.$DefaultCustomizableResponseTypeHandlerRegistryDefinition");
  }

  public BeanDefinition load() {
    return new $DefaultCustomizableResponseTypeHandlerRegistryDefinition();
  }

  public Class getBeanDefinitionType() {
    return $DefaultCustomizableResponseTypeHandlerRegistryDefinition.class;
  }

  public Class getBeanType() {
    return DefaultCustomizableResponseTypeHandlerRegistry.class;
  }

  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
}
