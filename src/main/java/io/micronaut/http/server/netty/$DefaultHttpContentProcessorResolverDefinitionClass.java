/*
 * Describes the DefaultHttpContentProcessorResolver bean to the Micronaut context through names
 * and static metadata, and creates its definition only in load(). The metadata marks the bean
 * Internal and Singleton, with Scope mapped to Singleton. It also carries a DefaultImplementation
 * entry whose value is this same resolver class. Class values are built by three loader methods,
 * and each one falls back to the class name if loading the class fails.
 */
package io.micronaut.http.server.netty;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
* Bean definition reference for {@link DefaultHttpContentProcessorResolver}.
*
* @see DefaultHttpContentProcessorResolver
*/
public class $DefaultHttpContentProcessorResolverDefinitionClass extends AbstractBeanDefinitionReference {
    /**
    * The constant $ANNOTATION_METADATA
    */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"io.micronaut.core.annotation.Internal",Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"io.micronaut.core.annotation.Internal",Collections.EMPTY_MAP,"io.micronaut.context.annotation.DefaultImplementation",AnnotationUtil.internMapOf("value",loadClassValue_0())),(Map) AnnotationUtil.internMapOf("javax.inject.Scope",AnnotationUtil.internListOf("javax.inject.Singleton")));

    static {
        // Registers DefaultImplementation and then Internal, once, when this class is initialized;
        // Singleton is not registered here.
        DefaultAnnotationMetadata.registerAnnotationType(loadClassValue_1());
        DefaultAnnotationMetadata.registerAnnotationType(loadClassValue_2());
    }

    static AnnotationClassValue loadClassValue_0() {
        // Any Throwable from the class literal is swallowed, and the name-only value below is
        // returned in its place.
        try {
                        return new AnnotationClassValue(io.micronaut.http.server.netty.DefaultHttpContentProcessorResolver.class);
                    } catch (Throwable ex) {
                        // ignore
                    }
        return new AnnotationClassValue("io.micronaut.http.server.netty.DefaultHttpContentProcessorResolver");
    }

    static AnnotationClassValue loadClassValue_1() {
        // Uses the same try-then-fallback pattern as loadClassValue_0, so a missing annotation
        // class does not stop class initialization.
        try {
                        return new AnnotationClassValue(io.micronaut.context.annotation.DefaultImplementation.class);
                    } catch (Throwable ex) {
                        // ignore
                    }
        return new AnnotationClassValue("io.micronaut.context.annotation.DefaultImplementation");
    }

    static AnnotationClassValue loadClassValue_2() {
        try {
                        return new AnnotationClassValue(io.micronaut.core.annotation.Internal.class);
                    } catch (Throwable ex) {
                        // ignore
                    }
        return new AnnotationClassValue("io.micronaut.core.annotation.Internal");
    }

    /**
    * Constructor.
    */
    public $DefaultHttpContentProcessorResolverDefinitionClass() {
        // Strings keep the definition class unloaded until load() or getBeanDefinitionType() is
        // called.
        super("io.micronaut.http.server.netty.DefaultHttpContentProcessorResolver","io.micronaut.http.server.netty.$DefaultHttpContentProcessorResolverDefinition");
    }

    @Override
    public BeanDefinition load() {
        // A new definition is built on each call.
        return new $DefaultHttpContentProcessorResolverDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $DefaultHttpContentProcessorResolverDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return DefaultHttpContentProcessorResolver.class;
    }

    
    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
