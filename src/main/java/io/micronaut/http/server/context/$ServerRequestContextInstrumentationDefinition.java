/*
 * Describes to the bean context how to create a ServerRequestContextInstrumentation. The
 * annotation metadata records Singleton and Internal as declared annotations, and Scope as the
 * stereotype that Singleton brings in. It also records an Indexes entry whose Indexed value names
 * ReactiveInvocationInstrumenterFactory. That class reference comes from
 * loadReactiveInvocationInstrumenterFactoryClassValue, which falls back to the class name when the
 * class cannot be loaded. The context calls build, which creates the instance and passes it
 * through injectBean.
 */
package io.micronaut.http.server.context;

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
import io.micronaut.scheduling.instrument.ReactiveInvocationInstrumenterFactory;

import java.util.Collections;
import java.util.Map;

class $ServerRequestContextInstrumentationDefinition extends AbstractBeanDefinition<ServerRequestContextInstrumentation> implements BeanFactory {

    /**
     * Hands type, metadata, reflection flag and constructor argument types unchanged to
     * AbstractBeanDefinition.
     */
    protected $ServerRequestContextInstrumentationDefinition(Class type, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArgumentTypes) {
        super(type, annotationMetadata, requiresReflection, constructorArgumentTypes);
    }

    public $ServerRequestContextInstrumentationDefinition() {
        // Map order: declared annotations, declared stereotypes, all stereotypes, all annotations,
        // and stereotype-to-source. Only the all-annotations map carries Indexes. Scope is listed
        // as coming from Singleton. Argument types are null because the no-arg constructor is
        // used.
        this(ServerRequestContextInstrumentation.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", (Map) AnnotationUtil.internMapOf("value", loadReactiveInvocationInstrumenterFactoryClassValue()))})), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))), AnnotationMetadata.EMPTY_METADATA), false, (Argument[]) null);
    }

    /**
     * Turns the factory type into an annotation value without letting a failed class load stop
     * metadata construction.
     */
    static AnnotationClassValue loadReactiveInvocationInstrumenterFactoryClassValue() {
        try {
            // Referencing the class literal can throw a linkage error such as
            // NoClassDefFoundError, which is why the catch is for Throwable rather than Exception.
            return new AnnotationClassValue(ReactiveInvocationInstrumenterFactory.class);
        } catch (Throwable e) {
            // The fallback keeps only the fully qualified name, with no Class object attached.
            return new AnnotationClassValue("io.micronaut.scheduling.instrument.ReactiveInvocationInstrumenterFactory");
        }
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
        // Creates the instrumentation with new, then lets injectBean finish it; the definition
        // parameter is not used.
        return this.injectBean(resolutionContext, context, new ServerRequestContextInstrumentation());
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
        return $ServerRequestContextInstrumentationDefinitionClass.$ANNOTATION_METADATA;
    }

    /**
     * @return The type arguments
     */
    public Map getTypeArgumentsMap() {
        // Lists the reactive factory and its parent factory interface as supertypes; each value is
        // null, so no type arguments are recorded.
        return CollectionUtils.mapOf("io.micronaut.scheduling.instrument.ReactiveInvocationInstrumenterFactory", null, "io.micronaut.scheduling.instrument.InvocationInstrumenterFactory", null);
    }
}
