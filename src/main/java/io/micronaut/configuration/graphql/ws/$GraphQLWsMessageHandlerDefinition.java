/*
 * Describes to the Micronaut bean context how to create the singleton GraphQLWsMessageHandler from
 * five other beans: the ws configuration, the shared GraphQLWsState, the GraphQL invocation, the
 * execution result handler and the GraphQLWsSender. Its metadata has only the Singleton and Scope
 * annotations and no Requires entry, so no property controls whether it is created. build resolves
 * the five arguments by index, constructs the handler and passes it to injectBean. No executable
 * methods are registered.
 */
package io.micronaut.configuration.graphql.ws;

import io.micronaut.configuration.graphql.GraphQLExecutionResultHandler;
import io.micronaut.configuration.graphql.GraphQLInvocation;
import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

class $GraphQLWsMessageHandlerDefinition
  extends AbstractBeanDefinition<GraphQLWsMessageHandler> implements BeanFactory
{
  

  /**
   * Only forwards to the base class and registers nothing extra.
   */
  protected $GraphQLWsMessageHandlerDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] arguments)
  {
    super(beanType, annotationMetadata, requiresReflection, arguments);
  }
  
  public $GraphQLWsMessageHandlerDefinition() {
    // The Argument array lists the dependencies in constructor order, and build reads them by the
    // same positions 0 to 4. Index 3, for instance, must stay the GraphQLExecutionResultHandler,
    // or the cast in build fails.
    this(GraphQLWsMessageHandler.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP), (Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP), (Map)AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf(new Object[] { "javax.inject.Singleton" }))), AnnotationMetadata.EMPTY_METADATA), false, new Argument[] { Argument.of(GraphQLWsConfiguration.class, "graphQLWsConfiguration", null, null), 
        Argument.of(GraphQLWsState.class, "state", null, null), 
        Argument.of(GraphQLInvocation.class, "graphQLInvocation", null, null), 
        Argument.of(GraphQLExecutionResultHandler.class, "graphQLExecutionResultHandler", null, null), 
        Argument.of(GraphQLWsSender.class, "responseSender", null, null) });
  }
  

  /**
   * Every dependency is fetched through the resolution context before the constructor runs, so
   * creating the handler first creates any of the five beans that do not yet exist.
   */
  public Object build(BeanResolutionContext resolutionContext, BeanContext beanContext, BeanDefinition definition)
  {
    return injectBean(resolutionContext, beanContext, new GraphQLWsMessageHandler((GraphQLWsConfiguration)getBeanForConstructorArgument(resolutionContext, beanContext, 0), (GraphQLWsState)getBeanForConstructorArgument(resolutionContext, beanContext, 1), (GraphQLInvocation)getBeanForConstructorArgument(resolutionContext, beanContext, 2), (GraphQLExecutionResultHandler)getBeanForConstructorArgument(resolutionContext, beanContext, 3), (GraphQLWsSender)getBeanForConstructorArgument(resolutionContext, beanContext, 4)));
  }
  

  /**
   * Delegates to the base class with no injection of its own.
   */
  protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext beanContext, Object bean)
  {
    return super.injectBean(resolutionContext, beanContext, bean);
  }
  

  /**
   * Supplies the metadata held statically by $GraphQLWsMessageHandlerDefinitionClass.
   */
  protected AnnotationMetadata resolveAnnotationMetadata()
  {
    return $GraphQLWsMessageHandlerDefinitionClass.$ANNOTATION_METADATA;
  }
}
