/*
 * Describes the Logback-backed logging-system bean to the Micronaut container without building it:
 * a static annotation metadata constant records that the bean is a singleton, internal, indexed
 * under LoggingSystem and requires Logback's LoggerContext class, while the constructor passes
 * only class names. The static block registers default member values and annotation types with the
 * shared DefaultAnnotationMetadata registry. The container reads the metadata first and calls
 * load() only when it wants the actual bean definition.
 */
package io.micronaut.logging.impl;

import ch.qos.logback.classic.LoggerContext;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.condition.TrueCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Indexed;
import io.micronaut.core.annotation.Internal;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.logging.LoggingSystem;

import java.util.Collections;
import java.util.Map;

/**
 * Bean definition reference for {@link LogbackLoggingSystem}.
 *
 */
public class $LogbackLoggingSystemDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * The five maps follow the constructor's order: declared annotations, declared stereotypes,
     * all stereotypes, all annotations, and annotations grouped by stereotype. Singleton is
     * reached through the Scope stereotype, which the last map records; only the all-annotations
     * map carries the Indexes entry.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        (Map) AnnotationUtil.internMapOf(
            "javax.inject.Singleton", java.util.Collections.emptyMap(),
            Internal.class.getName(), Collections.EMPTY_MAP,
            io.micronaut.context.annotation.Requirements.class.getName(), AnnotationUtil.internMapOf("value", new AnnotationValue[] {new AnnotationValue<>("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("classes", new AnnotationClassValue[] {
                loggerContextClass()
            }))})),
        (Map) AnnotationUtil.internMapOf(
            "javax.inject.Scope", java.util.Collections.emptyMap()
        ),
        (Map) AnnotationUtil.internMapOf(
            "javax.inject.Scope", java.util.Collections.emptyMap()
        ),
        (Map) AnnotationUtil.internMapOf(
            "javax.inject.Singleton", java.util.Collections.emptyMap(),
            Internal.class.getName(), Collections.EMPTY_MAP,
            io.micronaut.context.annotation.Requirements.class.getName(), AnnotationUtil.internMapOf("value", new AnnotationValue[] {new AnnotationValue<>(Requires.class.getName(), (Map) AnnotationUtil.internMapOf("classes", new AnnotationClassValue[] {
                loggerContextClass()
            }))}),
            "io.micronaut.core.annotation.Indexes",  AnnotationUtil.internMapOf("value", new AnnotationValue[] {new AnnotationValue<>(Indexed.class.getName(), (Map) AnnotationUtil.internMapOf("value", loggingSystemClass()))})
        ),
        (Map) AnnotationUtil.internMapOf("javax.inject.Scope",
            AnnotationUtil.internListOf(
                "javax.inject.Singleton"))
    );
    static {
        // Registers the default value of each Requires member, so a lookup of an unset member such
        // as sdk yields "MICRONAUT" and condition yields TrueCondition rather than nothing. Static
        // initializers run in textual order, so this runs after the metadata constant above has
        // been built.
        DefaultAnnotationMetadata.registerAnnotationDefaults(
            requiresClass(),
            AnnotationUtil.internMapOf(
            "notEnv", new Object[] { },
            "classes", new Object[] { },
            "entities", new Object[] { },
            "os", new Object[] { },
            "env", new Object[] { },
            "beans", new Object[] { },
            "missingClasses", new Object[] { },
            "sdk", "MICRONAUT",
            "missing", new Object[] { },
            "condition", trueConditionClass(),
            "notOs", new Object[] { },
            "missingBeans", new Object[] { },
            "resources", new Object[] { },
            "missingConfigurations", new Object[] { }
            )
            );
        // Internal and Indexed are registered as known annotation types in the shared registry.
        DefaultAnnotationMetadata.registerAnnotationType(
            internalClass()
        );
        DefaultAnnotationMetadata.registerAnnotationType(
            indexedClass()
        );
    }
    /**
     * Resolve class value.
     * @return The class
     */
    static AnnotationClassValue loggerContextClass() {
        // Referencing LoggerContext.class loads the Logback class; without Logback on the
        // classpath this throws, for example NoClassDefFoundError, which is caught.
        try {
            return new AnnotationClassValue(LoggerContext.class);
        } catch (Throwable e) {
            // The name-only value lets this class still initialize when Logback is absent, so the
            // Requires classes check can be evaluated against the name instead of failing class
            // loading.
            return new AnnotationClassValue("ch.qos.logback.classic.LoggerContext");
        }
    }
    /**
     * Resolve class value.
     * @return The class
     */
    static AnnotationClassValue loggingSystemClass() {
        // The same class-or-name fallback is used for every annotation class value below.
        try {
            return new AnnotationClassValue(LoggingSystem.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.logging.LoggingSystem");
        }
    }
    /**
     * Resolve class value.
     * @return The class
     */
    static AnnotationClassValue requiresClass() {
        try {
            return new AnnotationClassValue(Requires.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Requires");
        }
    }
    /**
     * Resolve class value.
     * @return The class
     */
    static AnnotationClassValue trueConditionClass() {
        try {
            return new AnnotationClassValue(TrueCondition.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.condition.TrueCondition");
        }
    }
    /**
     * Resolve class value.
     * @return The class
     */
    static AnnotationClassValue internalClass() {
        try {
            return new AnnotationClassValue(Internal.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.annotation.Internal");
        }
    }
    /**
     * Resolve class value.
     * @return The class
     */
    static AnnotationClassValue indexedClass() {
        try {
            return new AnnotationClassValue(Indexed.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.annotation.Indexed");
        }
    }

    /**
     * Constructor.
     */
    public $LogbackLoggingSystemDefinitionClass() {
        // Bean type and definition type are given as strings so the reference can be created and
        // inspected without loading either class.
        super("io.micronaut.logging.impl.LogbackLoggingSystem", "io.micronaut.logging.impl.$LogbackLoggingSystemDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Builds a new definition on each call; the container decides when to load it, typically
        // after the requirements pass.
        return new $LogbackLoggingSystemDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $LogbackLoggingSystemDefinition.class;
    }

    @Override
    public Class getBeanType() {
        // Unlike the constructor arguments, this references the class literal directly, so calling
        // it loads LogbackLoggingSystem and therefore needs its dependencies present.
        return LogbackLoggingSystem.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        // Returns the one shared static instance, so every caller sees the same metadata object.
        return $ANNOTATION_METADATA;
    }

}
