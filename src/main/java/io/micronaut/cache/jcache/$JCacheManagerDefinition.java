/*
 * Describes to the Micronaut bean context how to create a JCacheManager. The no-argument
 * constructor records the bean's annotation metadata and its three constructor arguments. That
 * metadata requires a javax.cache CacheManager bean and the property micronaut.jcache.enabled,
 * which defaults to true; it also marks the bean as Primary and as replacing DefaultCacheManager.
 * When the context calls build, the arguments are resolved by position, the JCacheManager is
 * constructed, and the result is passed through injectBean. getTypeArgumentsMap reports how the
 * generic parameter of io.micronaut.cache.CacheManager is bound.
 */
package io.micronaut.cache.jcache;

import io.micronaut.cache.DefaultCacheManager;
import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.cache.Cache;
import javax.cache.CacheManager;

/**
 * Implementing BeanFactory is what lets the context call build to get an instance, instead of
 * creating one by reflection, which is why false is passed as requiresReflection.
 */
class $JCacheManagerDefinition extends AbstractBeanDefinition<JCacheManager> implements BeanFactory {
    /**
     * Passes the bean type, metadata, reflection flag and constructor argument list straight to
     * AbstractBeanDefinition.
     */
    protected $JCacheManagerDefinition(Class beanType, AnnotationMetadata metadata, boolean requiresReflection, Argument[] arguments) {
        super(beanType, metadata, requiresReflection, arguments);
    }

    public $JCacheManagerDefinition() {
        this(JCacheManager.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{
                        new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{loadCacheManagerClassValue()})),
                        new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("property", "micronaut.jcache.enabled", "value", "true", "defaultValue", "true"))
                }), "io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Replaces", AnnotationUtil.internMapOf("bean", loadDefaultCacheManagerClassValue(), "value", loadDefaultCacheManagerClassValue())), (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{
                        new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{loadCacheManagerClassValue()})),
                        new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("property", "micronaut.jcache.enabled", "value", "true", "defaultValue", "true"))
                }), "io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Replaces", AnnotationUtil.internMapOf("bean", loadDefaultCacheManagerClassValue(), "value", loadDefaultCacheManagerClassValue())), (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", AnnotationUtil.internListOf("io.micronaut.context.annotation.Primary"))), AnnotationMetadata.EMPTY_METADATA), false, new Argument[]{Argument.of(CacheManager.class, "cacheManager", new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.annotation.Nonnull", Collections.EMPTY_MAP), null, null, (Map) AnnotationUtil.internMapOf("javax.annotation.Nonnull", Collections.EMPTY_MAP), null), null), Argument.of(ExecutorService.class, "executorService", new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.annotation.Nonnull", Collections.EMPTY_MAP, "javax.inject.Named", AnnotationUtil.internMapOf("value", "io")), (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.annotation.Nonnull", Collections.EMPTY_MAP, "javax.inject.Named", AnnotationUtil.internMapOf("value", "io")), (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", AnnotationUtil.internListOf("javax.inject.Named"))), null), Argument.of(ConversionService.class, "conversionService", new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.annotation.Nonnull", Collections.EMPTY_MAP), null, null, (Map) AnnotationUtil.internMapOf("javax.annotation.Nonnull", Collections.EMPTY_MAP), null), Argument.of(Object.class, "Impl"))});
    }

    /**
     * If creating the class value from the class literal throws, for example when javax.cache is
     * not on the classpath, the value is built from the class name instead. The metadata can then
     * still be built, and the Requires condition decides whether the bean is created.
     */
    static AnnotationClassValue loadCacheManagerClassValue() {
        try {
            return new AnnotationClassValue(CacheManager.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.cache.CacheManager");
        }
    }

    /**
     * Applies the same class-literal fallback for the DefaultCacheManager value named in Replaces.
     */
    static AnnotationClassValue loadDefaultCacheManagerClassValue() {
        try {
            return new AnnotationClassValue(DefaultCacheManager.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.cache.DefaultCacheManager");
        }
    }

    @Override
    public Object build(BeanResolutionContext context, BeanContext beanContext, BeanDefinition definition) {
        // Indices 0, 1 and 2 must match the order of the Argument array built in the no-argument
        // constructor. A mismatch would cast the wrong resolved bean and throw ClassCastException.
        return this.injectBean(context, beanContext, new JCacheManager((CacheManager) this.getBeanForConstructorArgument(context, beanContext, 0), (ExecutorService) this.getBeanForConstructorArgument(context, beanContext, 1), (ConversionService) this.getBeanForConstructorArgument(context, beanContext, 2)));
    }

    /**
     * Only delegates to the superclass; no fields or methods are injected beyond what
     * AbstractBeanDefinition does.
     */
    @Override
    protected Object injectBean(BeanResolutionContext context, BeanContext beanContext, Object bean) {
        return super.injectBean(context, beanContext, bean);
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the static metadata held by $JCacheManagerDefinitionClass rather than the
        // instance built in the constructor.
        return $JCacheManagerDefinitionClass.$ANNOTATION_METADATA;
    }

    @Override
    public Map getTypeArgumentsMap() {
        // Builds a new map on each call, binding type variable C of
        // io.micronaut.cache.CacheManager to javax.cache.Cache.
        return CollectionUtils.mapOf("io.micronaut.cache.CacheManager", new Argument[]{Argument.of(Cache.class, "C")});
    }
}
