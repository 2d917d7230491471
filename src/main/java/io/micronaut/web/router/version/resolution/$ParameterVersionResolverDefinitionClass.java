/*
 * Describes the singleton ParameterVersionResolver bean to the Micronaut bean context in the same
 * way, building its definition only on load(). Its Requires condition lists two beans,
 * RoutesVersioningConfiguration and ParameterVersionResolverConfiguration. So the resolver depends
 * on the configuration bean, which is itself conditional on the enabled property. Static helpers
 * wrap class references so that the metadata can still be built when a class cannot be loaded. A
 * static block registers default member values for Requires.
 */
package io.micronaut.web.router.version.resolution;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.condition.TrueCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.web.router.version.RoutesVersioningConfiguration;

import java.util.Collections;
import java.util.Map;

/**
 * Bean definition reference for class {@link io.micronaut.web.router.version.resolution.ParameterVersionResolver}.
 */
public class $ParameterVersionResolverDefinitionClass extends  AbstractBeanDefinitionReference {

	/**
	 * Same five-map layout as the configuration reference: declared annotations, declared
	 * stereotypes, all stereotypes, all annotations, then stereotype-to-annotation links. Here
	 * Scope comes only through Singleton. The Requires value sets just the beans member.
	 */
	public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"io.micronaut.context.annotation.Requirements", (Map)AnnotationUtil.internMapOf("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", (Map)AnnotationUtil.internMapOf("beans",new AnnotationClassValue[] {routesVersioningConfigurationClass(),parameterVersionResolverConfigurationClass()}))})),(Map)AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"io.micronaut.context.annotation.Requirements", (Map)AnnotationUtil.internMapOf("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", (Map)AnnotationUtil.internMapOf("beans",new AnnotationClassValue[] {routesVersioningConfigurationClass(),parameterVersionResolverConfigurationClass()}))})),(Map)AnnotationUtil.internMapOf("javax.inject.Scope",AnnotationUtil.internListOf("javax.inject.Singleton")));
	
	static {
			// Registers default values for every Requires member: empty arrays for list members,
			// sdk MICRONAUT and condition TrueCondition. Members left unset in the Requires value
			// above can then be read with these values.
			DefaultAnnotationMetadata.registerAnnotationDefaults(requiresClass(),AnnotationUtil.internMapOf("env", new Object[0], "os", new Object[0], "missingClasses", new Object[0], "missing", new Object[0], "sdk", "MICRONAUT", "missingConfigurations", new Object[0], "entities", new Object[0], "beans", new Object[0], "missingBeans", new Object[0], "notEnv", new Object[0], "resources", new Object[0], "condition", trueConditionClass(), "notOs", new Object[0], "classes", new Object[0]));
	}
	
	/**
	 * A direct class reference can throw if the class is not on the classpath, for example
	 * NoClassDefFoundError. The catch falls back to a value holding only the class name, so
	 * building the metadata does not fail.
	 */
	static AnnotationClassValue routesVersioningConfigurationClass() {
      try {
        return new AnnotationClassValue(RoutesVersioningConfiguration.class);
      } catch (Throwable t) {
        return new AnnotationClassValue("io.micronaut.web.router.version.RoutesVersioningConfiguration");
      }
	}
	
	/**
	 * Same fallback pattern for the configuration bean's class.
	 */
	static AnnotationClassValue parameterVersionResolverConfigurationClass() {
      try {
        return new AnnotationClassValue(ParameterVersionResolverConfiguration.class);
      } catch (Throwable t) {
        return new AnnotationClassValue("io.micronaut.web.router.version.resolution.ParameterVersionResolverConfiguration");
      }
	}
	
	/**
	 * Same fallback pattern, used as the key for registering Requires defaults.
	 */
	static AnnotationClassValue requiresClass() {
      try {
        return new AnnotationClassValue(Requires.class);
      } catch (Throwable t) {
        return new AnnotationClassValue("io.micronaut.context.annotation.Requires");
      }
	}
	
	/**
	 * Same fallback pattern for the default condition class.
	 */
	static AnnotationClassValue trueConditionClass() {
      try {
        return new AnnotationClassValue(TrueCondition.class);
      } catch (Throwable t) {
        return new AnnotationClassValue("io.micronaut.context.condition.TrueCondition");
      }
	}
	
 	public $ParameterVersionResolverDefinitionClass() {
    // The bean and definition class names given as strings match the classes returned by
    // getBeanType and getBeanDefinitionType.
    super("io.micronaut.web.router.version.resolution.ParameterVersionResolver","io.micronaut.web.router.version.resolution.$ParameterVersionResolverDefinition");
	}
	
	@Override
	public Class getBeanDefinitionType() {
    return io.micronaut.web.router.version.resolution.$ParameterVersionResolverDefinition.class;
  }
  
	@Override
	public Class getBeanType() {
    return ParameterVersionResolver.class;
  }
  
	@Override
	public BeanDefinition load() {
    // Each call creates a new definition instance.
    return new $ParameterVersionResolverDefinition();
  }
  
  @Override
  public AnnotationMetadata getAnnotationMetadata() {
    // Returns the static metadata, so the bean requirements can be checked without calling load().
    return $ANNOTATION_METADATA;
  }
	
}
