/*
 * Describes to the Micronaut bean context how to create and populate the parameter-versioning
 * configuration bean. The no-argument constructor supplies annotation metadata that makes the bean
 * a singleton. That metadata binds the bean to the micronaut.router.versioning.parameter prefix
 * and allows it only when its enabled property is true. The protected constructor registers the
 * two setter injection points. The context calls build, which creates the object and hands it to
 * injectBean, where configured values for names and enabled go through those setters before the
 * superclass finishes injection.
 */
package io.micronaut.web.router.version.resolution;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Bean definition for class {@link io.micronaut.web.router.version.resolution.ParameterVersionResolverConfiguration}.
 */
class $ParameterVersionResolverConfigurationDefinition extends AbstractBeanDefinition<ParameterVersionResolverConfiguration> implements BeanFactory {
	/**
	 * Registers the setters in a fixed order that injectBean relies on: setNames is method index 0
	 * and setEnabled is index 1. Reordering these calls would hand each value to the wrong setter.
	 */
	protected $ParameterVersionResolverConfigurationDefinition(Class beanClass, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] arguments) {
    super(beanClass, annotationMetadata, requiresReflection, arguments);
    // Declares setNames as taking a List of String whose value comes from the property
    // micronaut.router.versioning.parameter.names. The trailing false marks the setter as callable
    // without reflection.
    super.addInjectionPoint(ParameterVersionResolverConfiguration.class, "setNames", new Argument[] { Argument.of(java.util.List.class, "names",null,new Argument[] { Argument.of(java.lang.String.class,"E") }) },new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", (Map)AnnotationUtil.internMapOf("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", (Map)AnnotationUtil.internMapOf("name","micronaut.router.versioning.parameter.names"))})),null,null,(Map)AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", (Map)AnnotationUtil.internMapOf("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", (Map)AnnotationUtil.internMapOf("name","micronaut.router.versioning.parameter.names"))})),null), false);
    // Declares setEnabled as taking a primitive boolean read from
    // micronaut.router.versioning.parameter.enabled, the same key that the bean's own Requires
    // condition checks.
    super.addInjectionPoint(ParameterVersionResolverConfiguration.class, "setEnabled", new Argument[] { Argument.of(boolean.class, "enabled",null,null) }, new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", (Map)AnnotationUtil.internMapOf("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", (Map)AnnotationUtil.internMapOf("name","micronaut.router.versioning.parameter.enabled"))})),null,null,(Map)AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", (Map)AnnotationUtil.internMapOf("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", (Map)AnnotationUtil.internMapOf("name","micronaut.router.versioning.parameter.enabled"))})),null), false);
}

	/**
	 * The Requires condition demands that micronaut.router.versioning.parameter.enabled equal
	 * "true", so with that property unset or false the bean is not created.
	 * ConfigurationProperties supplies the prefix and, as a stereotype, the Singleton scope. No
	 * constructor arguments are declared, which matches the no-argument construction in build.
	 */
	public $ParameterVersionResolverConfigurationDefinition() {
    this(ParameterVersionResolverConfiguration.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", (Map)AnnotationUtil.internMapOf("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", (Map)AnnotationUtil.internMapOf("property","micronaut.router.versioning.parameter.enabled","value","true"))}),"io.micronaut.context.annotation.ConfigurationProperties", (Map)AnnotationUtil.internMapOf("value","micronaut.router.versioning.parameter")),(Map)AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"javax.inject.Scope",Collections.EMPTY_MAP,"io.micronaut.context.annotation.ConfigurationReader", (Map)AnnotationUtil.internMapOf("value","micronaut.router.versioning.parameter")),(Map)AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"javax.inject.Scope",Collections.EMPTY_MAP,"io.micronaut.context.annotation.ConfigurationReader", (Map)AnnotationUtil.internMapOf("value","micronaut.router.versioning.parameter")),(Map)AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", (Map)AnnotationUtil.internMapOf("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", (Map)AnnotationUtil.internMapOf("property","micronaut.router.versioning.parameter.enabled","value","true"))}),"io.micronaut.context.annotation.ConfigurationProperties", (Map)AnnotationUtil.internMapOf("value","micronaut.router.versioning.parameter")),(Map)AnnotationUtil.internMapOf("javax.inject.Singleton",AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"),"javax.inject.Scope",AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties","javax.inject.Singleton"),"io.micronaut.context.annotation.ConfigurationReader",AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"))),AnnotationMetadata.EMPTY_METADATA), false, null);
	}
	
  /**
	* @param resolutionContext The resolution context
	* @param context The context
	* @param definition The bean definition
	* @return The created instance
	*/
  @Override
  public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
    // The configuration object starts empty, and every configured value reaches it afterwards
    // through injectBean.
    ParameterVersionResolverConfiguration beanObject = new ParameterVersionResolverConfiguration();
    return injectBean(resolutionContext, context, beanObject );
  }
  /**
	* @param resolutionContext The resolution context
	* @param context The Context
	* @param bean The Bean
	* @return The injected instance
	*/
  @Override protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean ) {
    // When no property under the bean's configuration prefix is present, both setters are skipped
    // and the object keeps whatever defaults its own class sets.
    if (containsProperties(resolutionContext, context)) {
      ParameterVersionResolverConfiguration beanFieldTarget = ((ParameterVersionResolverConfiguration) bean);
      // Each setter runs only if its own property resolves. For example, configuring names alone
      // calls setNames and leaves enabled untouched.
      if (containsValueForMethodArgument(resolutionContext, context, 0, 0)) {
        beanFieldTarget.setNames(((List) super.getValueForMethodArgument(resolutionContext, context, 0, 0)));
      }
      if (containsValueForMethodArgument(resolutionContext, context, 1, 0)) {
        // The resolved value is cast to Boolean and unboxed for the primitive parameter; the check
        // just above ensures a value exists here.
        beanFieldTarget.setEnabled(((Boolean) super.getValueForMethodArgument(resolutionContext, context, 1, 0)));
      }
    }
    // The superclass still runs, so any other injection registered for the type happens after the
    // configuration values are set.
    return super.injectBean(resolutionContext, context, bean );
  }
	

  /**
	* @return The default annotation metadata
	*/
  @Override protected AnnotationMetadata resolveAnnotationMetadata() {
    // Returns the metadata held in a static field of
    // $ParameterVersionResolverConfigurationDefinitionClass, so every lookup shares one instance.
    return $ParameterVersionResolverConfigurationDefinitionClass.$ANNOTATION_METADATA;
  }

  /**
	* @return The type arguments map
	*/
  @Override
  public Map getTypeArgumentsMap() {
    // Records that the bean implements Toggleable; the null value means no type arguments are
    // bound for that interface.
    return CollectionUtils.mapOf("io.micronaut.core.util.Toggleable",null);
  }
}
