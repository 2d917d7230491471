/*
 * Presents the cache-control settings object nested in the file handler configuration as a
 * configuration-properties bean. The container can then bind it under its prefix and create the
 * full definition through load when needed. This reference only supplies metadata, class names and
 * classes.
 */
package io.micronaut.http.server.netty.types.files;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $FileTypeHandlerConfiguration$CacheControlConfigurationDefinitionClass extends AbstractBeanDefinitionReference {

  /**
   * ConfigurationProperties holds the relative value cache-control, while ConfigurationReader
   * holds the full prefix netty.responses.file.cache-control, which joins it to the enclosing
   * configuration's path. The last map shows Scope and Singleton reached through
   * ConfigurationProperties, which makes the bean a singleton.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("io.micronaut.context.annotation.ConfigurationProperties",AnnotationUtil.internMapOf("value","cache-control"),"io.micronaut.context.annotation.ConfigurationReader",AnnotationUtil.internMapOf("prefix","netty.responses.file.cache-control")),(Map)AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP,"io.micronaut.context.annotation.ConfigurationReader",AnnotationUtil.internMapOf("value","cache-control"),"javax.inject.Singleton",Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP,"io.micronaut.context.annotation.ConfigurationReader",AnnotationUtil.internMapOf("value","cache-control"),"javax.inject.Singleton",Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("io.micronaut.context.annotation.ConfigurationProperties",AnnotationUtil.internMapOf("value","cache-control"),"io.micronaut.context.annotation.ConfigurationReader",AnnotationUtil.internMapOf("prefix","netty.responses.file.cache-control")),(Map)AnnotationUtil.internMapOf("javax.inject.Scope",AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties","javax.inject.Singleton"),"io.micronaut.context.annotation.ConfigurationReader",AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"),"javax.inject.Singleton",AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties")));


  public $FileTypeHandlerConfiguration$CacheControlConfigurationDefinitionClass() {
    // The bean name uses the dollar-separated binary name of the nested class, the same form
    // Class.getName returns for CacheControlConfiguration.
    super("io.micronaut.http.server.netty.types.files.FileTypeHandlerConfiguration$CacheControlConfiguration","io.micronaut.http.server.netty.types.files.$FileTypeHandlerConfiguration$CacheControlConfigurationDefinition");
  }

  public BeanDefinition load() {
    // Each call returns a new definition instance, and nothing is cached in this reference.
    return new $FileTypeHandlerConfiguration$CacheControlConfigurationDefinition();
  }

  public Class getBeanDefinitionType() {
    return $FileTypeHandlerConfiguration$CacheControlConfigurationDefinition.class;
  }

  public Class getBeanType() {
    // Naming the nested class through its outer class gives the same type as the name passed to
    // the constructor.
    return FileTypeHandlerConfiguration.CacheControlConfiguration.class;
  }

  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
}
