/*
 * Describes the UserExecutorConfiguration bean to the container without building its full
 * definition up front. The getters report the bean and definition classes, load() creates the
 * definition on demand, and every instance shares one annotation metadata object that the static
 * initializer builds once.
 */
package io.micronaut.scheduling.executor;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $UserExecutorConfigurationDefinitionClass extends AbstractBeanDefinitionReference {
   public static final AnnotationMetadata $ANNOTATION_METADATA;

   public $UserExecutorConfigurationDefinitionClass() {
      // Both types are passed as fully qualified name strings, bean type first and definition
      // second. They name the same classes that getBeanType() and getBeanDefinitionType() return.
      super("io.micronaut.scheduling.executor.UserExecutorConfiguration", "io.micronaut.scheduling.executor.$UserExecutorConfigurationDefinition");
   }

   public BeanDefinition load() {
      // Each call builds a new definition object, and nothing here caches it.
      return new $UserExecutorConfigurationDefinition();
   }

   public Class getBeanDefinitionType() {
      return $UserExecutorConfigurationDefinition.class;
   }

   public Class getBeanType() {
      return UserExecutorConfiguration.class;
   }

   public AnnotationMetadata getAnnotationMetadata() {
      return $ANNOTATION_METADATA;
   }

   static {
      // The five maps hold, in order, the declared annotations, the declared stereotypes, all
      // stereotypes, all annotations, and for each stereotype the annotations that carry it.
      // EachProperty with value micronaut.executors goes with a ConfigurationReader prefix of
      // micronaut.executors.*. The last map records that Scope, Singleton and ConfigurationReader
      // all reach the class through EachProperty.
      $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("prefix", "micronaut.executors.*"), "io.micronaut.context.annotation.EachProperty", AnnotationUtil.internMapOf("value", "micronaut.executors")), (Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "micronaut.executors"), "javax.inject.Singleton", Collections.EMPTY_MAP), (Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "micronaut.executors"), "javax.inject.Singleton", Collections.EMPTY_MAP), (Map)AnnotationUtil.internMapOf("io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("prefix", "micronaut.executors.*"), "io.micronaut.context.annotation.EachProperty", AnnotationUtil.internMapOf("value", "micronaut.executors")), (Map)AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.EachProperty", "javax.inject.Singleton"), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internListOf("io.micronaut.context.annotation.EachProperty"), "javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.EachProperty")));
   }
}
