/*
 * Describes to the bean context how to create DefaultSyncCache beans. The constructor records the
 * class metadata: Singleton scope, and EachBean over CacheConfiguration, so one cache is created
 * for each CacheConfiguration bean. It also records the three constructor arguments in order.
 * build resolves those arguments by position, calls the DefaultSyncCache constructor and passes
 * the instance through injectBean. getTypeArgumentsMap reports the generic arguments for the Cache
 * and SyncCache interfaces so the bean can be matched by parameterized type.
 */
package io.micronaut.cache;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.ApplicationContext;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.exceptions.BeanContextException;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
* Bean definition for {@link DefaultSyncCache}.
*/
class $DefaultSyncCacheDefinition extends AbstractBeanDefinition<DefaultSyncCache> implements BeanFactory {

    /**
     * Passes every value straight to AbstractBeanDefinition, so a subclass can supply its own bean
     * type, metadata and arguments.
     */
    protected $DefaultSyncCacheDefinition(Class beanType, AnnotationMetadata metadata, boolean requiresReflection, Argument[] arguments) {
        super(beanType, metadata, requiresReflection, arguments);
    }

    public $DefaultSyncCacheDefinition() {
        // The metadata hierarchy has two layers: class-level annotations, then the constructor's
        // Inject annotation. The Argument array order (0 cacheConfiguration, 1 applicationContext,
        // 2 conversionService) is the index contract that build relies on.
        this(DefaultSyncCache.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.EachBean",AnnotationUtil.internMapOf("value",micronautLoadClassValue0())),(Map) AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"javax.inject.Scope",Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"javax.inject.Scope",Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.EachBean",AnnotationUtil.internMapOf("value",micronautLoadClassValue0())),(Map) AnnotationUtil.internMapOf("javax.inject.Singleton",AnnotationUtil.internListOf("io.micronaut.context.annotation.EachBean"),"javax.inject.Scope",AnnotationUtil.internListOf("io.micronaut.context.annotation.EachBean","javax.inject.Singleton"))), new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Inject",Collections.EMPTY_MAP),null,null,(Map) AnnotationUtil.internMapOf("javax.inject.Inject",Collections.EMPTY_MAP),null)), false, new Argument[]{Argument.of(CacheConfiguration.class,"cacheConfiguration",null,null),Argument.of(ApplicationContext.class,"applicationContext",null,null),Argument.of(ConversionService.class,"conversionService",null,new Argument[]{Argument.of(Object.class,"Impl")})});
    }

    /**
    * Resolves the annotation class value for CacheConfiguration, falling back to its name if the class can't be loaded.
    */
    static AnnotationClassValue micronautLoadClassValue0() {
        // Any Throwable from touching the class literal, such as a missing class at runtime, is
        // caught. The metadata then keeps only the class name and can still be built.
        try {
            return new AnnotationClassValue(io.micronaut.cache.CacheConfiguration.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.cache.CacheConfiguration");
        }
    }

    @Override
    public Object build(BeanResolutionContext context, BeanContext beanContext, BeanDefinition definition) {
            CacheConfiguration cacheConfiguration;
            try {
                // Index 0 is cacheConfiguration, the bean that EachBean is driven by; a
                // BeanContextException leaves this method unchanged.
                cacheConfiguration = (CacheConfiguration)super.getBeanForConstructorArgument(context, beanContext, 0);
            } catch (BeanContextException e) {
                throw e;
            }
        // Indices 1 and 2 are resolved inline in declaration order. Each cast must match the type
        // given for that index in the constructor's Argument array, or a ClassCastException
        // follows.
        final io.micronaut.cache.DefaultSyncCache $this = new DefaultSyncCache(cacheConfiguration,(io.micronaut.context.ApplicationContext) super.getBeanForConstructorArgument(context, beanContext, 1),(io.micronaut.core.convert.ConversionService) super.getBeanForConstructorArgument(context, beanContext, 2));
        // The new instance goes through the injection step before it is returned to the bean
        // context.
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
        return super.injectBean(context, beanContext, bean);
    }
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Metadata is served from the static field on $DefaultSyncCacheDefinitionClass rather than
        // from the hierarchy passed to the constructor.
        return $DefaultSyncCacheDefinitionClass.$ANNOTATION_METADATA;
    }
    @Override
    public Map<String,Argument<?>[]> getTypeArgumentsMap() {
        // Both interfaces have one type variable, C, and both map it to the caffeine Cache class.
        // A request for Cache or SyncCache parameterized that way can therefore resolve to this
        // bean.
        return CollectionUtils.mapOf("io.micronaut.cache.Cache", new Argument[]{Argument.of(io.micronaut.caffeine.cache.Cache.class,"C")},"io.micronaut.cache.SyncCache", new Argument[]{Argument.of(io.micronaut.caffeine.cache.Cache.class,"C")});
    }
}
