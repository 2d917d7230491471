/*
 * Lets the Micronaut context learn about the DefaultHttpCompressionStrategy bean without creating
 * its definition up front. The constructor passes the bean class name and definition class name to
 * AbstractBeanDefinitionReference, and load() builds a new definition object only when asked. The
 * shared static metadata lists Internal and Singleton as annotations and Scope as a stereotype
 * mapped to Singleton.
 */
package io.micronaut.http.server.netty;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
* Bean definition reference for {@link DefaultHttpCompressionStrategy}.
*
* @see DefaultHttpCompressionStrategy
*/
public class $DefaultHttpCompressionStrategyDefinitionClass extends AbstractBeanDefinitionReference {
    /**
    * The constant $ANNOTATION_METADATA
    */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.core.annotation.Internal",Collections.EMPTY_MAP,"javax.inject.Singleton",Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("io.micronaut.core.annotation.Internal",Collections.EMPTY_MAP,"javax.inject.Singleton",Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope",AnnotationUtil.internListOf("javax.inject.Singleton")));

    static {
        // Runs once when this class is initialized, after the metadata field above has been
        // assigned, because static initializers run in source order.
        DefaultAnnotationMetadata.registerAnnotationType(loadClassValue_0());
    }

    static AnnotationClassValue loadClassValue_0() {
        // Falls back to a name-only class value if the class literal throws any Throwable, such as
        // a NoClassDefFoundError, so class initialization still succeeds.
        try {
                        return new AnnotationClassValue(io.micronaut.core.annotation.Internal.class);
                    } catch (Throwable ex) {
                        // ignore
                    }
        return new AnnotationClassValue("io.micronaut.core.annotation.Internal");
    }

    /**
    * Constructor.
    */
    public $DefaultHttpCompressionStrategyDefinitionClass() {
        // Gives the names as strings, so the definition class is not touched until load() or
        // getBeanDefinitionType() runs.
        super("io.micronaut.http.server.netty.DefaultHttpCompressionStrategy","io.micronaut.http.server.netty.$DefaultHttpCompressionStrategyDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Each call returns a new definition instance; nothing is cached here.
        return new $DefaultHttpCompressionStrategyDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $DefaultHttpCompressionStrategyDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return DefaultHttpCompressionStrategy.class;
    }

    
    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        // Returns the same static instance on every call.
        return $ANNOTATION_METADATA;
    }
}
