/*
 * Describes to the Micronaut bean context how to create the singleton GraphQLWsSender from the
 * shared GraphQLWsState and the GraphQLJsonSerializer. The public constructor declares the scope
 * annotations and the two constructor arguments in order. build resolves them by index, constructs
 * the sender and passes it to injectBean. There is no Requires entry, so no property controls
 * whether the bean is created.
 */
package io.micronaut.configuration.graphql.ws;

import io.micronaut.configuration.graphql.GraphQLJsonSerializer;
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

class $GraphQLWsSenderDefinition
  extends AbstractBeanDefinition<GraphQLWsSender> implements BeanFactory
{
  
  /**
   * Forwards to the base class and registers no executable methods.
   */
  protected $GraphQLWsSenderDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] arguments)
  {
    super(beanType, annotationMetadata, requiresReflection, arguments);
  }
  
  public $GraphQLWsSenderDefinition() {
    // Position matters: state is argument 0 and the serializer is argument 1, matching the indices
    // and casts in build. Swapping one side without the other would make a cast in build fail.
    this(GraphQLWsSender.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP), (Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP), (Map)AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf(new Object[] { "javax.inject.Singleton" }))), AnnotationMetadata.EMPTY_METADATA), false, new Argument[] { Argument.of(GraphQLWsState.class, "state", null, null), 
        Argument.of(GraphQLJsonSerializer.class, "graphQLJsonSerializer", null, null) });
  }
  

  /**
   * Resolving index 0 yields the GraphQLWsState bean and index 1 the GraphQLJsonSerializer bean.
   * Both are obtained before the GraphQLWsSender constructor runs.
   */
  public Object build(BeanResolutionContext resolutionContext, BeanContext beanContext, BeanDefinition definition)
  {
    return injectBean(resolutionContext, beanContext, new GraphQLWsSender((GraphQLWsState)getBeanForConstructorArgument(resolutionContext, beanContext, 0), (GraphQLJsonSerializer)getBeanForConstructorArgument(resolutionContext, beanContext, 1)));
  }
  

  /**
   * No injection beyond the base class behaviour.
   */
  protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext beanContext, Object bean)
  {
    return super.injectBean(resolutionContext, beanContext, bean);
  }
  

  /**
   * Supplies the metadata held statically by $GraphQLWsSenderDefinitionClass.
   */
  protected AnnotationMetadata resolveAnnotationMetadata()
  {
    return $GraphQLWsSenderDefinitionClass.$ANNOTATION_METADATA;
  }
}
