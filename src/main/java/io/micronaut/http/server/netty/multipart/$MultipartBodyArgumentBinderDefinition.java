/*
 * Registers MultipartBodyArgumentBinder with the Micronaut bean context as a singleton. The
 * no-argument constructor records the binder's annotation metadata and its two constructor
 * arguments. build then resolves those arguments from the context by position, creates the binder
 * and passes it through injectBean. The type-argument map tells the context which generic types
 * the binder handles, so it can be matched as a binder for MultipartBody arguments.
 */
package io.micronaut.http.server.netty.multipart;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanLocator;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.annotation.Body;
import io.micronaut.http.bind.binders.RequestArgumentBinder;
import io.micronaut.http.server.HttpServerConfiguration;
import io.micronaut.http.server.multipart.MultipartBody;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

class $MultipartBodyArgumentBinderDefinition extends AbstractBeanDefinition<MultipartBodyArgumentBinder> implements BeanFactory {

    /**
     * Accepts every piece of the definition from the caller; the public constructor below uses it
     * to supply the fixed values.
     */
    protected $MultipartBodyArgumentBinderDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArguments) {
        super(beanType, annotationMetadata, requiresReflection, constructorArguments);
    }

    public $MultipartBodyArgumentBinderDefinition() {
        // The metadata marks the bean as a Singleton and indexes it under RequestArgumentBinder.
        // The argument list declares BeanLocator at position 0 and HttpServerConfiguration at
        // position 1. build relies on this order, so reordering one side without the other makes
        // its casts fail.
        this(MultipartBodyArgumentBinder.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "java.lang.FunctionalInterface", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", (Map) AnnotationUtil.internMapOf("value", $micronaut_load_class_value_0()))})), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))), AnnotationMetadata.EMPTY_METADATA), false, new Argument[]{Argument.of(BeanLocator.class, "beanLocator", null, null), Argument.of(HttpServerConfiguration.class, "httpServerConfiguration", null, null)});
    }

    /**
     * Builds the class reference for the Indexed annotation value.
     */
    static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(RequestArgumentBinder.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.bind.binders.RequestArgumentBinder");
        }
    }

    /**
     * Index 0 is resolved and cast to BeanLocator and index 1 to HttpServerConfiguration, matching
     * the argument order declared in the constructor. The new binder then goes through injectBean
     * before it is returned.
     */
    public Object build(BeanResolutionContext resolutionContext, BeanContext beanContext, BeanDefinition definition) {
        return this.injectBean(resolutionContext, beanContext, new MultipartBodyArgumentBinder((BeanLocator) super.getBeanForConstructorArgument(resolutionContext, beanContext, 0), (HttpServerConfiguration) super.getBeanForConstructorArgument(resolutionContext, beanContext, 1)));
    }

    /**
     * Delegates unchanged, so no extra field or method injection happens here beyond what the
     * superclass does.
     */
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext beanContext, Object bean) {
        return super.injectBean(resolutionContext, beanContext, bean);
    }

    /**
     * Metadata is read from the static field of the companion class rather than from the value
     * passed to the constructor.
     */
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $MultipartBodyArgumentBinderDefinitionClass.$ANNOTATION_METADATA;
    }

    /**
     * Maps each interface name to its type arguments. For example, ArgumentBinder resolves T to
     * MultipartBody and S to HttpRequest of Object, and AnnotatedRequestArgumentBinder adds A as
     * Body. This lets the context select this binder for Body-annotated MultipartBody parameters.
     */
    public Map getTypeArgumentsMap() {
        return CollectionUtils.mapOf("io.micronaut.http.bind.binders.BodyArgumentBinder", new Argument[]{Argument.of(MultipartBody.class, "T")}, "io.micronaut.http.bind.binders.RequestArgumentBinder", new Argument[]{Argument.of(MultipartBody.class, "T")}, "io.micronaut.core.bind.annotation.AnnotatedArgumentBinder", new Argument[]{Argument.of(Body.class, "A"), Argument.of(MultipartBody.class, "T"), Argument.of(HttpRequest.class, "S", Argument.of(Object.class, "B"))}, "io.micronaut.http.bind.binders.TypedRequestArgumentBinder", new Argument[]{Argument.of(MultipartBody.class, "T")}, "io.micronaut.http.bind.binders.NonBlockingBodyArgumentBinder", new Argument[]{Argument.of(MultipartBody.class, "T")}, "io.micronaut.core.bind.TypeArgumentBinder", new Argument[]{Argument.of(MultipartBody.class, "T"), Argument.of(HttpRequest.class, "S", Argument.of(Object.class, "B"))}, "io.micronaut.http.bind.binders.AnnotatedRequestArgumentBinder", new Argument[]{Argument.of(Body.class, "A"), Argument.of(MultipartBody.class, "T")}, "io.micronaut.core.bind.ArgumentBinder", new Argument[]{Argument.of(MultipartBody.class, "T"), Argument.of(HttpRequest.class, "S", Argument.of(Object.class, "B"))});
    }
}
