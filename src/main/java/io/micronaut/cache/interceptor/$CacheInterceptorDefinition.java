/*
 * Describes to the bean context how to create the CacheInterceptor singleton. Its metadata marks
 * the bean as a Singleton and indexes it under the Interceptor type. It also lists five
 * constructor arguments, including an ExecutorService qualified by the name "io". build fetches
 * each argument by its position in that list, constructs the interceptor and runs it through
 * injectBean. getTypeArgumentsMap gives the generic arguments for the Interceptor,
 * MethodInterceptor and Ordered interfaces.
 */
package io.micronaut.cache.interceptor;

import io.micronaut.aop.Interceptor;
import io.micronaut.cache.AsyncCacheErrorHandler;
import io.micronaut.cache.CacheErrorHandler;
import io.micronaut.cache.CacheManager;
import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
* Bean definition for {@link CacheInterceptor}.
*/
class $CacheInterceptorDefinition extends AbstractBeanDefinition<CacheInterceptor> implements BeanFactory {

    /**
     * Forwards all values unchanged to AbstractBeanDefinition; the public constructor below calls
     * it with this bean's fixed values.
     */
    protected $CacheInterceptorDefinition(Class beanType, AnnotationMetadata metadata, boolean requiresReflection, Argument[] arguments) {
        super(beanType, metadata, requiresReflection, arguments);
    }

    public $CacheInterceptorDefinition() {
        // Class-level metadata holds Singleton (with Scope as its stereotype) and an Indexes entry
        // wrapping Indexed(Interceptor), so the bean can be found by the Interceptor type.
        // Method-level metadata is empty. The ioExecutor argument carries Named("io"), so the
        // executor bound under that name is injected rather than an arbitrary ExecutorService.
        // Argument order defines the indices 0 to 4 used in build.
        this(CacheInterceptor.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"io.micronaut.core.annotation.Indexes",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed",(Map) AnnotationUtil.internMapOf("value",micronautLoadClassValue0()))})),(Map) AnnotationUtil.internMapOf("javax.inject.Scope",AnnotationUtil.internListOf("javax.inject.Singleton"))), AnnotationMetadata.EMPTY_METADATA), false, new Argument[]{Argument.of(CacheManager.class,"cacheManager",null,null),Argument.of(CacheErrorHandler.class,"errorHandler",null,null),Argument.of(AsyncCacheErrorHandler.class,"asyncCacheErrorHandler",null,null),Argument.of(ExecutorService.class,"ioExecutor",new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Named",AnnotationUtil.internMapOf("value","io")),(Map) AnnotationUtil.internMapOf("javax.inject.Qualifier",Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Qualifier",Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Named",AnnotationUtil.internMapOf("value","io")),(Map) AnnotationUtil.internMapOf("javax.inject.Qualifier",AnnotationUtil.internListOf("javax.inject.Named"))),null),Argument.of(BeanContext.class,"beanContext",null,null)});
    }

    /**
    * Resolves the annotation class value for Interceptor, falling back to its name if the class can't be loaded.
    */
    static AnnotationClassValue micronautLoadClassValue0() {
        // If loading Interceptor throws anything, the catch falls back to a name-only
        // AnnotationClassValue so the Indexed entry can still be created.
        try {
            return new AnnotationClassValue(Interceptor.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.aop.Interceptor");
        }
    }

    @Override
    public Object build(BeanResolutionContext context, BeanContext beanContext, BeanDefinition definition) {
        // Arguments are resolved in index order: 0 cacheManager, 1 errorHandler, 2
        // asyncCacheErrorHandler, 3 ioExecutor (resolved with its "io" qualifier), 4 beanContext.
        // Each index must line up with the Argument array above, otherwise the cast fails.
        final io.micronaut.cache.interceptor.CacheInterceptor $this = new CacheInterceptor((io.micronaut.cache.CacheManager) super.getBeanForConstructorArgument(context, beanContext, 0),(io.micronaut.cache.CacheErrorHandler) super.getBeanForConstructorArgument(context, beanContext, 1),(io.micronaut.cache.AsyncCacheErrorHandler) super.getBeanForConstructorArgument(context, beanContext, 2),(java.util.concurrent.ExecutorService) super.getBeanForConstructorArgument(context, beanContext, 3),(io.micronaut.context.BeanContext) super.getBeanForConstructorArgument(context, beanContext, 4));
        // The constructed interceptor passes through the injection step before the bean context
        // receives it.
        return injectBean(context, beanContext, $this);
    }

    /**
    * Dependency injection for the bean
    *
    * @param context The context
    * @param beanContext The bean context
    * @param bean The chosen injected bean
    * @return The bean with the dependencies injected
    */
    @Override
    protected Object injectBean(BeanResolutionContext context, BeanContext beanContext, Object bean) {
        // Adds nothing of its own; all injection work is left to AbstractBeanDefinition.
        return super.injectBean(context, beanContext, bean);
    }
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the static metadata on $CacheInterceptorDefinitionClass, not the hierarchy built
        // in the constructor.
        return $CacheInterceptorDefinitionClass.$ANNOTATION_METADATA;
    }
    @Override
    public Map<String,Argument<?>[]> getTypeArgumentsMap() {
        // Interceptor and MethodInterceptor each have type variables T and R, both bound to
        // Object, so the interceptor matches any target and result type. Ordered is mapped to
        // null, so no type arguments are recorded for it.
        return CollectionUtils.mapOf("io.micronaut.aop.Interceptor", new Argument[]{Argument.of(Object.class,"T"),Argument.of(Object.class,"R")},"io.micronaut.aop.MethodInterceptor", new Argument[]{Argument.of(Object.class,"T"),Argument.of(Object.class,"R")},"io.micronaut.core.order.Ordered", null);
    }
}
