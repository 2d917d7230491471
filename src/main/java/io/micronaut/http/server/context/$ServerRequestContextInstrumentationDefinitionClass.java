/*
 * Describes the ServerRequestContextInstrumentation bean to the container by name, exposes its
 * annotation metadata, and creates the full definition only through load. The static setup
 * registers Internal and Indexed as known annotation types.
 */
package io.micronaut.http.server.context;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Indexed;
import io.micronaut.core.annotation.Internal;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.scheduling.instrument.ReactiveInvocationInstrumenterFactory;

import java.util.Collections;
import java.util.Map;

public class $ServerRequestContextInstrumentationDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Singleton and Internal are declared directly, and Scope comes in as a stereotype of
     * Singleton. The all-annotations map adds an Indexes entry holding one Indexed value that
     * names ReactiveInvocationInstrumenterFactory, recording that the bean is indexed under that
     * type.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", (Map) AnnotationUtil.internMapOf("value", loadReactiveInvocationInstrumenterFactoryClassValue()))})), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")));

    static {
        DefaultAnnotationMetadata.registerAnnotationType(loadInternalClassValue());
        DefaultAnnotationMetadata.registerAnnotationType(loadIndexedClassValue());
    }
    
    /**
     * Called from the metadata initializer above, so it runs during class initialization. Falling
     * back to the class name on any Throwable keeps that initialization from failing when the
     * factory type cannot be loaded.
     */
    static AnnotationClassValue loadReactiveInvocationInstrumenterFactoryClassValue() {
        try {
            return new AnnotationClassValue(ReactiveInvocationInstrumenterFactory.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.scheduling.instrument.ReactiveInvocationInstrumenterFactory");
        }
    }

    /**
     * Uses the same fallback scheme as the factory loader, here for Internal;
     * loadIndexedClassValue below does the same for Indexed.
     */
    static AnnotationClassValue loadInternalClassValue() {
        try {
            return new AnnotationClassValue(Internal.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.annotation.Internal");
        }
    }

    static AnnotationClassValue loadIndexedClassValue() {
        try {
            return new AnnotationClassValue(Indexed.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.annotation.Indexed");
        }
    }

	public $ServerRequestContextInstrumentationDefinitionClass() {
		super("io.micronaut.http.server.context.ServerRequestContextInstrumentation", "io.micronaut.http.server.context.$ServerRequestContextInstrumentationDefinition");
	}

	/**
	 * Returns a fresh definition on each call.
	 */
	public BeanDefinition load() {
		return new $ServerRequestContextInstrumentationDefinition();
	}

	public Class getBeanDefinitionType() {
		return $ServerRequestContextInstrumentationDefinition.class;
	}

	/**
	 * References the bean class directly, while the constructor passes only names as strings.
	 */
	public Class getBeanType() {
		return ServerRequestContextInstrumentation.class;
	}

	public AnnotationMetadata getAnnotationMetadata() {
		return $ANNOTATION_METADATA;
	}
}
