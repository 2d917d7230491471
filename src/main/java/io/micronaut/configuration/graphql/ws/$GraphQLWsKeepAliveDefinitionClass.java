/*
 * Lets the bean context find the GraphQLWsKeepAlive bean and its definition, and check its
 * annotation metadata, before the full definition exists. The context reads the metadata first,
 * which marks the bean as a singleton that requires the property graphql-ws.keep-alive-enabled to
 * equal "true". Only then does it call load to build the definition. The static block registers
 * default member values for the Executable, Scheduled, Requires and Parallel annotations. Metadata
 * lookups then return those defaults for members that are not set explicitly.
 */
package io.micronaut.configuration.graphql.ws;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.context.annotation.Executable;
import io.micronaut.context.annotation.Parallel;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.condition.TrueCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.scheduling.annotation.Scheduled;

import java.util.Collections;
import java.util.Map;

public class $GraphQLWsKeepAliveDefinitionClass
  extends AbstractBeanDefinitionReference
{
  /**
   * The same requirement appears both as a declared annotation and in the full annotation set. Its
   * defaultValue of "true" means that when the property is unset, its value counts as "true",
   * matches the required value, and the bean is active. Setting
   * graphql-ws.keep-alive-enabled=false makes the match fail, so the bean is skipped.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Requires", (Map)AnnotationUtil.internMapOf("property", "graphql-ws.keep-alive-enabled", "value", "true", "defaultValue", "true")) })), (Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Requires", (Map)AnnotationUtil.internMapOf("property", "graphql-ws.keep-alive-enabled", "value", "true", "defaultValue", "true")) })), (Map)AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf(new Object[] { "javax.inject.Singleton" })));
  

  /**
   * Builds a new definition on each call; the context calls it only once the reference's metadata
   * and requirements have been read.
   */
  public BeanDefinition load()
  {
    return new $GraphQLWsKeepAliveDefinition();
  }
  
  public Class getBeanDefinitionType()
  {
    return $GraphQLWsKeepAliveDefinition.class;
  }
  
  public Class getBeanType()
  {
    return GraphQLWsKeepAlive.class;
  }
  
  // Registers the default values of the annotations used by the bean
  static
  {
    // Executable methods are not processed at startup unless processOnStartup is set explicitly.
    DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_0(), AnnotationUtil.internMapOf("processOnStartup", Boolean.valueOf(false)));
    // A Scheduled method with no explicit scheduler runs on the executor named "scheduled".
    DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_1(), AnnotationUtil.internMapOf("scheduler", "scheduled"));
    // Every list member of Requires defaults to empty and the condition to TrueCondition, so a
    // requirement restricts only through the members it sets, here the property check.
    DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_2(), AnnotationUtil.internMapOf("notEnv", new Object[0], "entities", new Object[0], "beans", new Object[0], "classes", new Object[0], "env", new Object[0], "notOs", new Object[0], "sdk", "MICRONAUT", "resources", new Object[0], "missingBeans", new Object[0], "os", new Object[0], "condition", $micronaut_load_class_value_3(), "missingConfigurations", new Object[0], "missing", new Object[0], "missingClasses", new Object[0]));
    // Parallel defaults to shutting down on error.
    DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_4(), AnnotationUtil.internMapOf("shutdownOnError", Boolean.valueOf(true)));
  }
  
  // Each loader falls back to the class name when the class cannot be loaded
  static AnnotationClassValue $micronaut_load_class_value_0()
  {
    try
    {
      return new AnnotationClassValue(Executable.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.Executable");
    }
  }
  
  static AnnotationClassValue $micronaut_load_class_value_1()
  {
    try
    {
      return new AnnotationClassValue(Scheduled.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.scheduling.annotation.Scheduled");
    }
  }
  
  static AnnotationClassValue $micronaut_load_class_value_2()
  {
    try
    {
      return new AnnotationClassValue(Requires.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.Requires");
    }
  }
  
  static AnnotationClassValue $micronaut_load_class_value_3()
  {
    try
    {
      return new AnnotationClassValue(TrueCondition.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.condition.TrueCondition");
    }
  }
  
  static AnnotationClassValue $micronaut_load_class_value_4()
  {
    try
    {
      return new AnnotationClassValue(Parallel.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.Parallel");
    }
  }
  

  public $GraphQLWsKeepAliveDefinitionClass()
  {
    // Bean and definition types are passed as names, so the reference can be inspected without
    // loading either class.
    super("io.micronaut.configuration.graphql.ws.GraphQLWsKeepAlive", "io.micronaut.configuration.graphql.ws.$GraphQLWsKeepAliveDefinition");
  }
  


  /**
   * Returning true tells the context to pass this bean's executable methods to method processors,
   * which is how annotations such as Scheduled take effect.
   */
  public boolean requiresMethodProcessing()
  {
    return true;
  }
  
  public AnnotationMetadata getAnnotationMetadata()
  {
    return $ANNOTATION_METADATA;
  }
}
