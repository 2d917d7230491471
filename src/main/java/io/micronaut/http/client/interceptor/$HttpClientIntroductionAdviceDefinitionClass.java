/*
 * Describes the HttpClientIntroductionAdvice bean to the context without building its full
 * definition up front. A static annotation metadata object records its singleton scope, internal
 * and bootstrap-compatible markers, and an index entry naming Interceptor. The constructor
 * registers the type names, and load creates the definition only on demand. The class-value
 * helpers feed both the metadata and the static registration.
 */
package io.micronaut.http.client.interceptor;

import io.micronaut.aop.Interceptor;
import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.context.annotation.BootstrapContextCompatible;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Indexed;
import io.micronaut.core.annotation.Internal;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Bean definition reference for {@link io.micronaut.http.client.interceptor.HttpClientIntroductionAdvice}
 *
 */
public class $HttpClientIntroductionAdviceDefinitionClass extends AbstractBeanDefinitionReference {


    /**
     * The maps hold, in order, the declared annotations, the declared stereotypes, all
     * stereotypes, all annotations, and annotations by stereotype. The last map links Scope to
     * Singleton, so the bean is found as a singleton through its Scope stereotype.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf(
    "javax.inject.Singleton", Collections.EMPTY_MAP,
    "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP,
    "io.micronaut.context.annotation.BootstrapContextCompatible", Collections.EMPTY_MAP
), (Map) AnnotationUtil.internMapOf(
    "javax.inject.Scope", Collections.EMPTY_MAP
), (Map) AnnotationUtil.internMapOf(
    "javax.inject.Scope", Collections.EMPTY_MAP
), (Map) AnnotationUtil.internMapOf(
    "javax.inject.Singleton", Collections.EMPTY_MAP,
    "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP,
    "io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf(
        "value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", (Map) AnnotationUtil.internMapOf(
            "value", $micronaut_load_class_value_0()
        ))}
    ),
    "io.micronaut.context.annotation.BootstrapContextCompatible", Collections.EMPTY_MAP
), (Map) AnnotationUtil.internMapOf(
    "javax.inject.Scope", AnnotationUtil.internListOf(
        "javax.inject.Singleton"
)
));

    static {
        // Runs after the metadata field initializer, because static code runs in text order. It
        // registers the annotation types that carry no members here, so later lookups can resolve
        // them.
        DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_1());
        DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_2());
        DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_3());
    }

    /**
     * If the class literal throws, for example NoClassDefFoundError when the class is absent at
     * runtime, the value keeps only the type name. The metadata can then still be built. The other
     * loaders follow the same pattern.
     */
    static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue<>(Interceptor.class);
        } catch(Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.aop.Interceptor");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new AnnotationClassValue<>(BootstrapContextCompatible.class);
        } catch(Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.context.annotation.BootstrapContextCompatible");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_2() {
        try {
            return new AnnotationClassValue<>(Internal.class);
        } catch(Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.core.annotation.Internal");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_3() {
        try {
            return new AnnotationClassValue<>(Indexed.class);
        } catch(Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.core.annotation.Indexed");
        }
    }

    /**
     * Both names are strings, so the reference can be matched by type name before any definition
     * class is loaded.
     */
    public $HttpClientIntroductionAdviceDefinitionClass() {
        super("io.micronaut.http.client.interceptor.HttpClientIntroductionAdvice", "io.micronaut.http.client.interceptor.$HttpClientIntroductionAdviceDefinition");
    }

    /**
     * Each call returns a new definition instance; no instance is cached here.
     */
    public BeanDefinition load() {
        return new $HttpClientIntroductionAdviceDefinition();
    }

    public Class getBeanDefinitionType() {
        return $HttpClientIntroductionAdviceDefinition.class;
    }

    public Class getBeanType() {
        return HttpClientIntroductionAdvice.class;
    }

    /**
     * Returns the shared static metadata, so every call yields the same instance.
     */
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
