/*
 * Describes the ThreadFactoryInstrumenter bean to the container. The superclass gets the bean and
 * definition names, the getters report the matching classes and shared metadata, and load() makes
 * a new definition. The static initializer builds that metadata, marking the type Singleton and
 * Internal and indexing it under BeanCreatedEventListener. It then registers the Internal and
 * Indexed annotation types.
 */
package io.micronaut.scheduling.instrument;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.context.event.BeanCreatedEventListener;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Indexed;
import io.micronaut.core.annotation.Internal;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $ThreadFactoryInstrumenterDefinitionClass extends AbstractBeanDefinitionReference {
   public static final AnnotationMetadata $ANNOTATION_METADATA;

   public $ThreadFactoryInstrumenterDefinitionClass() {
      // The name strings here must stay consistent with the classes that getBeanType() and
      // getBeanDefinitionType() return.
      super("io.micronaut.scheduling.instrument.ThreadFactoryInstrumenter", "io.micronaut.scheduling.instrument.$ThreadFactoryInstrumenterDefinition");
   }

   public BeanDefinition load() {
      // Returns a fresh definition on every call.
      return new $ThreadFactoryInstrumenterDefinition();
   }

   public Class getBeanDefinitionType() {
      return $ThreadFactoryInstrumenterDefinition.class;
   }

   public Class getBeanType() {
      return ThreadFactoryInstrumenter.class;
   }

   public AnnotationMetadata getAnnotationMetadata() {
      return $ANNOTATION_METADATA;
   }

   /**
    * Wraps the class in an AnnotationClassValue. If using the class literal throws, for example
    * because the class cannot be loaded at run time, it falls back to a value holding only the
    * fully qualified name, so building the metadata does not fail. The two helpers below follow
    * the same rule for their own classes.
    */
   static AnnotationClassValue $micronaut_load_class_value_0() {
      try {
         return new AnnotationClassValue(BeanCreatedEventListener.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.context.event.BeanCreatedEventListener");
      }
   }

   static AnnotationClassValue $micronaut_load_class_value_1() {
      try {
         return new AnnotationClassValue(Internal.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.core.annotation.Internal");
      }
   }

   static AnnotationClassValue $micronaut_load_class_value_2() {
      try {
         return new AnnotationClassValue(Indexed.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.core.annotation.Indexed");
      }
   }

   static {
      // Only the fourth map, all annotations, carries Indexes. Its single Indexed entry names
      // BeanCreatedEventListener through the first helper. The last map records that Scope reaches
      // the class through Singleton, while Internal is declared directly.
      $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP), (Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", AnnotationUtil.internMapOf("value", $micronaut_load_class_value_0()))})), (Map)AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")));
      // These registrations run after the metadata field is assigned. Each passes a class value
      // from a helper, which may hold only a name if the class could not be loaded.
      DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_1());
      DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_2());
   }
}
