/*
 * Describes the PublisherToMonoConverter bean to the Micronaut context through a lightweight
 * reference that carries only names and annotation metadata. The metadata marks the bean as a
 * singleton that requires Reactor's Mono and is indexed as a TypeConverter. This lets the context
 * check the requirement first and call load() for the full definition only when needed. The static
 * block registers Requires defaults and the Indexed annotation type, and the small helpers supply
 * the class values that the metadata uses.
 */
package io.micronaut.reactive.reactor.converters;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.condition.TrueCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Indexed;
import io.micronaut.core.convert.TypeConverter;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

import reactor.core.publisher.Mono;

public class $PublisherToMonoConverterDefinitionClass extends AbstractBeanDefinitionReference {
	/**
	 * The five maps are, in order: annotations declared on the bean, declared stereotypes, all
	 * stereotypes, all annotations (which add the Indexes entry naming TypeConverter), and Scope
	 * mapped to the Singleton annotation it comes from. Requires sets only its classes member, so
	 * the bean counts as unavailable when Mono is absent.
	 */
	public static final AnnotationMetadata $ANNOTATION_METADATA = new io.micronaut.inject.annotation.DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue<>("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("classes", new AnnotationClassValue[]{monoClassValue()}))})), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue<>("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("classes", new AnnotationClassValue[]{monoClassValue()}))}), "io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue<>("io.micronaut.core.annotation.Indexed", (Map) AnnotationUtil.internMapOf("value", typeConverterClassValue()))})), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")));

	static {
		// Registers the member defaults of Requires, so members not set above, such as env or
		// beans, read as empty arrays, the sdk value or TrueCondition instead of being missing.
		DefaultAnnotationMetadata.registerAnnotationDefaults(requiresClassValue(), AnnotationUtil.internMapOf("notEnv", new Object[0], "classes", new Object[0], "entities", new Object[0], "os", new Object[0], "env", new Object[0], "beans", new Object[0], "missingClasses", new Object[0], "sdk", "MICRONAUT", "missing", new Object[0], "condition", trueConditionClassValue(), "notOs", new Object[0], "missingBeans", new Object[0], "resources", new Object[0], "missingConfigurations", new Object[0]));
		DefaultAnnotationMetadata.registerAnnotationType(indexedClassValue());
	}

	static AnnotationClassValue monoClassValue() {
		// Each helper tries a class literal first and falls back to the class name if loading
		// throws, so building the metadata does not fail when, for example, Reactor is not on the
		// classpath.
		try {
			return new AnnotationClassValue<>(Mono.class);
		} catch (Throwable e) {
			return new AnnotationClassValue<>("reactor.core.publisher.Mono");
		}
	}

	static AnnotationClassValue typeConverterClassValue() {
		try {
			return new AnnotationClassValue<>(TypeConverter.class);
		} catch (Throwable e) {
			return new AnnotationClassValue<>("io.micronaut.core.convert.TypeConverter");
		}
	}

	static AnnotationClassValue requiresClassValue() {
		try {
			return new AnnotationClassValue<>(Requires.class);
		} catch (Throwable e) {
			return new AnnotationClassValue<>("io.micronaut.context.annotation.Requires");
		}
	}

	static AnnotationClassValue trueConditionClassValue() {
		try {
			return new AnnotationClassValue<>(TrueCondition.class);
		} catch (Throwable e) {
			return new AnnotationClassValue<>("io.micronaut.context.condition.TrueCondition");
		}
	}

	static AnnotationClassValue indexedClassValue() {
		try {
			return new AnnotationClassValue<>(Indexed.class);
		} catch (Throwable e) {
			return new AnnotationClassValue<>("io.micronaut.core.annotation.Indexed");
		}
	}

	public $PublisherToMonoConverterDefinitionClass() {
		// Passes the bean type and definition type as names, so neither class has to be loaded
		// while only this reference is inspected.
		super("io.micronaut.reactive.reactor.converters.PublisherToMonoConverter", "io.micronaut.reactive.reactor.converters.$PublisherToMonoConverterDefinition");
	}

	public BeanDefinition load() {
		// Builds a fresh definition object on every call, and nothing is cached here.
		return new $PublisherToMonoConverterDefinition();
	}

	public Class getBeanDefinitionType() {
		return $PublisherToMonoConverterDefinition.class;
	}

	public Class getBeanType() {
		return PublisherToMonoConverter.class;
	}

	public AnnotationMetadata getAnnotationMetadata() {
		// Returns the same static metadata instance on every call.
		return $ANNOTATION_METADATA;
	}
}
