/*
 * Lets the bean context find the GraphQLWsMessageHandler singleton by name and read its metadata,
 * with load building the full definition only when needed. Its metadata sets no requirements, so
 * the bean is always eligible.
 */
package io.micronaut.configuration.graphql.ws;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $GraphQLWsMessageHandlerDefinitionClass
  extends AbstractBeanDefinitionReference
{
  /**
   * Carries only the singleton annotation and its scope stereotype, and no conditions.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP), (Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP), (Map)AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf(new Object[] { "javax.inject.Singleton" })));
  

  public BeanDefinition load()
  {
    return new $GraphQLWsMessageHandlerDefinition();
  }
  
  public Class getBeanDefinitionType()
  {
    return $GraphQLWsMessageHandlerDefinition.class;
  }
  
  public Class getBeanType()
  {
    return GraphQLWsMessageHandler.class;
  }
  
  public $GraphQLWsMessageHandlerDefinitionClass()
  {
    // The names let the reference be inspected without loading the bean or definition classes.
    super("io.micronaut.configuration.graphql.ws.GraphQLWsMessageHandler", "io.micronaut.configuration.graphql.ws.$GraphQLWsMessageHandlerDefinition");
  }
  
  public AnnotationMetadata getAnnotationMetadata()
  {
    return $ANNOTATION_METADATA;
  }
}
