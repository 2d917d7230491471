/*
 * Describes to the Micronaut bean context how to create a singleton
 * DefaultHttpCompressionStrategy. The no-argument constructor supplies the annotation metadata and
 * one constructor-argument descriptor. build resolves that NettyHttpServerConfiguration argument
 * from the context, constructs the strategy and passes it through injectBean before returning it.
 * resolveAnnotationMetadata and getTypeArgumentsMap expose the shared metadata and the
 * HttpCompressionStrategy interface that the bean is registered under.
 */
package io.micronaut.http.server.netty;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.http.server.netty.configuration.NettyHttpServerConfiguration;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
* Internal implementation of the {@link BeanFactory} interface.
*
* @see BeanFactory
* @see DefaultHttpCompressionStrategy
*/
class $DefaultHttpCompressionStrategyDefinition extends AbstractBeanDefinition<DefaultHttpCompressionStrategy> implements BeanFactory {

    protected $DefaultHttpCompressionStrategyDefinition(Class type, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] args) {
        super(type,annotationMetadata,requiresReflection,args);
       
    }

    /**
     * The hierarchy's first layer holds the class annotations Internal and Singleton, with Scope
     * recorded as the stereotype leading to Singleton. The second layer marks the constructor with
     * Inject. The single Argument, serverConfiguration, is what index 0 in build refers to.
     */
    public $DefaultHttpCompressionStrategyDefinition() {
        this(DefaultHttpCompressionStrategy.class,new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.core.annotation.Internal",Collections.EMPTY_MAP,"javax.inject.Singleton",Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("io.micronaut.core.annotation.Internal",Collections.EMPTY_MAP,"javax.inject.Singleton",Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope",AnnotationUtil.internListOf("javax.inject.Singleton"))),new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Inject",Collections.EMPTY_MAP),null,null,(Map) AnnotationUtil.internMapOf("javax.inject.Inject",Collections.EMPTY_MAP),null)),false,new Argument[]{Argument.of(NettyHttpServerConfiguration.class,"serverConfiguration",null,null)});
        
    }

    @Override
    public Object build(BeanResolutionContext resolutionCtx, BeanContext context, BeanDefinition definition) {
                        // Index 0 is the only entry of the Argument array given in the
                        // constructor, so adding or reordering constructor Arguments means
                        // updating this lookup and cast.
                        final DefaultHttpCompressionStrategy bean = new DefaultHttpCompressionStrategy(
                            (NettyHttpServerConfiguration) super.getBeanForConstructorArgument(resolutionCtx,context,0));
        // The bean goes through injectBean after construction, so any further injection happens
        // before the instance reaches the caller.
        return injectBean(resolutionCtx,context,bean);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Object injectBean(BeanResolutionContext resolutionCtx, BeanContext context, Object bean) {
        // No extra injection points are declared for this bean, so all injection work is left to
        // the superclass.
        return super.injectBean(resolutionCtx,context,bean);
    }
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $DefaultHttpCompressionStrategyDefinitionClass.$ANNOTATION_METADATA;
    }
    public Map getTypeArgumentsMap() {
        // The implemented interface name maps to null because no type arguments are recorded for
        // it.
        return CollectionUtils.mapOf("io.micronaut.http.server.netty.HttpCompressionStrategy",null);
    }
    
}
