/*
 * Defines the PublisherToMonoConverter singleton for the bean context. The bean is active only
 * when Reactor's Mono class is present, and it is indexed under TypeConverter. build() creates the
 * converter with its no-arg constructor and passes it through the base injection step.
 * getTypeArgumentsMap() tells the context that the bean converts a Publisher (S) into a Mono (T).
 * Annotation metadata is resolved from $PublisherToMonoConverterDefinitionClass.
 */
package io.micronaut.reactive.reactor.converters;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.convert.TypeConverter;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

import org.reactivestreams.Publisher;

import reactor.core.publisher.Mono;

class $PublisherToMonoConverterDefinition extends AbstractBeanDefinition<PublisherToMonoConverter> implements BeanFactory {
	/**
	 * Subclasses can use this to pass their own type, metadata and constructor arguments.
	 */
	protected $PublisherToMonoConverterDefinition(Class beanType, AnnotationMetadata metadata, boolean requiresReflection, Argument[] arguments) {
		super(beanType, metadata, requiresReflection, arguments);
	}

	public $PublisherToMonoConverterDefinition() {
		// The metadata is wrapped in a hierarchy with EMPTY_METADATA as the second level. The
		// value false marks the bean as not needing reflection. Null arguments mean the
		// constructor takes no parameters.
		this(PublisherToMonoConverter.class, new AnnotationMetadataHierarchy(new io.micronaut.inject.annotation.DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue<>("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("classes", new AnnotationClassValue[]{monoClassValue()}))})), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue<>("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("classes", new AnnotationClassValue[]{monoClassValue()}))}), "io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue<>("io.micronaut.core.annotation.Indexed", (Map) AnnotationUtil.internMapOf("value", typeConverterClassValue()))})), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))), AnnotationMetadata.EMPTY_METADATA), false, (Argument[])null);
	}

	/**
	 * If Mono cannot be loaded, this falls back to the class name so the definition can still be
	 * built and the Requires condition can fail.
	 */
	static AnnotationClassValue monoClassValue() {
		try {
			return new AnnotationClassValue<>(Mono.class);
		} catch (Throwable e) {
			return new AnnotationClassValue<>("reactor.core.publisher.Mono");
		}
	}

	/**
	 * This returns the index target type, using the same literal-or-name fallback.
	 */
	static AnnotationClassValue typeConverterClassValue() {
		try {
			return new AnnotationClassValue<>(TypeConverter.class);
		} catch (Throwable e) {
			return new AnnotationClassValue<>("io.micronaut.core.convert.TypeConverter");
		}
	}

	@SuppressWarnings("unchecked")
	public Object build(BeanResolutionContext $beanResolutionContext, BeanContext $beanContext, BeanDefinition $beanDefinition) {
		// The converter has no constructor dependencies, so it is created directly.
		PublisherToMonoConverter $instance = new PublisherToMonoConverter();
		return this.injectBean($beanResolutionContext, $beanContext, $instance);
	}

	protected Object injectBean(BeanResolutionContext $beanResolutionContext, BeanContext $beanContext, Object $bean) {
		// The body only delegates, because nothing on the converter is marked for injection here.
		return super.injectBean($beanResolutionContext, $beanContext, $bean);
	}

	protected AnnotationMetadata resolveAnnotationMetadata() {
		// This returns the reference's static metadata rather than rebuilding it.
		return $PublisherToMonoConverterDefinitionClass.$ANNOTATION_METADATA;
	}

	public Map getTypeArgumentsMap() {
		// The map is keyed by the TypeConverter interface name. For example, S is bound to
		// Publisher and T to Mono, so the converter is matched for Publisher-to-Mono conversions.
		return CollectionUtils.mapOf("io.micronaut.core.convert.TypeConverter", new Argument[]{Argument.of(Publisher.class, "S"), Argument.of(Mono.class, "T")});
	}
}
