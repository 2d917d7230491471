/*
 * Registers CertificateProvidedSslBuilder as an internal singleton. It is active only when
 * micronaut.ssl.enabled is true and micronaut.ssl.build-self-signed is false. The constructor
 * records these conditions and two constructor arguments. build resolves those arguments by
 * position, creates the builder and hands it to injectBean. The type-argument map advertises the
 * builder as producing a Netty SslContext.
 */
package io.micronaut.http.server.netty.ssl;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.io.ResourceResolver;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.http.ssl.ServerSslConfiguration;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.netty.handler.ssl.SslContext;

import java.util.Collections;
import java.util.Map;

class $CertificateProvidedSslBuilderDefinition extends AbstractBeanDefinition<CertificateProvidedSslBuilder> implements BeanFactory {

    /**
     * Takes each part of the definition from the caller; the public constructor supplies the fixed
     * values.
     */
    protected $CertificateProvidedSslBuilderDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArguments) {
        super(beanType, annotationMetadata, requiresReflection, constructorArguments);
    }

    public $CertificateProvidedSslBuilderDefinition() {
        // Both Requires entries must hold. With micronaut.ssl.enabled=true and build-self-signed
        // unset, the default false matches the required "false", so this bean applies. The
        // self-signed definition requires "true" for that same property, so at most one of the two
        // is active. With enabled unset, its default false fails the check and neither bean is
        // created. The arguments are declared as ServerSslConfiguration at 0 and ResourceResolver
        // at 1.
        this(CertificateProvidedSslBuilder.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("property", "micronaut.ssl.enabled", "value", "true", "defaultValue", "false")), new AnnotationValue("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("property", "micronaut.ssl.build-self-signed", "value", "false", "defaultValue", "false"))})), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("property", "micronaut.ssl.enabled", "value", "true", "defaultValue", "false")), new AnnotationValue("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("property", "micronaut.ssl.build-self-signed", "value", "false", "defaultValue", "false"))})), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))), AnnotationMetadata.EMPTY_METADATA), false, new Argument[]{Argument.of(ServerSslConfiguration.class, "ssl", null, null), Argument.of(ResourceResolver.class, "resourceResolver", null, null)});
    }

    public Object build(BeanResolutionContext resolutionContext, BeanContext beanContext, BeanDefinition definition) {
        // The casts follow the declared argument order: index 0 is the SSL configuration and index
        // 1 is the resource resolver.
        return this.injectBean(resolutionContext, beanContext, new CertificateProvidedSslBuilder((ServerSslConfiguration) super.getBeanForConstructorArgument(resolutionContext, beanContext, 0), (ResourceResolver) super.getBeanForConstructorArgument(resolutionContext, beanContext, 1)));
    }

    /**
     * Passes straight to the superclass without adding any injection steps.
     */
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext beanContext, Object bean) {
        return super.injectBean(resolutionContext, beanContext, bean);
    }

    /**
     * Supplies metadata from the companion class's static field instead of the constructor's
     * value.
     */
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $CertificateProvidedSslBuilderDefinitionClass.$ANNOTATION_METADATA;
    }

    public Map getTypeArgumentsMap() {
        // ServerSslBuilder maps to null because it carries no type arguments. SslBuilder binds T
        // to SslContext, which lets the context resolve this bean as a builder of Netty SSL
        // contexts.
        return CollectionUtils.mapOf("io.micronaut.http.server.netty.ssl.ServerSslBuilder", null, "io.micronaut.http.ssl.SslBuilder", new Argument[]{Argument.of(SslContext.class, "T")});
    }
}
