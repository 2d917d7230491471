/*
 * Describes to the Micronaut bean context how to build the ObservableBodyBinder singleton. Its
 * public constructor stores annotation metadata and the two constructor Arguments. When the bean
 * is needed, build resolves a bean for each Argument by position, creates the binder and hands it
 * to injectBean. The bean is conditional on io.reactivex.Observable through a Requires entry, and
 * getTypeArgumentsMap names Observable as the type each binder interface is bound to.
 */
package io.micronaut.http.server.netty.binders;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.annotation.Body;
import io.micronaut.http.bind.binders.RequestArgumentBinder;
import io.micronaut.http.server.netty.HttpContentProcessorResolver;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.Map;

class $ObservableBodyBinderDefinition extends AbstractBeanDefinition<ObservableBodyBinder> implements BeanFactory {


  /**
   * Passes its values untouched to AbstractBeanDefinition; the public constructor is where the
   * concrete values come from.
   */
  protected $ObservableBodyBinderDefinition(Class beanType, AnnotationMetadata metadata,
      boolean requiresReflection, Argument[] constructorArgs) {
    super(beanType, metadata, requiresReflection, constructorArgs);
  }


  public $ObservableBodyBinderDefinition() {
    // The annotation maps declare Singleton and Internal, a Requires value listing Observable as a
    // needed class, an Indexed entry for RequestArgumentBinder, and a final map tying the Scope
    // stereotype to Singleton. requiresReflection is false since build invokes the constructor
    // itself. The Arguments are ordered conversionService then httpContentProcessorResolver, and
    // build depends on that order.
    this(ObservableBodyBinder.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP,  "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP,  "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", (Map)AnnotationUtil.internMapOf("classes", new AnnotationClassValue[]{observableClassValue()}))}) ),(Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP) ,(Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP) ,(Map) AnnotationUtil.internMapOf("java.lang.FunctionalInterface", Collections.EMPTY_MAP,"javax.inject.Singleton", Collections.EMPTY_MAP,"io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP,"io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", (Map)AnnotationUtil.internMapOf("classes", new AnnotationClassValue[]{observableClassValue()}))}) ,"io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", (Map)AnnotationUtil.internMapOf("value", requestArgumentBinderClassValue()))})) ,(Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")) ), AnnotationMetadata.EMPTY_METADATA), false, new Argument[]{Argument.of(ConversionService.class , "conversionService", null, null),Argument.of(HttpContentProcessorResolver.class , "httpContentProcessorResolver", null, null)});
  }
  /**
   * A class literal for Observable throws, such as NoClassDefFoundError, if that class cannot be
   * loaded. Catching Throwable falls back to the class name as a string, so building the metadata
   * does not fail.
   */
  static AnnotationClassValue observableClassValue() {
    try {
      return new AnnotationClassValue<>(Observable.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.reactivex.Observable");
    }
  }

  /**
   * Same fallback as observableClassValue, applied to the type recorded by the Indexed annotation.
   */
  static AnnotationClassValue requestArgumentBinderClassValue() {
    try {
      return new AnnotationClassValue<>(RequestArgumentBinder.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.http.bind.binders.RequestArgumentBinder");
    }
  }




  @Override
  public Object build(BeanResolutionContext resolutionContext, BeanContext beanContext,
      BeanDefinition beanDefinition) {
    // Position 0 resolves the ConversionService bean and position 1 the
    // HttpContentProcessorResolver bean, mirroring the Argument array in the public constructor.
    // If the two orders drifted apart, the casts here would receive the wrong beans.
    return injectBean(resolutionContext,beanContext,new ObservableBodyBinder((io.micronaut.core.convert.ConversionService) super.getBeanForConstructorArgument(resolutionContext,beanContext,0),(io.micronaut.http.server.netty.HttpContentProcessorResolver) super.getBeanForConstructorArgument(resolutionContext,beanContext,1)));
  }


  @Override
  protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context,
      Object bean) {
    // Plain delegation; this definition adds no field or method injection.
    return super.injectBean(resolutionContext, context, bean);
  }

  @Override
  protected AnnotationMetadata resolveAnnotationMetadata() {
    // Serves the constant held in $ObservableBodyBinderDefinitionClass instead of the hierarchy
    // passed through the constructor.
    return $ObservableBodyBinderDefinitionClass.$ANNOTATION_METADATA;
  }
  @Override
  public Map getTypeArgumentsMap() {
    // Each key is a fully qualified supertype name, mapped to its resolved parameters in
    // declaration order. T is always Observable, A is Body where it appears, and S is HttpRequest
    // whose parameter B is Object. For example, TypeArgumentBinder maps to [Observable,
    // HttpRequest<Object>].
    return CollectionUtils.mapOf("io.micronaut.http.bind.binders.BodyArgumentBinder",new Argument[]{Argument.of(Observable.class , "T")} ,"io.micronaut.http.bind.binders.RequestArgumentBinder",new Argument[]{Argument.of(Observable.class , "T")} ,"io.micronaut.core.bind.annotation.AnnotatedArgumentBinder",new Argument[]{Argument.of(Body.class , "A"),Argument.of(Observable.class , "T"),Argument.of(HttpRequest.class , "S", Argument.of(Object.class , "B"))} ,"io.micronaut.http.bind.binders.TypedRequestArgumentBinder",new Argument[]{Argument.of(Observable.class , "T")} ,"io.micronaut.http.bind.binders.NonBlockingBodyArgumentBinder",new Argument[]{Argument.of(Observable.class , "T")} ,"io.micronaut.core.bind.TypeArgumentBinder",new Argument[]{Argument.of(Observable.class , "T"),Argument.of(HttpRequest.class , "S", Argument.of(Object.class , "B"))} ,"io.micronaut.http.bind.binders.AnnotatedRequestArgumentBinder",new Argument[]{Argument.of(Body.class , "A"),Argument.of(Observable.class , "T")} ,"io.micronaut.http.bind.binders.DefaultBodyAnnotationBinder",new Argument[]{Argument.of(Observable.class , "T")} ,"io.micronaut.core.bind.ArgumentBinder",new Argument[]{Argument.of(Observable.class , "T"),Argument.of(HttpRequest.class , "S", Argument.of(Object.class , "B"))} );
  }
}
