/*
 * Describes to the bean context how to make the ExecutorServiceInstrumenter singleton without
 * reflection: its annotation metadata, its one constructor argument, and its type arguments as a
 * BeanCreatedEventListener of ExecutorService. The public no-argument constructor supplies all of
 * this to the protected one. build then resolves argument 0 from the context, constructs the bean
 * and passes it through injectBean. At runtime, annotation metadata is read from the static field
 * of $ExecutorServiceInstrumenterDefinitionClass rather than rebuilt here.
 */
package io.micronaut.scheduling.instrument;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.event.BeanCreatedEventListener;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

class $ExecutorServiceInstrumenterDefinition extends AbstractBeanDefinition<ExecutorServiceInstrumenter> implements BeanFactory {
   /**
    * Passes every value straight to AbstractBeanDefinition, which keeps them for resolving and
    * checking the constructor argument.
    */
   protected $ExecutorServiceInstrumenterDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArgumentTypes) {
      super(beanType, annotationMetadata, requiresReflection, constructorArgumentTypes);
   }

   public $ExecutorServiceInstrumenterDefinition() {
      // The metadata lists Singleton and Internal as declared, Scope as a stereotype mapped to
      // Singleton, and an Indexes entry whose single Indexed value names BeanCreatedEventListener.
      // Its second layer is empty. The one declared argument is a List named
      // invocationInstrumenterFactories whose element type E is InvocationInstrumenterFactory, and
      // false is passed for requiresReflection.
      this(ExecutorServiceInstrumenter.class, new AnnotationMetadataHierarchy(new AnnotationMetadata[]{new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP), (Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", AnnotationUtil.internMapOf("value", $micronaut_load_class_value_0()))})), (Map)AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))), AnnotationMetadata.EMPTY_METADATA}), false, new Argument[]{Argument.of(List.class, "invocationInstrumenterFactories", null, new Argument[]{Argument.of(InvocationInstrumenterFactory.class, "E")})});
   }

   /**
    * If loading BeanCreatedEventListener throws, for example because it is missing from the
    * classpath, the value falls back to its name alone so that building the metadata still
    * succeeds.
    */
   static AnnotationClassValue $micronaut_load_class_value_0() {
      try {
         return new AnnotationClassValue(BeanCreatedEventListener.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.context.event.BeanCreatedEventListener");
      }
   }

   /**
    * Index 0 matches the only Argument declared in the constructor, so the resolved value is cast
    * to List. The definition parameter is not read.
    */
   public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
      Object bean = new ExecutorServiceInstrumenter((List)this.getBeanForConstructorArgument(resolutionContext, context, 0));
      return this.injectBean(resolutionContext, context, bean);
   }

   protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
      return super.injectBean(resolutionContext, context, bean);
   }

   protected AnnotationMetadata resolveAnnotationMetadata() {
      return $ExecutorServiceInstrumenterDefinitionClass.$ANNOTATION_METADATA;
   }

   /**
    * EventListener maps to null because it takes no type arguments. T of BeanCreatedEventListener
    * maps to ExecutorService, so a type-argument lookup on this bean resolves the listened-for
    * type.
    */
   public Map getTypeArgumentsMap() {
      return CollectionUtils.mapOf("java.util.EventListener", null, "io.micronaut.context.event.BeanCreatedEventListener", new Argument[]{Argument.of(ExecutorService.class, "T")});
   }
}
