/*
 * Describes the ReactorReactiveClientResultTransformer bean to the Micronaut bean context as a
 * singleton marked Internal, with a Requires condition that names the Reactor Mono class. The
 * constructor fixes the bean type and metadata. build creates the instance and hands it to
 * injectBean. resolveAnnotationMetadata returns the metadata held by
 * $ReactorReactiveClientResultTransformerDefinitionClass, the reference whose load method creates
 * this definition.
 */
package io.micronaut.http.client.reactor;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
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
import java.util.Map;

import reactor.core.publisher.Mono;

class $ReactorReactiveClientResultTransformerDefinition extends AbstractBeanDefinition<ReactorReactiveClientResultTransformer> implements BeanFactory {

	/**
	 * Passes the type, metadata, reflection flag and constructor arguments unchanged to
	 * AbstractBeanDefinition; the public constructor below supplies them.
	 */
	protected $ReactorReactiveClientResultTransformerDefinition(Class<ReactorReactiveClientResultTransformer> type,
			AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArgs) {
		super(type, annotationMetadata, requiresReflection, constructorArgs);
	}

	public $ReactorReactiveClientResultTransformerDefinition() {
		// The five maps hold declared annotations, declared stereotypes, all stereotypes, all
		// annotations and annotations grouped by stereotype, so Singleton appears both on its own
		// and under javax.inject.Scope. requiresReflection is false because build calls the
		// constructor directly, and constructorArgs is null because that constructor takes no
		// arguments.
		this(
			ReactorReactiveClientResultTransformer.class,
			new AnnotationMetadataHierarchy(
			new DefaultAnnotationMetadata(
			(Map) AnnotationUtil.internMapOf(
			"javax.inject.Singleton", Collections.EMPTY_MAP, 
			"io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP, 
			"io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
			"value", new AnnotationValue[] {
			new AnnotationValue<>("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf(
			"classes", new AnnotationClassValue[] { $micronaut_load_class_value_0()}))})), 
			(Map) AnnotationUtil.internMapOf(
			"javax.inject.Scope", Collections.EMPTY_MAP), 
			(Map) AnnotationUtil.internMapOf(
			"javax.inject.Scope", Collections.EMPTY_MAP), 
			(Map) AnnotationUtil.internMapOf(
			"javax.inject.Singleton", Collections.EMPTY_MAP, 
			"io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP, 
			"io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
			"value", new AnnotationValue[] {
			new AnnotationValue<>("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf(
			"classes", new AnnotationClassValue[] { $micronaut_load_class_value_0()}))})), 
			(Map) AnnotationUtil.internMapOf(
			"javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))), 
			AnnotationMetadata.EMPTY_METADATA),
			false,
			null
		);
	}

	/**
	 * @see Mono 
	 *
	 * @return {@link Mono}
	 */
	static AnnotationClassValue $micronaut_load_class_value_0() {
		// Mono.class throws a linkage error when Reactor is absent. Catching Throwable swaps in a
		// value built from the class name alone, so building the metadata still completes.
		try {
			return new AnnotationClassValue(Mono.class);
		} catch (Throwable e) {
			return new AnnotationClassValue("reactor.core.publisher.Mono");
		}
	}

	@Override
	public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
		// The no-arg constructor runs first, and the bean handed back is what injectBean returns,
		// not $instance itself.
		ReactorReactiveClientResultTransformer $instance = new ReactorReactiveClientResultTransformer();
		return injectBean(resolutionContext, context, $instance);
	}

	@Override
	protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
		return  super.injectBean(resolutionContext, context, bean);
	}

	@Override
	protected AnnotationMetadata resolveAnnotationMetadata() {
		// Reads the reference class's static field, so the definition and its reference share one
		// metadata object; reading it first runs that class's static initializer if it has not run
		// yet.
		return $ReactorReactiveClientResultTransformerDefinitionClass.$ANNOTATION_METADATA;
	}

	@Override
	public Map getTypeArgumentsMap() {
		// Records ReactiveClientResultTransformer as an implemented generic type with null for its
		// type arguments.
		return CollectionUtils.mapOf(
				"io.micronaut.http.client.ReactiveClientResultTransformer", null
		);    }
}
