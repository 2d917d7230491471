/*
 * Describes the RefreshScope bean to the container through a lightweight reference whose full
 * definition is built only when load() is called. Its metadata marks the bean a singleton and
 * indexes it under ApplicationEventListener. It also carries a Requires entry whose notEnv lists
 * function and android. The static block registers default values for every Requires member and
 * registers Indexed.
 */
package io.micronaut.runtime.context.scope.refresh;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.condition.TrueCondition;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Indexed;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $RefreshScopeDefinitionClass extends AbstractBeanDefinitionReference {
  /**
   * Requirements wraps a single Requires, and only notEnv is set on it, so every other member
   * comes from the defaults registered in the static block below. The entry appears in both the
   * first and the fourth map.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements",AnnotationUtil.internMapOf("value",new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Requires",(Map) AnnotationUtil.internMapOf("notEnv",new String[] { "function", "android"
  } ) )} )), (Map) AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements",AnnotationUtil.internMapOf("value",new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Requires",(Map) AnnotationUtil.internMapOf("notEnv",new String[] { "function", "android"
  } ) )} ), "io.micronaut.core.annotation.Indexes",AnnotationUtil.internMapOf("value",new AnnotationValue[] { new AnnotationValue("io.micronaut.core.annotation.Indexed",(Map) AnnotationUtil.internMapOf("value",$micronaut_load_class_value_0())) } ) ), (Map) AnnotationUtil.internMapOf("javax.inject.Scope",AnnotationUtil.internListOf("javax.inject.Singleton")) );
  static {
    // Runs after $ANNOTATION_METADATA is initialized, because static initializers run in textual
    // order. Unset Requires members read as these defaults: empty arrays for lists such as env,
    // beans and classes, sdk as MICRONAUT, and condition as TrueCondition. For example, asking
    // this bean's Requires for condition yields TrueCondition, since only notEnv was given.
    DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_1(), AnnotationUtil.internMapOf("notEnv",new Object[] { },"classes",new Object[] { },"entities",new Object[] { },"os",new Object[] { },"env",new Object[] { },"beans",new Object[] { },"missingClasses",new Object[] { },"sdk","MICRONAUT","missing",new Object[] { },"condition",$micronaut_load_class_value_2(),"notOs",new Object[] { },"missingBeans",new Object[] { },"resources",new Object[] { },"missingConfigurations",new Object[] { }));
    DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_3());
  }

  /**
   * Each loader tries the class literal first. If that throws because the class cannot be loaded,
   * it returns a value that holds only the fully qualified name.
   */
  static AnnotationClassValue $micronaut_load_class_value_0() {
    try {
      return new AnnotationClassValue(ApplicationEventListener.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.event.ApplicationEventListener");
    }
  }

  static AnnotationClassValue $micronaut_load_class_value_1() {
    try {
      return new AnnotationClassValue(Requires.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.Requires");
    }
  }

  /**
   * Supplies the default for the condition member registered above.
   */
  static AnnotationClassValue $micronaut_load_class_value_2() {
    try {
      return new AnnotationClassValue(TrueCondition.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.condition.TrueCondition");
    }
  }

  static AnnotationClassValue $micronaut_load_class_value_3() {
    try {
      return new AnnotationClassValue(Indexed.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.core.annotation.Indexed");
    }
  }

  public $RefreshScopeDefinitionClass() {
    // Passes the bean type and its definition class by name as strings rather than as class
    // references.
    super("io.micronaut.runtime.context.scope.refresh.RefreshScope", "io.micronaut.runtime.context.scope.refresh.$RefreshScopeDefinition");
  }

  @Override
  public BeanDefinition load() {
    return new $RefreshScopeDefinition();
  }

  @Override
  public Class getBeanDefinitionType() {
    return $RefreshScopeDefinition.class;
  }

  @Override
  public Class getBeanType() {
    return RefreshScope.class;
  }

  @Override
  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
}
