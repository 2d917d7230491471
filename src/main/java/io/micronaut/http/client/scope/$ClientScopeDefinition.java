/*
 * Describes to the dependency-injection container how to create a ClientScope bean. The
 * no-argument constructor records the bean's annotations and its two constructor arguments. build
 * resolves those arguments by position, constructs the scope and passes it through injectBean.
 * getTypeArgumentsMap reports the generic arguments of the interfaces the scope implements.
 */
package io.micronaut.http.client.scope;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.http.client.LoadBalancerResolver;
import io.micronaut.http.client.annotation.Client;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.runtime.context.scope.refresh.RefreshEvent;

import java.util.Collections;
import java.util.Map;

class $ClientScopeDefinition extends AbstractBeanDefinition<ClientScope> implements BeanFactory {
  protected $ClientScopeDefinition(Class beanType, AnnotationMetadata metadata, boolean requiresReflection, Argument[] arguments) {
    super(beanType,metadata,requiresReflection,arguments);
  }

  public $ClientScopeDefinition() {
    // Metadata marks the bean as a singleton, with Scope as its stereotype, and indexes it under
    // ApplicationEventListener. The Argument array order (LoadBalancerResolver at 0, BeanContext
    // at 1) must match the indexes used in build.
    this(ClientScope.class,new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP,"io.micronaut.core.annotation.Indexes",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue<java.lang.annotation.Annotation>("io.micronaut.core.annotation.Indexed",(Map)AnnotationUtil.internMapOf("value",$micronaut_load_class_value_0()))})),(Map)AnnotationUtil.internMapOf("javax.inject.Scope",AnnotationUtil.internListOf("javax.inject.Singleton"))),AnnotationMetadata.EMPTY_METADATA),false,new Argument[]{Argument.of(LoadBalancerResolver.class,"loadBalancerResolver",null,null),Argument.of(BeanContext.class,"beanContext",null,null)});
  }

  /**
   * Wraps ApplicationEventListener as an annotation class value for the Indexed entry above.
   */
  static AnnotationClassValue $micronaut_load_class_value_0() {
    try {
      return new AnnotationClassValue(ApplicationEventListener.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.event.ApplicationEventListener");
    }
  }

  @Override
  public Object build(BeanResolutionContext resolutionContext, BeanContext context,
      BeanDefinition beanDefinition) {
    // Index 0 resolves the LoadBalancerResolver and index 1 the BeanContext, both taken from the
    // constructor's Argument array, before the new scope passes through injectBean.
    return injectBean(resolutionContext,context,new ClientScope(((LoadBalancerResolver) getBeanForConstructorArgument(resolutionContext,context,0)),((BeanContext) getBeanForConstructorArgument(resolutionContext,context,1))));
  }

  protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context,
      Object bean) {
    // Delegates unchanged, because the scope declares no field or method injection points of its
    // own.
    return super.injectBean(resolutionContext,context,bean);
  }

  protected AnnotationMetadata resolveAnnotationMetadata() {
    // Metadata is read from the static field on $ClientScopeDefinitionClass, not from the instance
    // built in the constructor.
    return $ClientScopeDefinitionClass.$ANNOTATION_METADATA;
  }

  public Map getTypeArgumentsMap() {
    // mapOf takes alternating key and value pairs. Null marks interfaces without type arguments,
    // while CustomScope is bound to Client, LifeCycle to ClientScope and ApplicationEventListener
    // to RefreshEvent.
    return CollectionUtils.mapOf("java.util.EventListener",null,"io.micronaut.context.scope.CustomScope",new Argument[]{Argument.of(Client.class,"A")},"java.io.Closeable",null,"io.micronaut.context.LifeCycle",new Argument[]{Argument.of(ClientScope.class,"T")},"java.lang.AutoCloseable",null,"io.micronaut.context.event.ApplicationEventListener",new Argument[]{Argument.of(RefreshEvent.class,"E")});
  }
}
