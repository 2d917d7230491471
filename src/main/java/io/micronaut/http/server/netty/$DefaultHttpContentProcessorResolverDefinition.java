/*
 * Describes to the Micronaut bean context how to create a singleton
 * DefaultHttpContentProcessorResolver from a BeanLocator and a NettyHttpServerConfiguration. The
 * no-argument constructor builds the annotation metadata, including a DefaultImplementation value
 * produced by loadClassValue_0, and declares both constructor arguments in order. build resolves
 * those arguments by position, constructs the resolver and passes it through injectBean. The
 * remaining methods expose the shared metadata and the HttpContentProcessorResolver interface the
 * bean is registered under.
 */
package io.micronaut.http.server.netty;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanLocator;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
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
* @see DefaultHttpContentProcessorResolver
*/
class $DefaultHttpContentProcessorResolverDefinition extends AbstractBeanDefinition<DefaultHttpContentProcessorResolver> implements BeanFactory {

    protected $DefaultHttpContentProcessorResolverDefinition(Class type, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] args) {
        super(type,annotationMetadata,requiresReflection,args);
       
    }

    public $DefaultHttpContentProcessorResolverDefinition() {
        // Argument order matters: beanLocator is index 0 and serverConfiguration is index 1,
        // matching the lookups in build. DefaultImplementation names this resolver class itself as
        // its value. Unlike the compression strategy definition, the constructor-level metadata
        // here is EMPTY_METADATA, with no Inject layer.
        this(DefaultHttpContentProcessorResolver.class,new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"io.micronaut.core.annotation.Internal",Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"io.micronaut.core.annotation.Internal",Collections.EMPTY_MAP,"io.micronaut.context.annotation.DefaultImplementation",AnnotationUtil.internMapOf("value",loadClassValue_0())),(Map) AnnotationUtil.internMapOf("javax.inject.Scope",AnnotationUtil.internListOf("javax.inject.Singleton"))),AnnotationMetadata.EMPTY_METADATA),false,new Argument[]{Argument.of(BeanLocator.class,"beanLocator",null,null),Argument.of(NettyHttpServerConfiguration.class,"serverConfiguration",null,null)});
        
    }

    /**
     * Prefers a class-literal value. If referencing the class throws anything, it falls back to a
     * value that holds only the fully qualified name, so building the metadata does not fail when
     * the class cannot be loaded.
     */
    static AnnotationClassValue loadClassValue_0() {
        try {
                        return new AnnotationClassValue(io.micronaut.http.server.netty.DefaultHttpContentProcessorResolver.class);
                    } catch (Throwable ex) {
                        // ignore
                    }
        return new AnnotationClassValue("io.micronaut.http.server.netty.DefaultHttpContentProcessorResolver");
    }

    @Override
    public Object build(BeanResolutionContext resolutionCtx, BeanContext context, BeanDefinition definition) {
                        // Each argument is fetched by its position in the constructor's Argument
                        // array, and each cast relies on the type declared there. Swapping the
                        // indexes would pass the wrong bean to each parameter.
                        final DefaultHttpContentProcessorResolver bean = new DefaultHttpContentProcessorResolver(
                            (BeanLocator) super.getBeanForConstructorArgument(resolutionCtx,context,0),
                            (NettyHttpServerConfiguration) super.getBeanForConstructorArgument(resolutionCtx,context,1));
        // Construction comes first and injection second, so the returned instance has had any
        // further injection applied.
        return injectBean(resolutionCtx,context,bean);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Object injectBean(BeanResolutionContext resolutionCtx, BeanContext context, Object bean) {
        // This bean declares no extra fields or methods to inject, so the call only delegates to
        // the superclass.
        return super.injectBean(resolutionCtx,context,bean);
    }
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the static metadata held by the companion class instead of building a new
        // instance on each call.
        return $DefaultHttpContentProcessorResolverDefinitionClass.$ANNOTATION_METADATA;
    }
    public Map getTypeArgumentsMap() {
        // The resolver interface name maps to null because no type arguments are recorded for it.
        return CollectionUtils.mapOf("io.micronaut.http.server.netty.HttpContentProcessorResolver",null);
    }
    
}
