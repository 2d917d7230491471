/*
 * Describes the CertificateProvidedSslBuilder bean to the application context without constructing
 * it. The context reads the static annotation metadata and its two property requirements to decide
 * whether the bean applies. Only then does load() create its definition. The constructor passes
 * both class names as strings, and the getters return the bean and definition classes directly.
 */
package io.micronaut.http.server.netty.ssl;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Internal;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $CertificateProvidedSslBuilderDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * The two Requires entries are stored both as declared annotations and as all annotations.
     * micronaut.ssl.enabled must equal "true", defaulting to "false", and
     * micronaut.ssl.build-self-signed must equal "false", defaulting to "false". Example: with
     * neither property set, enabled falls back to "false", which is not "true", so the bean is
     * excluded. With enabled=true and build-self-signed unset, the default "false" matches and
     * both requirements pass.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("property", "micronaut.ssl.enabled", "value", "true", "defaultValue", "false")), new AnnotationValue("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("property", "micronaut.ssl.build-self-signed", "value", "false", "defaultValue", "false"))})), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("property", "micronaut.ssl.enabled", "value", "true", "defaultValue", "false")), new AnnotationValue("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("property", "micronaut.ssl.build-self-signed", "value", "false", "defaultValue", "false"))})), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")));


    /**
     * Falls back to the annotation's name string if loading the Internal class throws.
     */
    static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(Internal.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.annotation.Internal");
        }
    }

    static {
        // Registers only Internal; Singleton and Requires are not registered here.
        DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_0());
    }

    public $CertificateProvidedSslBuilderDefinitionClass() {
        super("io.micronaut.http.server.netty.ssl.CertificateProvidedSslBuilder", "io.micronaut.http.server.netty.ssl.$CertificateProvidedSslBuilderDefinition");
    }

    /**
     * Returns a new definition instance on every call.
     */
    public BeanDefinition load() {
        return new $CertificateProvidedSslBuilderDefinition();
    }

    public Class getBeanDefinitionType() {
        return $CertificateProvidedSslBuilderDefinition.class;
    }

    public Class getBeanType() {
        return CertificateProvidedSslBuilder.class;
    }

    /**
     * Returns the shared static metadata, the same instance on every call.
     */
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
