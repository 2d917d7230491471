/*
 * Describes the FileTypeHandler bean to the context: its singleton scope and annotations are held
 * in a static metadata constant, and the $FileTypeHandlerDefinition object is only built when
 * load() is called. When the class initializes, the Experimental and Internal annotation types are
 * registered with DefaultAnnotationMetadata.
 */
package io.micronaut.http.server.netty.types.files;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.Experimental;
import io.micronaut.core.annotation.Internal;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $FileTypeHandlerDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Singleton is the only declared annotation, with Scope as its stereotype, while Internal and
     * Experimental appear only in the full annotation map.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Experimental", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")));

    static {
        // Registration happens once per class initialization, in textual order after
        // $ANNOTATION_METADATA has been built.
        DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_0());
        DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_1());
    }

    static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(Experimental.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.annotation.Experimental");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new AnnotationClassValue(Internal.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.annotation.Internal");
        }
    }

    public $FileTypeHandlerDefinitionClass() {
        super("io.micronaut.http.server.netty.types.files.FileTypeHandler", "io.micronaut.http.server.netty.types.files.$FileTypeHandlerDefinition");
    }

    public BeanDefinition load() {
        // A fresh definition is returned on every call.
        return new $FileTypeHandlerDefinition();
    }

    public Class getBeanDefinitionType() {
        return $FileTypeHandlerDefinition.class;
    }

    public Class getBeanType() {
        return FileTypeHandler.class;
    }

    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
