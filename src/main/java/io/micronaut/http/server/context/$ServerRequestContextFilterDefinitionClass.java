/*
 * Describes the ServerRequestContextFilter bean to the dependency-injection container without
 * building its full definition. The constructor records the bean and definition class names,
 * getAnnotationMetadata returns prebuilt annotation data, and load creates the definition only
 * when asked. The static setup registers default annotation values, so metadata lookups on this
 * bean can fall back to them.
 */
package io.micronaut.http.server.context;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.context.annotation.Executable;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.Internal;
import io.micronaut.http.annotation.Filter;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $ServerRequestContextFilterDefinitionClass extends AbstractBeanDefinitionReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP, "io.micronaut.http.annotation.Filter", AnnotationUtil.internMapOf("value", new String[]{"/**"})), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP, "io.micronaut.http.annotation.Filter", AnnotationUtil.internMapOf("value", new String[]{"/**"})), (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter"), "javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter"), "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter", "javax.inject.Singleton")));

    static {
        // When this metadata lacks an attribute, lookups fall back to these defaults: Executable's
        // processOnStartup gives false, and Filter's value, serviceId, patterns and methods give
        // empty arrays.
        DefaultAnnotationMetadata.registerAnnotationDefaults(loadExecutableClassValue(), AnnotationUtil.internMapOf("processOnStartup", Boolean.valueOf(false)));
        DefaultAnnotationMetadata.registerAnnotationDefaults(loadFilterClassValue(), AnnotationUtil.internMapOf("value", new Object[0], "serviceId", new Object[0], "patterns", new Object[0], "methods", new Object[0]));
        DefaultAnnotationMetadata.registerAnnotationType(loadInternalClassValue());
    }
    
	public $ServerRequestContextFilterDefinitionClass() {
		super("io.micronaut.http.server.context.ServerRequestContextFilter", "io.micronaut.http.server.context.$ServerRequestContextFilterDefinition");
	}

	/**
	 * Creates a new definition on each call; nothing is cached here.
	 */
	public BeanDefinition load() {
		return new $ServerRequestContextFilterDefinition();
	}

	public Class getBeanDefinitionType() {
		return $ServerRequestContextFilterDefinition.class;
	}

	public Class getBeanType() {
		return ServerRequestContextFilter.class;
	}

	public AnnotationMetadata getAnnotationMetadata() {
		return $ANNOTATION_METADATA;
	}

	/**
	 * Prefers a live class reference. If Executable cannot be loaded (any Throwable), it falls
	 * back to the class name, so the metadata stays usable without that class. The Filter and
	 * Internal loaders below follow the same pattern.
	 */
	static AnnotationClassValue loadExecutableClassValue() {
        try {
            return new AnnotationClassValue(Executable.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Executable");
        }
    }

	static AnnotationClassValue loadFilterClassValue() {
        try {
            return new AnnotationClassValue(Filter.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.annotation.Filter");
        }
    }

	static AnnotationClassValue loadInternalClassValue() {
        try {
            return new AnnotationClassValue(Internal.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.annotation.Internal");
        }
    }
}
