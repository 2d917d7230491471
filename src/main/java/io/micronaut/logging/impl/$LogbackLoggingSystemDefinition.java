/*
 * Describes how a bean context should create LogbackLoggingSystem and when it applies. The
 * no-argument constructor assembles annotation metadata marking the bean singleton and internal,
 * requiring Logback's LoggerContext class and indexed under LoggingSystem. build then creates the
 * instance and passes it through the parent class's injection step. resolveAnnotationMetadata
 * returns metadata held in a static field of $LogbackLoggingSystemDefinitionClass, and
 * getTypeArgumentsMap names LoggingSystem as the exposed interface.
 */
package io.micronaut.logging.impl;

import ch.qos.logback.classic.LoggerContext;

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
import io.micronaut.logging.LoggingSystem;

import java.util.Collections;
import java.util.Map;

/**
 * Bean definitions for {@link LogbackLoggingSystem}.
 *
 */
class $LogbackLoggingSystemDefinition extends AbstractBeanDefinition<LogbackLoggingSystem> implements BeanFactory {

    /**
     * Constructor.
     * @param beanType the bean type
     * @param annotationMetadata the metadata
     * @param singleton whether the definition is singleton scoped
     * @param requiresArguments the constructor arguments
     */
    @SuppressWarnings("unchecked")
    protected $LogbackLoggingSystemDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] arguments) {
        // Forwards all values unchanged; the no-argument constructor passes false for reflection
        // and null arguments because the bean is created through a plain no-argument call.
        super(beanType, annotationMetadata, requiresReflection, arguments);
    }

    /**
     * Constructor.
     */
    public $LogbackLoggingSystemDefinition() {
        // The first and fourth maps hold the annotations themselves, and only the fourth adds the
        // Indexes entry naming LoggingSystem. The second and third maps list the Scope stereotype,
        // and the last maps Scope to Singleton. EMPTY_METADATA is the second level of the
        // hierarchy.
        this(LogbackLoggingSystem.class,
            new AnnotationMetadataHierarchy(
                    new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf(
                            "javax.inject.Singleton", Collections.emptyMap(),
                            "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP,
                            "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[] {new AnnotationValue<>("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("classes", new AnnotationClassValue[] {
                                loggerContextClass()
                            }))}))
                    , (Map) AnnotationUtil.internMapOf(
                            "javax.inject.Scope", Collections.emptyMap()
                    )
                    , (Map) AnnotationUtil.internMapOf(
                            "javax.inject.Scope", Collections.emptyMap()
                    )
                    , (Map) AnnotationUtil.internMapOf(
                            "javax.inject.Singleton", Collections.emptyMap(),
                            "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP,
                            "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[] {new AnnotationValue<>("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("classes", new AnnotationClassValue[] {
                                loggerContextClass()
                            }))}),
                            "io.micronaut.core.annotation.Indexes",  AnnotationUtil.internMapOf("value", new AnnotationValue[] {new AnnotationValue<>("io.micronaut.core.annotation.Indexed", (Map) AnnotationUtil.internMapOf("value", loggingSystemClass()))})
                    )
                    , (Map) AnnotationUtil.internMapOf(
                            "javax.inject.Scope", AnnotationUtil.internListOf(
                            "javax.inject.Singleton")
                    )
            )
            , AnnotationMetadata.EMPTY_METADATA), false, null);
    }

    /**
     * Resolve annotation class value.
     * @return The class value
     */
    static AnnotationClassValue loggerContextClass() {
        // Referencing LoggerContext.class throws a linkage error when Logback is absent from the
        // classpath, so the catch keeps this definition loadable and the Requires condition can
        // then report the class as missing.
        try {
            return new AnnotationClassValue(LoggerContext.class);
        } catch (Throwable e) {
            // A name-only value still lets the requirement name the class without loading it.
            return new AnnotationClassValue("ch.qos.logback.classic.LoggerContext");
        }
    }

    /**
     * Resolve annotation class value.
     * @return The class value
     */
    static AnnotationClassValue loggingSystemClass() {
        // Uses the same class-literal-then-name fallback as loggerContextClass, here for the
        // Indexed value.
        try {
            return new AnnotationClassValue(LoggingSystem.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.logging.LoggingSystem");
        }
    }

    @Override
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        // The bean has no constructor arguments, so it is created directly and then handed to
        // injectBean before being returned.
        return injectBean(resolutionContext, context,
                    new LogbackLoggingSystem()
                );
    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // Adds no injection of its own; whatever the parent class applies is returned unchanged.
        return super.injectBean(resolutionContext, context, bean);
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the metadata held in $LogbackLoggingSystemDefinitionClass rather than the
        // instance built in the constructor.
        return $LogbackLoggingSystemDefinitionClass.$ANNOTATION_METADATA;
    }

    @Override
    public Map getTypeArgumentsMap() {
        // The null value reports that LoggingSystem is exposed without any type arguments.
        return CollectionUtils.mapOf(
            "io.micronaut.logging.LoggingSystem", null);
    }

}
