/*
 * Lets the application context look up the MultipartBodyArgumentBinder bean by name, type and
 * annotations, and build its definition only when load() is called. The constructor passes the
 * bean class name and the definition class name to the superclass. getBeanType and
 * getBeanDefinitionType return the matching classes. The static field holds annotation metadata
 * marking the bean as a singleton and indexed under RequestArgumentBinder. It is built before the
 * static block registers the annotation types it uses.
 */
package io.micronaut.http.server.netty.multipart;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Indexed;
import io.micronaut.http.bind.binders.RequestArgumentBinder;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $MultipartBodyArgumentBinderDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * Five maps in order: declared annotations, declared stereotypes, all stereotypes, all
     * annotations, then each stereotype mapped to the annotations carrying it (Scope to
     * Singleton). FunctionalInterface and the Indexes entry appear only in the all-annotations
     * map.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "java.lang.FunctionalInterface", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", (Map) AnnotationUtil.internMapOf("value", $micronaut_load_class_value_0()))})), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")));


    /**
     * If loading RequestArgumentBinder throws, the catch falls back to its fully qualified name,
     * so the metadata can still be built.
     */
    static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(RequestArgumentBinder.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.bind.binders.RequestArgumentBinder");
        }
    }


    /**
     * Same fallback as above, used only by the static block for registration.
     */
    static AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new AnnotationClassValue(FunctionalInterface.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("java.lang.FunctionalInterface");
        }
    }


    static AnnotationClassValue $micronaut_load_class_value_2() {
        try {
            return new AnnotationClassValue(Indexed.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.annotation.Indexed");
        }
    }

    static {
        // Static initializers run in textual order, so $ANNOTATION_METADATA already exists when
        // these two registrations run; only FunctionalInterface and Indexed are registered here.
        DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_1());
        DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_2());
    }

    public $MultipartBodyArgumentBinderDefinitionClass() {
        super("io.micronaut.http.server.netty.multipart.MultipartBodyArgumentBinder", "io.micronaut.http.server.netty.multipart.$MultipartBodyArgumentBinderDefinition");
    }

    /**
     * Each call constructs a fresh definition; nothing is cached in this class.
     */
    public BeanDefinition load() {
        return new $MultipartBodyArgumentBinderDefinition();
    }

    public Class getBeanDefinitionType() {
        return $MultipartBodyArgumentBinderDefinition.class;
    }

    public Class getBeanType() {
        return MultipartBodyArgumentBinder.class;
    }

    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
