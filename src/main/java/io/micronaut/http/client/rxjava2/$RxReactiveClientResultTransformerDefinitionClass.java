/*
 * Describes the RxReactiveClientResultTransformer bean to the context through a lightweight
 * reference. A static block builds its annotation metadata once, marking the bean singleton and
 * internal and requiring Flowable on the classpath, and registers default values for Requires. The
 * context can read that metadata and the type names passed to the superclass before calling
 * load(), the only place a new definition object is created.
 */
package io.micronaut.http.client.rxjava2;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.condition.TrueCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Internal;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.reactivex.Flowable;

import java.util.Collections;
import java.util.Map;

public class $RxReactiveClientResultTransformerDefinitionClass extends AbstractBeanDefinitionReference {

	/**
	 * Shared by every instance and built once in the static block; getAnnotationMetadata returns
	 * this same object.
	 */
	public static final AnnotationMetadata $ANNOTATION_METADATA;

	/**
	 * @see Flowable 
	 *
	 * @return {@link Flowable}
	 */
	static AnnotationClassValue $micronaut_load_class_value_0() {
		// Catching Throwable covers a missing Flowable class, which surfaces as a linkage error
		// rather than an exception. In that case the value holds only the class name, so building
		// the metadata does not fail when RxJava is absent.
		try {
			return new AnnotationClassValue(Flowable.class);
		} catch (Throwable e) {
			return new AnnotationClassValue("io.reactivex.Flowable");
		}
	}

	static {
	// The maps are passed in this order: the annotations on the bean, two maps that each hold only
	// Scope, the same annotations again, and a map from Scope to Singleton, the annotation that
	// carries it.
	$ANNOTATION_METADATA = new DefaultAnnotationMetadata(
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
		"javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")));
	// Registers the member defaults of Requires, so members not set above resolve to these values:
	// TrueCondition for condition, MICRONAUT for sdk and empty arrays for the rest.
	DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_1(), AnnotationUtil.internMapOf(
	"condition", $micronaut_load_class_value_2(), 
	"missingBeans", new Object[0], 
	"notEnv", new Object[0], 
	"missingClasses", new Object[0], 
	"classes", new Object[0], 
	"missing", new Object[0], 
	"env", new Object[0], 
	"entities", new Object[0], 
	"beans", new Object[0], 
	"os", new Object[0], 
	"sdk", "MICRONAUT", 
	"notOs", new Object[0], 
	"missingConfigurations", new Object[0], 
	"resources", new Object[0]));
	// Registers Internal as a known annotation type through its class value.
	DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_3());
	}

	/**
	 * @see Requires 
	 *
	 * @return {@link Requires}
	 */
	static AnnotationClassValue $micronaut_load_class_value_1() {
		try {
			return new AnnotationClassValue(Requires.class);
		} catch (Throwable e) {
			return new AnnotationClassValue("io.micronaut.context.annotation.Requires");
		}
	}

	/**
	 * @see TrueCondition 
	 *
	 * @return {@link TrueCondition}
	 */
	static AnnotationClassValue $micronaut_load_class_value_2() {
		try {
			return new AnnotationClassValue(TrueCondition.class);
		} catch (Throwable e) {
			return new AnnotationClassValue("io.micronaut.context.condition.TrueCondition");
		}
	}

	/**
	 * @see Internal 
	 *
	 * @return {@link Internal}
	 */
	static AnnotationClassValue $micronaut_load_class_value_3() {
		try {
			return new AnnotationClassValue(Internal.class);
		} catch (Throwable e) {
			return new AnnotationClassValue("io.micronaut.core.annotation.Internal");
		}
	}

	public $RxReactiveClientResultTransformerDefinitionClass() {
		// Passes the bean and definition class names as strings, so the reference can be listed
		// and matched without loading either class.
		super("io.micronaut.http.client.rxjava2.RxReactiveClientResultTransformer", "io.micronaut.http.client.rxjava2.$RxReactiveClientResultTransformerDefinition");
	}

	@Override
	public BeanDefinition load() {
		// Each call creates a new definition object; nothing is cached here.
		return new $RxReactiveClientResultTransformerDefinition();
	}

	@Override
	@SuppressWarnings("unchecked")
	public Class getBeanDefinitionType() {
		return $RxReactiveClientResultTransformerDefinition.class;
	}

	@Override
	@SuppressWarnings("unchecked")
	public Class getBeanType() {
		return RxReactiveClientResultTransformer.class;
	}

	@Override
	public AnnotationMetadata getAnnotationMetadata() {
		return $ANNOTATION_METADATA;
	}
}
