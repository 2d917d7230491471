/*
 * Describes the ParameterVersionResolverConfiguration bean to the Micronaut bean context without
 * building its full definition: bean type, definition type and annotation metadata are available
 * up front, and the definition object is created only when load() is called. The metadata holds a
 * Requires condition that the property micronaut.router.versioning.parameter.enabled equal "true".
 * It also marks the bean as configuration read under the prefix
 * micronaut.router.versioning.parameter, with Singleton scope.
 */
package io.micronaut.web.router.version.resolution;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Bean definition reference for class {@link io.micronaut.web.router.version.resolution.ParameterVersionResolverConfiguration}.
 */
public class $ParameterVersionResolverConfigurationDefinitionClass extends AbstractBeanDefinitionReference {

	/**
	 * Five maps: declared annotations, declared stereotypes, all stereotypes, all annotations,
	 * and, last, each stereotype mapped to the annotations that bring it in. For example, Scope is
	 * reached through ConfigurationProperties and Singleton, and ConfigurationReader only through
	 * ConfigurationProperties. The Requires value is kept inside Requirements as a one-element
	 * array, which is the container form for repeatable annotations.
	 */
	public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", (Map)AnnotationUtil.internMapOf("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", (Map)AnnotationUtil.internMapOf("property","micronaut.router.versioning.parameter.enabled","value","true"))}),"io.micronaut.context.annotation.ConfigurationProperties", (Map)AnnotationUtil.internMapOf("value","micronaut.router.versioning.parameter"),"io.micronaut.context.annotation.ConfigurationReader", (Map)AnnotationUtil.internMapOf("prefix","micronaut.router.versioning.parameter")),(Map)AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP,"io.micronaut.context.annotation.ConfigurationReader", (Map)AnnotationUtil.internMapOf("value","micronaut.router.versioning.parameter"),"javax.inject.Singleton",Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP,"io.micronaut.context.annotation.ConfigurationReader", (Map)AnnotationUtil.internMapOf("value","micronaut.router.versioning.parameter"),"javax.inject.Singleton",Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", (Map)AnnotationUtil.internMapOf("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", (Map)AnnotationUtil.internMapOf("property","micronaut.router.versioning.parameter.enabled","value","true"))}),"io.micronaut.context.annotation.ConfigurationProperties", (Map)AnnotationUtil.internMapOf("value","micronaut.router.versioning.parameter"),"io.micronaut.context.annotation.ConfigurationReader", (Map)AnnotationUtil.internMapOf("prefix","micronaut.router.versioning.parameter")),(Map)AnnotationUtil.internMapOf("javax.inject.Scope",AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties","javax.inject.Singleton"),"io.micronaut.context.annotation.ConfigurationReader",AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"),"javax.inject.Singleton",AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties")));
	
	
 	public $ParameterVersionResolverConfigurationDefinitionClass() {
    // The bean class and definition class are given by name; these strings name the same classes
    // that getBeanType and getBeanDefinitionType return below.
    super("io.micronaut.web.router.version.resolution.ParameterVersionResolverConfiguration","io.micronaut.web.router.version.resolution.$ParameterVersionResolverConfigurationDefinition");
	}
	
	@Override
	public Class getBeanDefinitionType() {
    return io.micronaut.web.router.version.resolution.$ParameterVersionResolverConfigurationDefinition.class;
  }
  
	@Override
	public Class getBeanType() {
    return ParameterVersionResolverConfiguration.class;
  }
  
	@Override
	public BeanDefinition load() {
    // Each call builds a new definition instance; nothing is cached in this reference.
    return new $ParameterVersionResolverConfigurationDefinition();
  }
  
  @Override
  public AnnotationMetadata getAnnotationMetadata() {
    // Returns the shared static metadata, so the enabled-property condition can be checked before
    // load() is ever called.
    return $ANNOTATION_METADATA;
  }
	
}
