/*
 * Tells the Micronaut bean context how to create the singleton ParameterVersionResolver, a
 * VersionResolver that yields a String version from an HttpRequest. Its metadata makes the bean
 * conditional on beans of both RoutesVersioningConfiguration and
 * ParameterVersionResolverConfiguration being present. It also declares a single constructor
 * argument, the configuration. build asks the context for that configuration bean, passes it to
 * the constructor and then runs the default injection, with no setters or fields of its own.
 */
package io.micronaut.web.router.version.resolution;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.http.HttpRequest;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.web.router.version.RoutesVersioningConfiguration;

import java.util.Collections;
import java.util.Map;

/**
 * Bean definition for class {@link io.micronaut.web.router.version.resolution.ParameterVersionResolver}.
 */
class $ParameterVersionResolverDefinition extends AbstractBeanDefinition<ParameterVersionResolver> implements BeanFactory {
	/**
	 * Passes the parts straight to the superclass. No method injection points are registered, so
	 * injection after construction has nothing specific to this type.
	 */
	protected $ParameterVersionResolverDefinition(Class beanClass, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] arguments) {
    super(beanClass, annotationMetadata, requiresReflection, arguments);
  }

	public $ParameterVersionResolverDefinition() {
    // The Requires condition lists two bean classes through the helper methods below, so the
    // resolver is created only when beans of both types exist. The second metadata layer carries
    // Inject for the constructor, and the Argument array names its single parameter,
    // configuration.
    this(ParameterVersionResolver.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"io.micronaut.context.annotation.Requirements", (Map)AnnotationUtil.internMapOf("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", (Map)AnnotationUtil.internMapOf("beans",new AnnotationClassValue[] {routesVersioningConfigurationClass(),parameterVersionResolverConfigurationClass()}))})),(Map)AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"io.micronaut.context.annotation.Requirements", (Map)AnnotationUtil.internMapOf("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", (Map)AnnotationUtil.internMapOf("beans",new AnnotationClassValue[] {routesVersioningConfigurationClass(),parameterVersionResolverConfigurationClass()}))})),(Map)AnnotationUtil.internMapOf("javax.inject.Scope",AnnotationUtil.internListOf("javax.inject.Singleton"))),new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("javax.inject.Inject",Collections.EMPTY_MAP),null,null,(Map)AnnotationUtil.internMapOf("javax.inject.Inject",Collections.EMPTY_MAP),null)), false, new Argument[] { Argument.of(ParameterVersionResolverConfiguration.class, "configuration",null,null) });
	}
	
  /**
	* @param resolutionContext The resolution context
	* @param context The context
	* @param definition The bean definition
	* @return The created instance
	*/
  @Override
  public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
    // Index 0 is the constructor argument declared above. The context resolves it as a bean, so
    // building the resolver first creates or reuses the configuration bean.
    ParameterVersionResolver beanObject = new ParameterVersionResolver(((ParameterVersionResolverConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 0)));
    return injectBean(resolutionContext, context, beanObject );
  }
  /**
	* @param resolutionContext The resolution context
	* @param context The Context
	* @param bean The Bean
	* @return The injected instance
	*/
  @Override protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean ) {
    // Only delegates, because this type has no setter or field injection of its own.
    return super.injectBean(resolutionContext, context, bean );
  }
	
		/**
		 * Builds the class reference used in the Requires condition. If touching the class literal
		 * throws, for instance because the class cannot be loaded, the fully qualified name is
		 * used instead, so the metadata can still be built.
		 */
		static AnnotationClassValue routesVersioningConfigurationClass() {
      try {
        return new AnnotationClassValue(RoutesVersioningConfiguration.class);
      } catch (Throwable t) {
        return new AnnotationClassValue("io.micronaut.web.router.version.RoutesVersioningConfiguration");
      }
		}
	
		/**
		 * Uses the same name fallback as the method above, this time for the configuration class
		 * named in the Requires condition.
		 */
		static AnnotationClassValue parameterVersionResolverConfigurationClass() {
      try {
        return new AnnotationClassValue(ParameterVersionResolverConfiguration.class);
      } catch (Throwable t) {
        return new AnnotationClassValue("io.micronaut.web.router.version.resolution.ParameterVersionResolverConfiguration");
      }
		}
	

  /**
	* @return The default annotation metadata
	*/
  @Override protected AnnotationMetadata resolveAnnotationMetadata() {
    // Returns the metadata held in a static field of $ParameterVersionResolverDefinitionClass,
    // shared by all lookups.
    return $ParameterVersionResolverDefinitionClass.$ANNOTATION_METADATA;
  }

  /**
	* @return The type arguments map
	*/
  @Override
  public Map getTypeArgumentsMap() {
    // Maps each implemented interface to its type arguments. RequestVersionResolver has none,
    // while VersionResolver binds T to HttpRequest, whose body type B is Object, and binds R to
    // String.
    return CollectionUtils.mapOf("io.micronaut.web.router.version.resolution.RequestVersionResolver",null,"io.micronaut.web.router.version.resolution.VersionResolver",new Argument[] { Argument.of(HttpRequest.class, "T",Argument.of(Object.class,"B")),Argument.of(String.class,"R")});
  }
}
