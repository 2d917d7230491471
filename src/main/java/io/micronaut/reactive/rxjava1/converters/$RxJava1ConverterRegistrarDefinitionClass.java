/*
 * Describes the RxJava1ConverterRegistrar bean to the Micronaut container through static
 * annotation metadata. The metadata marks it as a singleton, indexes it under
 * TypeConverterRegistrar and requires the RxJavaInterop and rx.Observable classes. Class
 * initialization first builds $ANNOTATION_METADATA, then the static block registers default values
 * for Requires and registers Indexed as an annotation type. Each class-reference helper falls back
 * to a plain class name when its class literal cannot be resolved, so initialization still
 * completes without the optional RxJava libraries. The constructor passes only names, and load()
 * creates the definition object itself.
 */
package io.micronaut.reactive.rxjava1.converters;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.condition.TrueCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Indexed;
import io.micronaut.core.convert.TypeConverterRegistrar;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

import rx.Observable;

/**
 * Class reference for {@link io.micronaut.reactive.rxjava1.converters.RxJava1ConverterRegistrar}.
 * It is recommended not to interact with this class directly and instead use the {@link BeanDefinitionReference} interface for interaction.
 * <p>
 * For runtime creation and loading this class is the implementation of {@link BeanDefinitionReference} used to load the {@link BeanDefinition}.
 */
public class $RxJava1ConverterRegistrarDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * The annotation metadata of java:io.micronaut.reactive.rxjava1.converters.RxJava1ConverterRegistrar
     */
    public final static AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            (Map) AnnotationUtil.internMapOf(
                    "javax.inject.Singleton",
                            Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
                    "value", new AnnotationValue[]{new AnnotationValue<>(
                            "io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf(
                    "classes", new AnnotationClassValue[]{
                    $RxJava1ConverterRegistrarDefinitionClass.rxJavaInteropClass(), $RxJava1ConverterRegistrarDefinitionClass.observableClass()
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
                    $RxJava1ConverterRegistrarDefinitionClass.rxJavaInteropClass(), $RxJava1ConverterRegistrarDefinitionClass.observableClass()
            }

            )
                    )}
            ), "io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf(
                    "value", new AnnotationValue[]{new AnnotationValue<>(
                            "io.micronaut.core.annotation.Indexed", (Map) AnnotationUtil.internMapOf(
                            "value", $RxJava1ConverterRegistrarDefinitionClass.typeConverterRegistrarClass()
                    )

            )}
                    )
            ),
            (Map) AnnotationUtil.internMapOf(
                    "javax.inject.Scope",
                            AnnotationUtil.internListOf("javax.inject.Singleton")
            )

    );

    static {
        // Registers default values for every Requires member: empty arrays for the list members,
        // sdk MICRONAUT and condition TrueCondition. The Requirements entry in the metadata sets
        // only classes, so these defaults supply the other members. Static initializers run in
        // text order, so this runs after $ANNOTATION_METADATA has been built.
        DefaultAnnotationMetadata.registerAnnotationDefaults(
                requiresClass(),
                AnnotationUtil.internMapOf(
                        "notEnv", new Object[]{

                        }
                        , "classes", new Object[]{

                        }
                        , "entities", new Object[]{

                        }
                        , "os", new Object[]{

                        }
                        , "env", new Object[]{

                        }
                        , "beans", new Object[]{

                        }
                        , "missingClasses", new Object[]{

                        }
                        , "sdk", "MICRONAUT"
                        , "missing", new Object[]{

                        }
                        , "condition", trueConditionClass()
                        , "notOs", new Object[]{

                        }
                        , "missingBeans", new Object[]{

                        }
                        , "resources", new Object[]{

                        }
                        , "missingConfigurations", new Object[]{

                        }

                )
        );
        // Registers Indexed as an annotation type, matching the Indexes entry that ties this bean
        // to TypeConverterRegistrar.
        DefaultAnnotationMetadata.registerAnnotationType(
                indexedClass()
        );
    }

    /**
     * @return the java:hu.akarnokd.rxjava.interop.RxJavaInterop class reference
     */
    static AnnotationClassValue rxJavaInteropClass() {
        // RxJavaInterop comes from an optional library, so resolving this class literal can throw
        // NoClassDefFoundError when the library is not on the classpath.
        try {
            return new AnnotationClassValue(RxJavaInterop.class);
        } catch (Throwable e) {
            // The name-only reference keeps the construction of $ANNOTATION_METADATA from failing
            // when the class is absent.
            return new AnnotationClassValue("hu.akarnokd.rxjava.interop.RxJavaInterop");
        }
    }

    /**
     * @return the java:rx.Observable class reference
     */
    static AnnotationClassValue observableClass() {
        // Observable is the second class listed in the Requires entry, and an absent RxJava 1
        // library lands in this catch.
        try {
            return new AnnotationClassValue(Observable.class);
        } catch (Throwable e) {
            // Keeps the class name so the classes array still has both entries when rx.Observable
            // cannot be loaded.
            return new AnnotationClassValue("rx.Observable");
        }
    }

    /**
     * @return the java:io.micronaut.core.convert.TypeConverterRegistrar class reference
     */
    static AnnotationClassValue typeConverterRegistrarClass() {
        // Supplies the value of the Indexed entry and uses the same fallback as the other helpers.
        try {
            return new AnnotationClassValue(TypeConverterRegistrar.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.convert.TypeConverterRegistrar");
        }
    }

    /**
     * @return the java:io.micronaut.context.annotation.Requires class reference
     */
    static AnnotationClassValue requiresClass() {
        // Used only by the static block, as the key for the Requires defaults.
        try {
            return new AnnotationClassValue(Requires.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Requires");
        }
    }

    /**
     * @return the java:io.micronaut.context.condition.TrueCondition class reference
     */
    static AnnotationClassValue trueConditionClass() {
        // Supplies the default condition member of Requires.
        try {
            return new AnnotationClassValue(TrueCondition.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.condition.TrueCondition");
        }
    }

    /**
     * @return the java:io.micronaut.core.annotation.Indexed class reference
     */
    static AnnotationClassValue indexedClass() {
        // Used by the static block to register Indexed as an annotation type.
        try {
            return new AnnotationClassValue(Indexed.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.annotation.Indexed");
        }
    }

    /**
     * Constructor.
     */
    public $RxJava1ConverterRegistrarDefinitionClass() {
        // Passes the bean class and the definition class as strings, so constructing the reference
        // loads neither class.
        super("io.micronaut.reactive.rxjava1.converters.RxJava1ConverterRegistrar", "io.micronaut.reactive.rxjava1.converters.$RxJava1ConverterRegistrarDefinition");
    }

    /**
     * @return Constructs the actual {@link BeanDefinition}
     */
    public BeanDefinition load() {
		// Returns a new definition instance on every call, and nothing here caches it.
		return new io.micronaut.reactive.rxjava1.converters.$RxJava1ConverterRegistrarDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        // Unlike the constructor's string names, this class literal needs the definition class to
        // be loadable.
        return $RxJava1ConverterRegistrarDefinition.class;
    }

    @Override
    public Class getBeanType() {
        // Resolving this literal loads RxJava1ConverterRegistrar itself.
        return io.micronaut.reactive.rxjava1.converters.RxJava1ConverterRegistrar.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        // Returns the shared static metadata, so every instance reports the same object.
        return $ANNOTATION_METADATA;
    }

}
