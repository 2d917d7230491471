/*
 * Describes the LoadBalancerConverters bean to the container without the container having to build
 * its definition first. The shared metadata marks the bean as a singleton, with javax.inject.Scope
 * as its stereotype, and indexes it under TypeConverterRegistrar. The static block registers
 * Indexed as an annotation type when the class initializes. load builds the full definition, while
 * the getters return class literals and the shared metadata.
 */
package io.micronaut.http.client.converters;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Indexed;
import io.micronaut.core.convert.TypeConverterRegistrar;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $LoadBalancerConvertersDefinitionClass extends AbstractBeanDefinitionReference {
   /**
    * Five maps in order: declared annotations, declared stereotypes, all stereotypes, all
    * annotations (adding the Indexes entry), and stereotype-to-annotation names.
    */
   public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.emptyMap(), "io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", AnnotationUtil.internMapOf("value", $micronaut_load_class_value_0()))})), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")));

   static {
      DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_1());
   }

   /**
    * Falls back to the class name string if loading TypeConverterRegistrar throws, so building the
    * metadata does not fail.
    */
   static AnnotationClassValue $micronaut_load_class_value_0() {
      try {
         return new AnnotationClassValue(TypeConverterRegistrar.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.core.convert.TypeConverterRegistrar");
      }
   }

   /**
    * Same fallback as above, for Indexed, used by the static registration.
    */
   static AnnotationClassValue $micronaut_load_class_value_1() {
      try {
         return new AnnotationClassValue(Indexed.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.core.annotation.Indexed");
      }
   }

   public $LoadBalancerConvertersDefinitionClass() {
      // Passes the bean type name first, then the definition class name, both as plain strings.
      super("io.micronaut.http.client.converters.LoadBalancerConverters", "io.micronaut.http.client.converters.$LoadBalancerConvertersDefinition");
   }

   /**
    * Each call returns a new definition instance; nothing is cached here.
    */
   public BeanDefinition load() {
      return new $LoadBalancerConvertersDefinition();
   }

   public Class getBeanDefinitionType() {
      return $LoadBalancerConvertersDefinition.class;
   }

   public Class getBeanType() {
      return LoadBalancerConverters.class;
   }

   public AnnotationMetadata getAnnotationMetadata() {
      return $ANNOTATION_METADATA;
   }
}
