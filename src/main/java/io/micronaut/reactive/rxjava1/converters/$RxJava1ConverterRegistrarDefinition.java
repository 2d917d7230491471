/*
 * Tells the Micronaut bean context how to create the RxJava1ConverterRegistrar bean. The
 * no-argument constructor builds the bean's annotation metadata. That metadata marks it a
 * singleton, makes it conditional on the RxJavaInterop and rx.Observable classes through a
 * Requires entry, and indexes it under TypeConverterRegistrar. The static helpers supply the class
 * values for that metadata. When the bean is resolved, build creates the registrar with its
 * no-argument constructor and hands it to injectBean, which only delegates to the superclass.
 */
package io.micronaut.reactive.rxjava1.converters;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.convert.TypeConverterRegistrar;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

import rx.Observable;

/**
 * Bean definition for {@link io.micronaut.reactive.rxjava1.converters.RxJava1ConverterRegistrar}.
 * It is recommended not to interact with this class directly and instead use the {@link BeanDefinition} interface for interaction.
 * <p>
 * You can retrieve the {@link BeanDefinition} for this class through the {@link BeanDefinitionReference} that is produced in the same package as
 * the {@link io.micronaut.reactive.rxjava1.converters.RxJava1ConverterRegistrar} super class.
 */
@SuppressWarnings("unchecked")
class $RxJava1ConverterRegistrarDefinition extends AbstractBeanDefinition<RxJava1ConverterRegistrar>  implements BeanFactory {

    /**
     * @param beanType            The bean type
     * @param annotationMetadata  The annotation metadata
     * @param requiresReflection Whether the bean requires reflection
     * @param constructorArgument Any constructor arguments
     */
    protected $RxJava1ConverterRegistrarDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArgument) {
        super(beanType, annotationMetadata, requiresReflection, constructorArgument);
    }

    /**
     * Fixes every value the definition needs: the registrar class, its metadata, false for
     * reflection and null for constructor arguments, which matches build calling the registrar's
     * no-argument constructor.
     */
    public $RxJava1ConverterRegistrarDefinition () {
        // The five maps fill DefaultAnnotationMetadata's positions for declared annotations,
        // declared stereotypes, all stereotypes, all annotations and annotations by stereotype.
        // The first and fourth carry Singleton and the Requires entry, and the fourth also carries
        // the Indexed entry for TypeConverterRegistrar. The second and third hold only
        // javax.inject.Scope, and the last records that Scope is reached through Singleton.
        // EMPTY_METADATA as the hierarchy's second level adds nothing.
        this(io.micronaut.reactive.rxjava1.converters.RxJava1ConverterRegistrar.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata(
                        (Map) AnnotationUtil.internMapOf(
                                "javax.inject.Singleton",
                                        Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
                                "value", new AnnotationValue[]{new AnnotationValue<>(
                                        "io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf(
                                "classes", new AnnotationClassValue[]{
                                $RxJava1ConverterRegistrarDefinition.rxJavaInteropClass(), $RxJava1ConverterRegistrarDefinition.observableClass()
                        }

                        )
                                )}
                        ))
                        ,
                        (Map) AnnotationUtil.internMapOf(
                                "javax.inject.Scope",
                                        Collections.EMPTY_MAP

                        ),
                        (Map) AnnotationUtil.internMapOf(
                                "javax.inject.Scope",
                                        Collections.EMPTY_MAP

                        ),
                        (Map) AnnotationUtil.internMapOf(
                                "javax.inject.Singleton",
                                        Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
                                "value", new AnnotationValue[]{new AnnotationValue<>(
                                        "io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf(
                                "classes", new AnnotationClassValue[]{
                                $RxJava1ConverterRegistrarDefinition.rxJavaInteropClass(), $RxJava1ConverterRegistrarDefinition.observableClass()
                        }

                        )
                                )}
                        ), "io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf(
                "value", new AnnotationValue[]{new AnnotationValue<>(
                        "io.micronaut.core.annotation.Indexed", (Map) AnnotationUtil.internMapOf(
                                "value", $RxJava1ConverterRegistrarDefinition.typeConverterRegistrarClass()
                        )

                )}
                                )
                        ),
                        (Map) AnnotationUtil.internMapOf(
                                "javax.inject.Scope",
                                        AnnotationUtil.internListOf("javax.inject.Singleton")
                        )
                ), AnnotationMetadata.EMPTY_METADATA),
                false,
                null
        );
    }

    /**
     * Evaluating RxJavaInterop.class loads the class, which throws an Error such as
     * NoClassDefFoundError when it is not on the classpath. Catching Throwable rather than
     * Exception is what catches that Error, and the name-only fallback still lets the metadata
     * above be built. The two helpers below follow the same pattern for rx.Observable and
     * TypeConverterRegistrar.
     */
    static AnnotationClassValue rxJavaInteropClass() {
        try {
            return new AnnotationClassValue(RxJavaInterop.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("hu.akarnokd.rxjava.interop.RxJavaInterop");
        }
    }

    static AnnotationClassValue observableClass() {
        try {
            return new AnnotationClassValue(Observable.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("rx.Observable");
        }
    }

    static AnnotationClassValue typeConverterRegistrarClass() {
        try {
            return new AnnotationClassValue(TypeConverterRegistrar.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.convert.TypeConverterRegistrar");
        }
    }

    @Override
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
            // The definition parameter is not used; the registrar takes no constructor arguments,
            // and injectBean receives the new instance and returns the result.
            return injectBean(resolutionContext,context, new io.micronaut.reactive.rxjava1.converters.RxJava1ConverterRegistrar());

    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // Delegates unchanged to AbstractBeanDefinition, so the registrar gets no injection beyond
        // what the superclass does.
        return super.injectBean(resolutionContext, context, bean);
    }

    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the static metadata held by $RxJava1ConverterRegistrarDefinitionClass rather
        // than the instance built in the constructor.
        return $RxJava1ConverterRegistrarDefinitionClass.$ANNOTATION_METADATA;
    }

    @Override
    public Map getTypeArgumentsMap() {
        // Reports one generic supertype, TypeConverterRegistrar, with null in place of its type
        // arguments; CollectionUtils.mapOf takes alternating keys and values, so this is a
        // one-entry map.
        return CollectionUtils.mapOf(
                "io.micronaut.core.convert.TypeConverterRegistrar", null
        );
    }
}
