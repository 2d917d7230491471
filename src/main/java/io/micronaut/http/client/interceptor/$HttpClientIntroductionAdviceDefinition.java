/*
 * Describes to the dependency injection container how to create, inject and dispose a singleton
 * HttpClientIntroductionAdvice. The constructors record the class, its annotation metadata and
 * four constructor arguments, and register close as a pre-destroy method. build resolves each
 * argument by its index from the context, constructs the advice and passes it through injectBean.
 * dispose runs the pre-destroy step and then calls close on the advice, while the last two methods
 * supply annotation metadata and supertype type arguments for lookups.
 */
package io.micronaut.http.client.interceptor;

import io.micronaut.aop.Interceptor;
import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.http.client.LoadBalancerResolver;
import io.micronaut.http.client.ReactiveClientResultTransformer;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.DisposableBeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.jackson.codec.JsonMediaTypeCodec;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Bean definition for {@link io.micronaut.http.client.interceptor.HttpClientIntroductionAdvice}.
 */
class $HttpClientIntroductionAdviceDefinition extends AbstractBeanDefinition implements DisposableBeanDefinition, BeanFactory {

    /**
     * Hands the class, metadata, reflection flag and argument list to AbstractBeanDefinition, then
     * registers the no-argument close method (null arguments, false for reflection) to run before
     * the bean is destroyed.
     */
    protected $HttpClientIntroductionAdviceDefinition(
            Class beanClass,
            AnnotationMetadata annotationMetadata,
            boolean requiresReflection,
            Argument[] constructorArguments) {
        super(beanClass, annotationMetadata, requiresReflection, constructorArguments);
        // This metadata repeats the class-level annotations (Singleton, Internal,
        // BootstrapContextCompatible, Scope as a stereotype, and an Indexes entry for Interceptor)
        // so that the close hook carries the same annotations as the class.
        super.addPreDestroy(HttpClientIntroductionAdvice.class, "close", null, new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf(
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
)), false);
    }

    public $HttpClientIntroductionAdviceDefinition() {
        this(HttpClientIntroductionAdvice.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf(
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
)),new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf(
    "javax.inject.Inject", Collections.EMPTY_MAP
), null, null, (Map) AnnotationUtil.internMapOf(
    "javax.inject.Inject", Collections.EMPTY_MAP
), null)) , false, new Argument[]{ Argument.of(BeanContext.class,"beanContext",null,null), Argument.of(JsonMediaTypeCodec.class,"jsonMediaTypeCodec",null,null), Argument.of(LoadBalancerResolver.class,"loadBalancerResolver",null,null), Argument.of(List.class,"transformers",null,new Argument[]{Argument.of(ReactiveClientResultTransformer.class,"E")})});
    }

    /**
     * If referencing Interceptor.class throws, for example because the class cannot be loaded, the
     * value falls back to the class name as a string so the metadata can still be built.
     */
    static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue<>(Interceptor.class);
        } catch(Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.aop.Interceptor");
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        // Each argument is resolved from the context by its index and cast to the type declared at
        // that same index in the no-argument constructor.
        final HttpClientIntroductionAdvice bean = new HttpClientIntroductionAdvice(
                (BeanContext) super.getBeanForConstructorArgument(resolutionContext,context, 0), (JsonMediaTypeCodec) super.getBeanForConstructorArgument(resolutionContext,context, 1), (LoadBalancerResolver) super.getBeanForConstructorArgument(resolutionContext,context, 2), (List) super.getBeanForConstructorArgument(resolutionContext,context, 3));
        // Construction alone skips member injection; passing the new instance through injectBean
        // applies it before the bean is returned.
        return injectBean(resolutionContext,context,bean);
    }

    /**
     * Injects the bean.
     *
     * @param resolutionContext The resolution context
     * @param context The context
     * @param bean The bean
     * @return The injected bean
     */
    @Override
    @SuppressWarnings("unchecked")
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // Only delegates, since this definition adds no injection points of its own.
        return super.injectBean(resolutionContext,context,bean);
    }

    /**
     * Dispose bean.
     *
     * @param resolutionContext The resolution context
     * @param context The context
     * @param bean The bean
     * @return The disposed bean
     */
    @Override
    public Object dispose(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // The cast fails with ClassCastException for any other bean type, and then neither the
        // pre-destroy step nor close runs.
        HttpClientIntroductionAdvice beanCasted = (HttpClientIntroductionAdvice) bean;
        // Pre-destroy processing runs first, and close is called directly afterwards.
        super.preDestroy(resolutionContext, context, bean);
        beanCasted.close();
        return beanCasted;
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the static metadata held by $HttpClientIntroductionAdviceDefinitionClass rather
        // than resolving it again.
        return $HttpClientIntroductionAdviceDefinitionClass.$ANNOTATION_METADATA;
    }

    @Override
    public Map getTypeArgumentsMap() {
        // Keys and values alternate, so each supertype name maps to its type arguments:
        // Interceptor and MethodInterceptor bind both T and R to Object, while Closeable, Ordered
        // and AutoCloseable map to null because they have no type parameters.
        return CollectionUtils.mapOf("io.micronaut.aop.Interceptor",new Argument[]{ Argument.of(Object.class,"T"), Argument.of(Object.class,"R")},"io.micronaut.aop.MethodInterceptor",new Argument[]{ Argument.of(Object.class,"T"), Argument.of(Object.class,"R")},"java.io.Closeable", null,"io.micronaut.core.order.Ordered", null,"java.lang.AutoCloseable", null);
    }
}
