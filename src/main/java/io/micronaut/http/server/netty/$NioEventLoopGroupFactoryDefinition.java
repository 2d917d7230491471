/*
 * Defines NioEventLoopGroupFactory as a singleton EventLoopGroupFactory that applies only as a
 * fallback. Its Requires annotation lists EpollEventLoopGroupFactory and
 * KQueueEventLoopGroupFactory under missingBeans, so the bean only applies when neither of those
 * beans is present. build calls the no-argument constructor and passes the instance through
 * injectBean. Two helper methods supply the names of the alternative classes. Each falls back to a
 * plain string if its class cannot be loaded, so the metadata can still be built when those types
 * are absent.
 */
package io.micronaut.http.server.netty;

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

/**
 * Implements BeanFactory so the context can call build; the bean type is fixed to
 * NioEventLoopGroupFactory by the generic parameter.
 */
class $NioEventLoopGroupFactoryDefinition extends AbstractBeanDefinition<NioEventLoopGroupFactory> implements BeanFactory {
        protected $NioEventLoopGroupFactoryDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArguments) {
            super(beanType, annotationMetadata, requiresReflection, constructorArguments);
        }

        public $NioEventLoopGroupFactoryDefinition() {
            // A Requirements container wraps a single Requires value whose missingBeans array
            // holds the Epoll and KQueue class values in that order. The same container appears in
            // both the declared-annotation map and the all-annotation map. Singleton is grouped
            // under Scope, and the constructor level has EMPTY_METADATA.
            this(NioEventLoopGroupFactory.class,
                new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata(
                    (Map) AnnotationUtil.internMapOf(
                        "javax.inject.Singleton", Collections.EMPTY_MAP,
                        "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP,
                        "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
                            "value", new AnnotationValue[]{new AnnotationValue<>(
                                "io.micronaut.context.annotation.Requires",
                                (Map) AnnotationUtil.internMapOf(
                                    "missingBeans", new AnnotationClassValue[]{
                                        $micronaut_load_class_value_0(),
                                        $micronaut_load_class_value_1()}))})),
                    (Map) AnnotationUtil.internMapOf(
                        "javax.inject.Scope", Collections.EMPTY_MAP),
                    (Map) AnnotationUtil.internMapOf(
                        "javax.inject.Scope", Collections.EMPTY_MAP),
                    (Map) AnnotationUtil.internMapOf(
                        "javax.inject.Singleton", Collections.EMPTY_MAP,
                        "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP,
                        "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
                            "value", new AnnotationValue[]{new AnnotationValue<>(
                                "io.micronaut.context.annotation.Requires",
                                (Map) AnnotationUtil.internMapOf(
                                    "missingBeans", new AnnotationClassValue[]{
                                        $micronaut_load_class_value_0(),
                                        $micronaut_load_class_value_1()}))})),
                    (Map) AnnotationUtil.internMapOf(
                        "javax.inject.Scope", AnnotationUtil.internListOf(
                            "javax.inject.Singleton"))), AnnotationMetadata.EMPTY_METADATA),
                false,
                null
            );
        }

        // Falls back to the class name when the class cannot be loaded
        static AnnotationClassValue $micronaut_load_class_value_0() {
            // Throwable is caught because referencing a class that is absent at runtime raises
            // NoClassDefFoundError, which is an Error rather than an Exception.
            try {
                return new AnnotationClassValue<>(EpollEventLoopGroupFactory.class);
            } catch (Throwable e) {
                return new AnnotationClassValue<>("io.micronaut.http.server.netty.EpollEventLoopGroupFactory");
            }
        }
        /**
         * Same pattern as the Epoll helper, applied to KQueueEventLoopGroupFactory; it supplies
         * the second missingBeans entry.
         */
        static AnnotationClassValue $micronaut_load_class_value_1() {
            try {
                return new AnnotationClassValue<>(KQueueEventLoopGroupFactory.class);
            } catch (Throwable e) {
                return new AnnotationClassValue<>("io.micronaut.http.server.netty.KQueueEventLoopGroupFactory");
            }
        }

        @Override
        public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
            // There are no constructor arguments to resolve, so a plain new instance goes straight
            // to injectBean.
            return injectBean(resolutionContext, context, new NioEventLoopGroupFactory());
        }

        @Override
        protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
            // Delegates unchanged; this bean gets no extra field or method injection here.
            return super.injectBean(resolutionContext, context, bean);
        }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the static metadata of $NioEventLoopGroupFactoryDefinitionClass rather than the
        // hierarchy built in the constructor.
        return $NioEventLoopGroupFactoryDefinitionClass.$ANNOTATION_METADATA;
    }
    
        @Override
        public Map getTypeArgumentsMap() {
            // Records that the bean implements EventLoopGroupFactory, which has no type arguments
            // and so maps to null. An EventLoopGroupFactory is also what the NettyHttpServer
            // definition requests as its argument 12.
            return CollectionUtils.mapOf(
                "io.micronaut.http.server.netty.EventLoopGroupFactory", null
            );
        }
    
}
