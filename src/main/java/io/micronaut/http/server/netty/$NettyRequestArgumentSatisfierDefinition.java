/*
 * Describes to the bean context how to create NettyRequestArgumentSatisfier as a primary singleton
 * from a single RequestBinderRegistry argument. build resolves that argument at index 0, passes it
 * to the constructor and runs the result through injectBean. resolveAnnotationMetadata returns the
 * static metadata held by $NettyRequestArgumentSatisfierDefinitionClass.
 */
package io.micronaut.http.server.netty;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.http.bind.RequestBinderRegistry;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

class $NettyRequestArgumentSatisfierDefinition extends AbstractBeanDefinition<NettyRequestArgumentSatisfier>
        implements BeanFactory {
    protected $NettyRequestArgumentSatisfierDefinition(Class beanType, AnnotationMetadata annotationMetadata,
            boolean requiresReflection, Argument[] constructorArguments) {
        super(beanType, annotationMetadata, requiresReflection, constructorArguments);
    }

    public $NettyRequestArgumentSatisfierDefinition() {
        // At class level the metadata holds Singleton, Internal and Primary. Primary is grouped
        // under the Qualifier stereotype and Singleton under Scope. The constructor level uses
        // EMPTY_METADATA, and the single Argument must stay first so that index 0 in build refers
        // to it.
        this(NettyRequestArgumentSatisfier.class,
                new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton",
                Collections.EMPTY_MAP, "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP,
                "io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP),
                (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.EMPTY_MAP, "javax.inject.Scope",
                Collections.EMPTY_MAP),
                (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.EMPTY_MAP, "javax.inject.Scope",
                Collections.EMPTY_MAP),
                (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP,
                "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP,
                "io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP),
                (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier",
                AnnotationUtil.internListOf("io.micronaut.context.annotation.Primary"), "javax.inject.Scope",
                AnnotationUtil.internListOf("javax.inject.Singleton"))), AnnotationMetadata.EMPTY_METADATA), false,
                new Argument[]{Argument.of(RequestBinderRegistry.class, "requestBinderRegistry", null, null)});
    }

    @Override
    public Object build(BeanResolutionContext resolutionContext, BeanContext beanContext, BeanDefinition definition) {
        // Resolves the registry as constructor argument 0, casts it and hands the new satisfier to
        // injectBean.
        return injectBean(resolutionContext, beanContext,
                new NettyRequestArgumentSatisfier((RequestBinderRegistry) super.getBeanForConstructorArgument(resolutionContext,
                beanContext, 0)));
    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext beanContext, Object bean) {
        // Delegates unchanged; no extra injection steps are added for this bean.
        return super.injectBean(resolutionContext, beanContext, bean);
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Shares the single static metadata instance with the reference class, so both report the
        // same annotations.
        return $NettyRequestArgumentSatisfierDefinitionClass.$ANNOTATION_METADATA;
    }
}
