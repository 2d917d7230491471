/*
 * Tells the bean context how to build and configure the cache-control settings bean of
 * FileTypeHandlerConfiguration. Its metadata marks the class as ConfigurationProperties with
 * prefix "cache-control", which brings in Singleton, Scope and ConfigurationReader. The protected
 * constructor registers one method injection point, setPublic, bound to the property
 * netty.responses.file.cache-control.public. The context calls build to make the instance with its
 * no-argument constructor. build then hands the instance to injectBean, which calls setPublic only
 * when a value for that property is present, and after that runs the superclass injection.
 */
package io.micronaut.http.server.netty.types.files;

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

import java.util.Collections;
import java.util.Map;

class $FileTypeHandlerConfiguration$CacheControlConfigurationDefinition extends AbstractBeanDefinition<FileTypeHandlerConfiguration.CacheControlConfiguration> implements BeanFactory {

  protected $FileTypeHandlerConfiguration$CacheControlConfigurationDefinition(Class beanType, AnnotationMetadata annotationMetadata,
      boolean requiresReflection, Argument[] constructorArgs) {
    super(beanType, annotationMetadata, requiresReflection, constructorArgs);
    // This is the first method injection point added, so it is method index 0, the index
    // injectBean uses. The PropertySource annotation ties its single boolean argument to the full
    // property key rather than a name derived from the setter.
    super.addInjectionPoint(FileTypeHandlerConfiguration.CacheControlConfiguration.class,
    "setPublic", new Argument[]{Argument.of(boolean.class,"public",null,null)}, new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue<>("io.micronaut.context.annotation.Property",(Map)AnnotationUtil.internMapOf("name","netty.responses.file.cache-control.public"))})),null,null,(Map)AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue<>("io.micronaut.context.annotation.Property",(Map)AnnotationUtil.internMapOf("name","netty.responses.file.cache-control.public"))})),null), false);
  }

  public $FileTypeHandlerConfiguration$CacheControlConfigurationDefinition() {
    // Constructor arguments are null because the bean is made with its no-argument constructor;
    // the second metadata layer is empty since that constructor carries no annotations.
    this(FileTypeHandlerConfiguration.CacheControlConfiguration.class, new AnnotationMetadataHierarchy(
        new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("io.micronaut.context.annotation.ConfigurationProperties",AnnotationUtil.internMapOf("value","cache-control")),(Map)AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"javax.inject.Scope",Collections.EMPTY_MAP,"io.micronaut.context.annotation.ConfigurationReader",AnnotationUtil.internMapOf("value","cache-control")),(Map)AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"javax.inject.Scope",Collections.EMPTY_MAP,"io.micronaut.context.annotation.ConfigurationReader",AnnotationUtil.internMapOf("value","cache-control")),(Map)AnnotationUtil.internMapOf("io.micronaut.context.annotation.ConfigurationProperties",AnnotationUtil.internMapOf("value","cache-control")),(Map)AnnotationUtil.internMapOf("javax.inject.Singleton",AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"),"javax.inject.Scope",AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties","javax.inject.Singleton"),"io.micronaut.context.annotation.ConfigurationReader",AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"))),
AnnotationMetadata.EMPTY_METADATA
    ), false, null);
  }

  public Object build(BeanResolutionContext resolutionContext, BeanContext context,
      BeanDefinition definition) {
    // Nothing is resolved here; all configuration arrives later through injectBean.
    FileTypeHandlerConfiguration.CacheControlConfiguration $instance =     new io.micronaut.http.server.netty.types.files.FileTypeHandlerConfiguration.CacheControlConfiguration(
    );
    return injectBean(resolutionContext,context,$instance);
  }

  protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
    // When no properties for this configuration are present, the setter is skipped entirely and
    // the field keeps the value the class's constructor gave it.
    if(containsProperties(resolutionContext,context) ) {
      FileTypeHandlerConfiguration.CacheControlConfiguration $instance =     (FileTypeHandlerConfiguration.CacheControlConfiguration) bean;
      // inject methods
      if(containsValueForMethodArgument(resolutionContext,context,0,0) ) {
        // Method 0, argument 0 is the setPublic parameter registered in the protected constructor.
        // The value is fetched as the boolean Argument declared there and cast to Boolean. The
        // check just above means a missing key leaves the current value untouched instead of
        // overwriting it.
        $instance.setPublic((Boolean)super.getValueForMethodArgument(resolutionContext,context,0,0));
      }
    }
    // Runs after the setter, so any further injection the superclass performs sees the configured
    // value; the same instance is returned.
    return super.injectBean(resolutionContext, context, bean);
  }

  protected AnnotationMetadata resolveAnnotationMetadata() {
    // Supplies the shared static metadata held in
    // $FileTypeHandlerConfiguration$CacheControlConfigurationDefinitionClass.
    return $FileTypeHandlerConfiguration$CacheControlConfigurationDefinitionClass.$ANNOTATION_METADATA;
  }
}
