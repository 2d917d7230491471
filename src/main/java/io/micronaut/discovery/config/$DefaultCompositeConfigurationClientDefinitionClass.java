/*
 * Describes the DefaultCompositeConfigurationClient bean to the Micronaut context without building
 * its full definition. A fixed annotation metadata object answers questions about the bean's scope
 * and qualifiers, and load() creates the definition only when it is asked for. The static block
 * registers the BootstrapContextCompatible annotation type once, when the class initializes. The
 * constructor passes both class names to the parent so the bean can be looked up by name.
 */
package io.micronaut.discovery.config;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.context.annotation.BootstrapContextCompatible;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $DefaultCompositeConfigurationClientDefinitionClass extends AbstractBeanDefinitionReference {
	/**
	 * The last map records that Primary is the bean's qualifier and Singleton its scope; the other
	 * maps list the same three annotations and the two stereotypes.
	 */
	public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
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
	);

	static {
		DefaultAnnotationMetadata.registerAnnotationType(loadBootstrapContextCompatibleValue());
	}

	/**
	 * Tries the class reference first; if the class cannot be loaded, the name-only value still
	 * lets the annotation type be registered.
	 */
	static AnnotationClassValue loadBootstrapContextCompatibleValue() {
		try {
			return new AnnotationClassValue(BootstrapContextCompatible.class);
		} catch (Throwable e) {
			// Fall back to the class name when the annotation class cannot be loaded
			return new AnnotationClassValue("io.micronaut.context.annotation.BootstrapContextCompatible");
		}
	}

	public $DefaultCompositeConfigurationClientDefinitionClass() {
		// The first name is the bean type and the second the definition class, held as strings so
		// the reference can be inspected without loading either class.
		super("io.micronaut.discovery.config.DefaultCompositeConfigurationClient", "io.micronaut.discovery.config.$DefaultCompositeConfigurationClientDefinition");
	}

	@Override
	public BeanDefinition load() {
		// Each call builds a new definition instance; nothing is cached here.
		return new $DefaultCompositeConfigurationClientDefinition();
	}

	@Override
	public Class getBeanDefinitionType() {
		return $DefaultCompositeConfigurationClientDefinition.class;
	}

	@Override
	public Class getBeanType() {
		return DefaultCompositeConfigurationClient.class;
	}

	@Override
	public AnnotationMetadata getAnnotationMetadata() {
		// Every instance returns the same shared static metadata.
		return $ANNOTATION_METADATA;
	}
}
