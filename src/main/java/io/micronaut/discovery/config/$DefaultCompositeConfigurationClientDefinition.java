/*
 * Describes to the bean context how to create a DefaultCompositeConfigurationClient as a primary
 * singleton that is also allowed in the bootstrap context. Creation takes a single constructor
 * argument, an array of every ConfigurationClient the context resolves, and wraps it in the
 * composite. The instance then goes through the superclass injection step before it is returned.
 */
package io.micronaut.discovery.config;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

class $DefaultCompositeConfigurationClientDefinition extends AbstractBeanDefinition<DefaultCompositeConfigurationClient> implements BeanFactory {
	protected $DefaultCompositeConfigurationClientDefinition(Class beanClass, AnnotationMetadata metadata, boolean requiresReflection, Argument[] arguments) {
		super(beanClass, metadata, requiresReflection, arguments);
	}

	/**
	 * The stereotype maps record that Primary acts as the qualifier and Singleton as the scope.
	 * The single Argument entry describes constructor parameter 0, configurationClients, whose
	 * element type is ConfigurationClient.
	 */
	public $DefaultCompositeConfigurationClientDefinition() {
		this(
			DefaultCompositeConfigurationClient.class, 
			new AnnotationMetadataHierarchy(
				new DefaultAnnotationMetadata(
					(Map) AnnotationUtil.internMapOf(
						"javax.inject.Singleton", Collections.EMPTY_MAP,
						"io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP,
						"io.micronaut.context.annotation.BootstrapContextCompatible", Collections.EMPTY_MAP
					),
					(Map) AnnotationUtil.internMapOf(
						"javax.inject.Qualifier", Collections.EMPTY_MAP,
						"javax.inject.Scope", Collections.EMPTY_MAP
					),
					(Map) AnnotationUtil.internMapOf(
						"javax.inject.Qualifier", Collections.EMPTY_MAP,
						"javax.inject.Scope", Collections.EMPTY_MAP
					),
					(Map) AnnotationUtil.internMapOf(
						"javax.inject.Singleton", Collections.EMPTY_MAP,
						"io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP,
						"io.micronaut.context.annotation.BootstrapContextCompatible", Collections.EMPTY_MAP
					),
					(Map) AnnotationUtil.internMapOf(
						"javax.inject.Qualifier", AnnotationUtil.internListOf("io.micronaut.context.annotation.Primary"),
						"javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")
					)
				),
				AnnotationMetadata.EMPTY_METADATA
			),
			false,
			new Argument[] { 
				Argument.of(ConfigurationClient[].class, "configurationClients", null, new Argument[] { 
					Argument.of(ConfigurationClient.class, "E") 
				}) 
			}
		);
	}

	@Override
	public Object build(BeanResolutionContext context, BeanContext beanContext, BeanDefinition beanDefinition) {

		// Index 0 must match the position of configurationClients in the Argument array passed to
		// the constructor above. If that order changes, the cast to ConfigurationClient[] would
		// fail.
		return injectBean(context, beanContext,
			new DefaultCompositeConfigurationClient((ConfigurationClient[]) super.getBeanForConstructorArgument(context, beanContext, 0))
		);
	}

	@Override
	protected Object injectBean(BeanResolutionContext context, BeanContext beanContext, Object bean) {
		// Adds no behaviour of its own and leaves all field and method injection to
		// AbstractBeanDefinition.
		return super.injectBean(context, beanContext, bean);
	}

	@Override
	protected AnnotationMetadata resolveAnnotationMetadata() {
		// Returns the static metadata held by $DefaultCompositeConfigurationClientDefinitionClass
		// rather than a fresh metadata object.
		return $DefaultCompositeConfigurationClientDefinitionClass.$ANNOTATION_METADATA;
	}

	@Override
	public Map getTypeArgumentsMap() {
		// Keys name the interfaces the bean exposes, and every value is null.
		return CollectionUtils.mapOf("io.micronaut.core.naming.Described", null, "io.micronaut.discovery.config.ConfigurationClient", null);
	}
}
