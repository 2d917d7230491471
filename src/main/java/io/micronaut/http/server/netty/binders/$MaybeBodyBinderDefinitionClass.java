/*
 * Describes the MaybeBodyBinder bean to the container without building it, and makes that bean
 * conditional on io.reactivex.Maybe being present. The reference holds the bean and definition
 * class names and this class's annotation metadata, and only load() creates the full definition.
 * The metadata marks the bean as a singleton and internal, adds a Requires entry naming Maybe, and
 * indexes the bean under RequestArgumentBinder. The static initializer registers the annotation
 * types and the Requires defaults the metadata relies on. Each ...ClassValue helper resolves one
 * class for that metadata, with a name-string fallback when the class cannot be linked.
 */
package io.micronaut.http.server.netty.binders;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.condition.TrueCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Indexed;
import io.micronaut.core.annotation.Internal;
import io.micronaut.http.bind.binders.RequestArgumentBinder;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.Map;

public class $MaybeBodyBinderDefinitionClass extends AbstractBeanDefinitionReference {
  /**
   * Built once when the class initializes, before the static block runs. A Requirements entry
   * wraps one Requires whose classes member holds Maybe. It appears in both the declared map and
   * the full map, so the requirement is found either way. Singleton and Internal are declared
   * directly, Scope is a stereotype, FunctionalInterface and the RequestArgumentBinder index
   * appear only in the full set, and the last map lists Singleton under Scope.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP,  "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP,  "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", (Map)AnnotationUtil.internMapOf("classes", new AnnotationClassValue[]{maybeClassValue()}))}) ),(Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP) ,(Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP) ,(Map) AnnotationUtil.internMapOf("java.lang.FunctionalInterface", Collections.EMPTY_MAP,"javax.inject.Singleton", Collections.EMPTY_MAP,"io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP,"io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", (Map)AnnotationUtil.internMapOf("classes", new AnnotationClassValue[]{maybeClassValue()}))}) ,"io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", (Map)AnnotationUtil.internMapOf("value", requestArgumentBinderClassValue()))})) ,(Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")) );
  static {
    DefaultAnnotationMetadata.registerAnnotationType(functionalInterfaceClassValue());
    // Registers default values for every Requires member. sdk defaults to MICRONAUT, condition
    // defaults to TrueCondition, and all other members default to empty arrays. Reading a member
    // the Requires entry does not set therefore yields these values. Here only classes is set.
    DefaultAnnotationMetadata.registerAnnotationDefaults(requiresClassValue(), AnnotationUtil.internMapOf("notEnv", new Object[0],"resources", new Object[0],"missingBeans", new Object[0],"condition", trueConditionClassValue(),"os", new Object[0],"missing", new Object[0],"missingClasses", new Object[0],"sdk", "MICRONAUT","notOs", new Object[0],"env", new Object[0],"beans", new Object[0],"missingConfigurations", new Object[0],"entities", new Object[0],"classes", new Object[0]));
    DefaultAnnotationMetadata.registerAnnotationType(internalClassValue());
    DefaultAnnotationMetadata.registerAnnotationType(indexedClassValue());
  }
  static AnnotationClassValue maybeClassValue() {
    // Without RxJava on the classpath, the class literal throws when it is linked. The name-string
    // fallback keeps this class initializable, so the Requires check can report Maybe as missing
    // instead of the whole reference failing.
    try {
      return new AnnotationClassValue<>(Maybe.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.reactivex.Maybe");
    }
  }

  static AnnotationClassValue requestArgumentBinderClassValue() {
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

  static AnnotationClassValue requiresClassValue() {
    try {
      return new AnnotationClassValue<>(Requires.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.context.annotation.Requires");
    }
  }

  static AnnotationClassValue trueConditionClassValue() {
    // Resolves the class used as the default condition in the Requires defaults above.
    try {
      return new AnnotationClassValue<>(TrueCondition.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.context.condition.TrueCondition");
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


  public $MaybeBodyBinderDefinitionClass() {
    // Both names are plain strings, so the reference can be examined, and its Maybe requirement
    // checked, without loading the bean class or its definition class.
    super("io.micronaut.http.server.netty.binders.MaybeBodyBinder", "io.micronaut.http.server.netty.binders.$MaybeBodyBinderDefinition");
  }

  @Override
  public BeanDefinition load() {
    // Creates a new definition instance on every call rather than caching one.
    return new $MaybeBodyBinderDefinition();
  }

  @Override
  public Class getBeanDefinitionType() {
    return $MaybeBodyBinderDefinition.class;
  }

  @Override
  public Class getBeanType() {
    return MaybeBodyBinder.class;
  }

  @Override
  public AnnotationMetadata getAnnotationMetadata() {
    // Returns the shared static metadata, including the Maybe requirement, so every call sees the
    // same instance.
    return $ANNOTATION_METADATA;
  }
}
