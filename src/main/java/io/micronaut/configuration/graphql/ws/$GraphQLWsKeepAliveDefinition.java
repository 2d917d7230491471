/*
 * Describes to the Micronaut bean context how to create the singleton GraphQLWsKeepAlive, and only
 * when the keep-alive property allows it. The public constructor supplies the bean type, the scope
 * and requirement annotations, and the three constructor arguments. build resolves each argument
 * by its index, calls the GraphQLWsKeepAlive constructor and hands the new object to injectBean.
 * Every instance also registers one executable method from $GraphQLWsKeepAliveDefinition$$exec1,
 * and requiresMethodProcessing tells the context to process it.
 */
package io.micronaut.configuration.graphql.ws;

import io.micronaut.configuration.graphql.GraphQLJsonSerializer;
import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.websocket.WebSocketBroadcaster;

import java.util.Collections;
import java.util.Map;

class $GraphQLWsKeepAliveDefinition
  extends AbstractBeanDefinition<GraphQLWsKeepAlive> implements BeanFactory
{
  
  /**
   * Whichever constructor is used, the executable method is registered here, so the definition
   * always carries it.
   */
  protected $GraphQLWsKeepAliveDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] arguments)
  {
    super(beanType, annotationMetadata, requiresReflection, arguments);
    super.addExecutableMethod(new $GraphQLWsKeepAliveDefinition$$exec1());
  }
  
  public $GraphQLWsKeepAliveDefinition() {
    // The Requires entry loads the bean only when graphql-ws.keep-alive-enabled resolves to
    // "true". Its defaultValue "true" makes an absent property count as enabled. The Argument
    // order fixes the indices used in build: 0 is the broadcaster, 1 the GraphQLWsState and 2 the
    // JSON serializer, so reordering them here without changing build would pass the wrong beans.
    this(GraphQLWsKeepAlive.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Requires", (Map)AnnotationUtil.internMapOf("property", "graphql-ws.keep-alive-enabled", "value", "true", "defaultValue", "true")) })), (Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Requires", (Map)AnnotationUtil.internMapOf("property", "graphql-ws.keep-alive-enabled", "value", "true", "defaultValue", "true")) })), (Map)AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf(new Object[] { "javax.inject.Singleton" }))), AnnotationMetadata.EMPTY_METADATA), false, new Argument[] { Argument.of(WebSocketBroadcaster.class, "broadcaster", null, null), 
        Argument.of(GraphQLWsState.class, "state", null, null), 
        Argument.of(GraphQLJsonSerializer.class, "graphQLJsonSerializer", null, null) });
  }
  

  /**
   * Each getBeanForConstructorArgument call looks up the bean for the Argument at that index, for
   * example index 2 gives the GraphQLJsonSerializer. The instance is built before injectBean runs,
   * so any further injection applies to an object that already has all three dependencies.
   */
  public Object build(BeanResolutionContext resolutionContext, BeanContext beanContext, BeanDefinition definition)
  {
    return injectBean(resolutionContext, beanContext, new GraphQLWsKeepAlive((WebSocketBroadcaster)getBeanForConstructorArgument(resolutionContext, beanContext, 0), (GraphQLWsState)getBeanForConstructorArgument(resolutionContext, beanContext, 1), (GraphQLJsonSerializer)getBeanForConstructorArgument(resolutionContext, beanContext, 2)));
  }
  

  /**
   * Adds no injection of its own and relies entirely on the base class.
   */
  protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext beanContext, Object bean)
  {
    return super.injectBean(resolutionContext, beanContext, bean);
  }
  

  /**
   * Returns the metadata held statically by $GraphQLWsKeepAliveDefinitionClass, not the hierarchy
   * built in the constructor.
   */
  protected AnnotationMetadata resolveAnnotationMetadata()
  {
    return $GraphQLWsKeepAliveDefinitionClass.$ANNOTATION_METADATA;
  }
  

  /**
   * Returning true makes the context visit the executable method registered in the constructor;
   * with false that method would not be processed.
   */
  public boolean requiresMethodProcessing()
  {
    return true;
  }
}
