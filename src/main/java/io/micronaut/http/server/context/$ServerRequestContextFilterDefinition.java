package io.micronaut.http.server.context;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

class $ServerRequestContextFilterDefinition extends AbstractBeanDefinition<ServerRequestContextFilter> implements BeanFactory {

    /**
     * Hands type, metadata, reflection flag and constructor argument types unchanged to
     * AbstractBeanDefinition.
     */
    protected $ServerRequestContextFilterDefinition(Class type, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArgumentTypes) {
        super(type, annotationMetadata, requiresReflection, constructorArgumentTypes);
    }

    public $ServerRequestContextFilterDefinition() {
        // The maps are, in order: declared annotations, declared stereotypes, all stereotypes, all
        // annotations, and which annotations bring each stereotype (for example, Scope arrives
        // through both Filter and Singleton). Here the first map equals the fourth and the second
        // equals the third. false means no reflection is needed, and the argument types are null
        // because the no-arg constructor is used.
        this(ServerRequestContextFilter.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP, "io.micronaut.http.annotation.Filter", AnnotationUtil.internMapOf("value", new String[]{"/**"})), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP, "io.micronaut.http.annotation.Filter", AnnotationUtil.internMapOf("value", new String[]{"/**"})), (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter"), "javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter"), "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.http.annotation.Filter", "javax.inject.Singleton"))), AnnotationMetadata.EMPTY_METADATA), false, (Argument[]) null);
    }

    /**
     * Builds the type instance.
     *
     * @param resolutionContext The resolution context
     * @param context The bean context
     * @param definition The bean definition
     * @return The instance
     */
    @SuppressWarnings("unchecked")
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        // Creates the filter directly with new, then lets injectBean finish it; the definition
        // parameter is not used.
        return this.injectBean(resolutionContext, context, new ServerRequestContextFilter());
    }

    /**
     * Constructs the object graph for the Bean.
     *
     * @param resolutionContext The resolution context
     * @param context The bean context
     * @param beanInstance The bean instance
     * @return The target object
     */
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object beanInstance) {
        // Delegates unchanged to AbstractBeanDefinition.injectBean and returns its result.
        return super.injectBean(resolutionContext, context, beanInstance);
    }

    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the static metadata held by the companion class instead of rebuilding it on each
        // call.
        return $ServerRequestContextFilterDefinitionClass.$ANNOTATION_METADATA;
    }

    /**
     * @return The type arguments
     */
    public Map getTypeArgumentsMap() {
        // Keys are the generic supertypes of the filter; each value is null, so no type arguments
        // are recorded for any of them.
        return CollectionUtils.mapOf("io.micronaut.http.filter.HttpServerFilter", null, "io.micronaut.core.order.Ordered", null, "io.micronaut.http.filter.HttpFilter", null);
    }
}
