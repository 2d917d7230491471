/*
 * Describes the CompletableFutureBodyBinder bean to the container without building it. The
 * reference holds the bean and definition class names and this class's annotation metadata, and
 * only load() creates the full definition. The metadata marks the bean as a singleton and
 * internal, and indexes it under RequestArgumentBinder. The static initializer registers
 * annotation types the metadata uses, and each ...ClassValue helper resolves one class for that
 * metadata.
 */
package io.micronaut.http.server.netty.binders;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Indexed;
import io.micronaut.core.annotation.Internal;
import io.micronaut.http.bind.binders.RequestArgumentBinder;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $CompletableFutureBodyBinderDefinitionClass extends AbstractBeanDefinitionReference {
  /**
   * Built once when the class initializes, before the static block runs. Singleton and Internal
   * are declared directly and Scope appears as a stereotype. The full set adds FunctionalInterface
   * and an Indexes entry pointing at RequestArgumentBinder. The last map lists Singleton under
   * Scope, so a lookup by scope finds it.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP,  "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP) ,(Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP) ,(Map) AnnotationUtil.internMapOf("java.lang.FunctionalInterface", Collections.EMPTY_MAP,"javax.inject.Singleton", Collections.EMPTY_MAP,"io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP,"io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", (Map)AnnotationUtil.internMapOf("value", requestArgumentBinderClassValue()))})) ,(Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")) );
  static {
    // Registers these annotation types so the metadata can resolve them by name later.
    DefaultAnnotationMetadata.registerAnnotationType(functionalInterfaceClassValue());
    DefaultAnnotationMetadata.registerAnnotationType(internalClassValue());
    DefaultAnnotationMetadata.registerAnnotationType(indexedClassValue());
  }
  static AnnotationClassValue requestArgumentBinderClassValue() {
    // Uses the class literal when the type links. If it throws instead, for example with
    // NoClassDefFoundError, the catch falls back to the name string so initializing this class
    // still succeeds.
    try {
      return new AnnotationClassValue<>(RequestArgumentBinder.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.http.bind.binders.RequestArgumentBinder");
    }
  }

  static AnnotationClassValue functionalInterfaceClassValue() {
    try {
      return new AnnotationClassValue<>(FunctionalInterface.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("java.lang.FunctionalInterface");
    }
  }

  static AnnotationClassValue internalClassValue() {
    try {
      return new AnnotationClassValue<>(Internal.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.core.annotation.Internal");
    }
  }

  static AnnotationClassValue indexedClassValue() {
    try {
      return new AnnotationClassValue<>(Indexed.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.core.annotation.Indexed");
    }
  }


  public $CompletableFutureBodyBinderDefinitionClass() {
    // Both names are plain strings, so the reference can be examined without loading the bean
    // class or its definition class.
    super("io.micronaut.http.server.netty.binders.CompletableFutureBodyBinder", "io.micronaut.http.server.netty.binders.$CompletableFutureBodyBinderDefinition");
  }

  @Override
  public BeanDefinition load() {
    // Creates a new definition instance on every call rather than caching one.
    return new $CompletableFutureBodyBinderDefinition();
  }

  @Override
  public Class getBeanDefinitionType() {
    return $CompletableFutureBodyBinderDefinition.class;
  }

  @Override
  public Class getBeanType() {
    return CompletableFutureBodyBinder.class;
  }

  @Override
  public AnnotationMetadata getAnnotationMetadata() {
    // Returns the shared static metadata, so every call sees the same instance.
    return $ANNOTATION_METADATA;
  }
}
