/*
 * Describes the ClientScope bean to the bean context through a lightweight reference. The
 * constructor supplies the bean and definition class names as strings, the static metadata answers
 * annotation queries, and load() creates the full definition only when it is called. The metadata
 * marks the bean as a singleton scope and indexes it under ApplicationEventListener.
 */
package io.micronaut.http.client.scope;

import io.micronaut.context.AbstractBeanDefinitionReference;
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

public class $ClientScopeDefinitionClass extends AbstractBeanDefinitionReference {
  /**
   * Built once during class initialization, before the static block below runs. The Indexes entry
   * carrying Indexed(ApplicationEventListener) appears only in the fourth map, and the last map
   * links the Scope stereotype to Singleton.
   */
  public final static AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP,"io.micronaut.core.annotation.Indexes",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue<java.lang.annotation.Annotation>("io.micronaut.core.annotation.Indexed",(Map)AnnotationUtil.internMapOf("value",$micronaut_load_class_value_0()))})),(Map)AnnotationUtil.internMapOf("javax.inject.Scope",AnnotationUtil.internListOf("javax.inject.Singleton")));
  static {DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_1());}
  /**
   * If the class literal cannot be resolved, the catch returns a value holding only the class
   * name, so building the metadata does not fail.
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
      return new AnnotationClassValue(Indexed.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.core.annotation.Indexed");
    }
  }

  public $ClientScopeDefinitionClass() {
    super("io.micronaut.http.client.scope.ClientScope", "io.micronaut.http.client.scope.$ClientScopeDefinition");
  }

  /**
   * Each call returns a fresh definition instance; nothing is cached here.
   */
  public BeanDefinition load() {
    return new $ClientScopeDefinition();
  }

  public Class getBeanDefinitionType() {
    return $ClientScopeDefinition.class;
  }

  public Class getBeanType() {
    return io.micronaut.http.client.scope.ClientScope.class;
  }

  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
}
