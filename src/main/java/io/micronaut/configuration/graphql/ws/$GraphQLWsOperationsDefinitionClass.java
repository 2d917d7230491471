/*
 * Lets the bean context find the GraphQLWsOperations singleton by name and read its metadata
 * before load builds the full definition. No requirement is declared, so nothing in the
 * configuration can disable it.
 */
package io.micronaut.configuration.graphql.ws;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $GraphQLWsOperationsDefinitionClass
  extends AbstractBeanDefinitionReference
{
  /**
   * Declares the bean a singleton and lists Singleton under the Scope stereotype.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP), (Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP), (Map)AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf(new Object[] { "javax.inject.Singleton" })));
  
  public $GraphQLWsOperationsDefinitionClass()
  {
    // Names are passed as strings so the reference can be inspected without loading either class.
    super("io.micronaut.configuration.graphql.ws.GraphQLWsOperations", "io.micronaut.configuration.graphql.ws.$GraphQLWsOperationsDefinition");
  }
  
  public BeanDefinition load()
  {
    return new $GraphQLWsOperationsDefinition();
  }
  
  public Class getBeanDefinitionType()
  {
    return $GraphQLWsOperationsDefinition.class;
  }
  
  public Class getBeanType()
  {
    return GraphQLWsOperations.class;
  }
  
  public AnnotationMetadata getAnnotationMetadata()
  {
    return $ANNOTATION_METADATA;
  }
}
