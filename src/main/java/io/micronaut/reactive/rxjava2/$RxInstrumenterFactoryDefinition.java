/*
 * Tells the Micronaut bean context how to create RxInstrumenterFactory. The no-argument
 * constructor builds metadata that makes the bean a singleton in Context scope, which Micronaut
 * creates eagerly when the context starts. That metadata also marks the bean Internal and makes it
 * conditional on io.reactivex.Flowable through a Requires entry. The constructor declares one
 * constructor argument, a List of ReactiveInvocationInstrumenterFactory beans. build resolves that
 * list through getBeanForConstructorArgument at index 0, passes it to the RxInstrumenterFactory
 * constructor, and hands the new instance to injectBean, which only delegates to the superclass.
 */
package io.micronaut.reactive.rxjava2;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.scheduling.instrument.ReactiveInvocationInstrumenterFactory;
import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Bean definition for {@link io.micronaut.reactive.rxjava2.RxInstrumenterFactory}.
 * It is recommended not to interact with this class directly and instead use the {@link BeanDefinition} interface for interaction.
 * <p>
 * You can retrieve the {@link BeanDefinition} for this class through the {@link BeanDefinitionReference} that is produced in the same package as
 * the {@link io.micronaut.reactive.rxjava2.RxInstrumenterFactory} super class.
 */
@SuppressWarnings("unchecked")
class $RxInstrumenterFactoryDefinition extends AbstractBeanDefinition<RxInstrumenterFactory>  implements BeanFactory {

    /**
     * @param beanType            The bean type
     * @param annotationMetadata  The annotation metadata
     * @param requiresReflection Whether the bean requires reflection
     * @param constructorArgument Any constructor arguments
     */
    protected $RxInstrumenterFactoryDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArgument) {
        super(beanType, annotationMetadata, requiresReflection, constructorArgument);
    }

    /**
     * The single Argument declares the List type with ReactiveInvocationInstrumenterFactory as its
     * element type under the type variable name E. Its position 0 is the index build passes to
     * getBeanForConstructorArgument, so the array order and that index must stay in step.
     */
    public $RxInstrumenterFactoryDefinition () {
        // The five maps fill DefaultAnnotationMetadata's positions for declared annotations,
        // declared stereotypes, all stereotypes, all annotations and annotations by stereotype.
        // The first and fourth list Singleton, Context, Internal and the Requires entry for
        // Flowable, while the second and third list Singleton and Scope. The last records
        // Singleton reached through Context, and Scope reached through both Singleton and Context.
        // EMPTY_METADATA as the hierarchy's second level adds nothing.
        this(io.micronaut.reactive.rxjava2.RxInstrumenterFactory.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata(
                        (Map) AnnotationUtil.internMapOf(
                                "javax.inject.Singleton",
                                        Collections.EMPTY_MAP, "io.micronaut.context.annotation.Context",
                                Collections.EMPTY_MAP,
                                "io.micronaut.core.annotation.Internal",
                                Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
                                "value", new AnnotationValue[]{new AnnotationValue<>(
                                        "io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf(
                                "classes", new AnnotationClassValue[]{
                                $RxInstrumenterFactoryDefinition.flowableClass()
                        }

                        )
                                )}
                        ))
                        ,
                        (Map) AnnotationUtil.internMapOf(
                                "javax.inject.Singleton",
                                        Collections.EMPTY_MAP, "javax.inject.Scope",
                                Collections.EMPTY_MAP
                        ),
                        (Map) AnnotationUtil.internMapOf(
                                "javax.inject.Singleton",
                                        Collections.EMPTY_MAP, "javax.inject.Scope",
                                Collections.EMPTY_MAP
                        ),
                        (Map) AnnotationUtil.internMapOf(
                                "javax.inject.Singleton",
                                Collections.EMPTY_MAP, "io.micronaut.context.annotation.Context",
                                Collections.EMPTY_MAP,
                                "io.micronaut.core.annotation.Internal",
                                Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
                                "value", new AnnotationValue[]{new AnnotationValue<>(
                                        "io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf(
                                "classes", new AnnotationClassValue[]{
                                $RxInstrumenterFactoryDefinition.flowableClass()
                        }

                        )
                                )}
                        ))
                        ,
                        (Map) AnnotationUtil.internMapOf(
                                "javax.inject.Singleton",
                                        AnnotationUtil.internListOf("io.micronaut.context.annotation.Context")
                                , "javax.inject.Scope",
                                        AnnotationUtil.internListOf("javax.inject.Singleton","io.micronaut.context.annotation.Context")
                        )
                ), AnnotationMetadata.EMPTY_METADATA),
                false,
                new Argument[]{
                        Argument.of(List.class,"reactiveInvocationInstrumenterFactories",(AnnotationMetadata) null,Argument.of(ReactiveInvocationInstrumenterFactory.class, "E"))
                }
        );
    }

    /**
     * Evaluating Flowable.class loads the class, so a missing io.reactivex library surfaces as an
     * Error such as NoClassDefFoundError. Catching Throwable covers that Error, and the fallback
     * keeps only the class name so the constructor's metadata can still be built.
     */
    static AnnotationClassValue flowableClass() {
        try {
            return new AnnotationClassValue(Flowable.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.reactivex.Flowable");
        }
    }

    @Override
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        // Resolves the constructor argument declared at index 0 through the superclass; the result
        // is cast unchecked to the typed List that this Argument declares.
        java.util.List<io.micronaut.scheduling.instrument.ReactiveInvocationInstrumenterFactory> reactiveInvocationInstrumenterFactories = (java.util.List<io.micronaut.scheduling.instrument.ReactiveInvocationInstrumenterFactory>) super.getBeanForConstructorArgument(
                resolutionContext, context,0
        );

            // The resolved list is passed straight to the constructor; the definition parameter is
            // unused, and injectBean receives the new instance and returns the result.
            return injectBean(resolutionContext,context, new io.micronaut.reactive.rxjava2.RxInstrumenterFactory(reactiveInvocationInstrumenterFactories));

    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // Delegates unchanged to AbstractBeanDefinition, adding no injection of its own.
        return super.injectBean(resolutionContext, context, bean);
    }

    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the static metadata held by $RxInstrumenterFactoryDefinitionClass rather than
        // the instance built in the constructor.
        return $RxInstrumenterFactoryDefinitionClass.$ANNOTATION_METADATA;
    }
}
