/*
 * Describes the RxInstrumenterFactory bean to the Micronaut container through static annotation
 * metadata. The metadata marks it as an internal, context-annotated singleton that requires
 * io.reactivex.Flowable, and isContextScope reports that context scope directly. Class
 * initialization builds $ANNOTATION_METADATA, then registers Requires defaults and registers
 * Internal as an annotation type. Each class-reference helper falls back to a plain class name
 * when its class literal cannot be resolved, so initialization survives a missing RxJava 2
 * library. The constructor passes only names, and load() creates the definition instance.
 */
package io.micronaut.reactive.rxjava2;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.condition.TrueCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Internal;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.reactivex.Flowable;

import java.util.Collections;
import java.util.Map;

/**
 * Class reference for {@link io.micronaut.reactive.rxjava2.RxInstrumenterFactory}.
 * It is recommended not to interact with this class directly and instead use the {@link BeanDefinitionReference} interface for interaction.
 * <p>
 * For runtime creation and loading this class is the implementation of {@link BeanDefinitionReference} used to load the {@link BeanDefinition}.
 */
public class $RxInstrumenterFactoryDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * The annotation metadata of java:io.micronaut.reactive.rxjava2.RxInstrumenterFactory
     */
    public final static AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            (Map) AnnotationUtil.internMapOf(
                    "javax.inject.Singleton",
                            Collections.EMPTY_MAP,
                    "io.micronaut.context.annotation.Context",
                            Collections.EMPTY_MAP,
                    "io.micronaut.core.annotation.Internal",
                            Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
                    "value", new AnnotationValue[]{new AnnotationValue<>(
                            "io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf(
                    "classes", new AnnotationClassValue[]{
                    $RxInstrumenterFactoryDefinitionClass.flowableClass()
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
                    Collections.EMPTY_MAP,
                    "io.micronaut.context.annotation.Context",
                    Collections.EMPTY_MAP,
                    "io.micronaut.core.annotation.Internal",
                    Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
                    "value", new AnnotationValue[]{new AnnotationValue<>(
                            "io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf(
                    "classes", new AnnotationClassValue[]{
                    $RxInstrumenterFactoryDefinitionClass.flowableClass()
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
    );

    static {
        // Registers default values for the Requires members: empty arrays, sdk MICRONAUT and
        // condition TrueCondition. The Requirements entry in the metadata sets only classes, so
        // every other member falls back to these values. This runs after $ANNOTATION_METADATA is
        // built because static initializers run in text order.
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
        // Registers Internal as an annotation type; the metadata lists it among the annotations
        // with an empty member map.
        DefaultAnnotationMetadata.registerAnnotationType(
                internalClass()
        );
    }

    /**
     * @return the java:io.reactivex.Flowable class reference
     */
    static AnnotationClassValue flowableClass() {
        // Flowable is the only class named by the Requires entry, and resolving its literal throws
        // NoClassDefFoundError when RxJava 2 is absent.
        try {
            return new AnnotationClassValue(Flowable.class);
        } catch (Throwable e) {
            // The name-only reference lets static initialization finish even when Flowable cannot
            // be loaded.
            return new AnnotationClassValue("io.reactivex.Flowable");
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
     * @return the java:io.micronaut.core.annotation.Internal class reference
     */
    static AnnotationClassValue internalClass() {
        // Used by the static block to register Internal as an annotation type.
        try {
            return new AnnotationClassValue(Internal.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.annotation.Internal");
        }
    }

    /**
     * Constructor.
     */
    public $RxInstrumenterFactoryDefinitionClass() {
        // Passes the bean and definition classes as strings, so creating the reference loads
        // neither class.
        super("io.micronaut.reactive.rxjava2.RxInstrumenterFactory", "io.micronaut.reactive.rxjava2.$RxInstrumenterFactoryDefinition");
    }

    /**
     * @return Constructs the actual {@link BeanDefinition}
     */
    public BeanDefinition load() {
		// Returns a fresh definition instance on each call.
		return new io.micronaut.reactive.rxjava2.$RxInstrumenterFactoryDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        // This class literal, unlike the constructor's names, requires the definition class to be
        // loadable.
        return $RxInstrumenterFactoryDefinition.class;
    }

    @Override
    public Class getBeanType() {
        // Resolving this literal loads RxInstrumenterFactory itself.
        return io.micronaut.reactive.rxjava2.RxInstrumenterFactory.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        // Returns the single static metadata object shared by all instances.
        return $ANNOTATION_METADATA;
    }

    /**
     * Reports context scope without consulting the metadata. The answer is consistent with the
     * metadata, where Context appears under both the Singleton and Scope stereotype entries.
     */
    @Override
    public boolean isContextScope() {
        // Constant true; if the Context annotation is removed from the metadata, this value must
        // change with it.
        return true;
    }
}
