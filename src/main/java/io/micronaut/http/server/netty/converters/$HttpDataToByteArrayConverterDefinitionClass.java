/*
 * Gives the container a reference to the bean definition for HttpDataToByteArrayConverter, so it
 * can read the bean's types and annotation metadata before any definition object is created by
 * load(). The shared static metadata marks the bean as a singleton and carries an Indexed entry
 * naming TypeConverter. The static block registers Indexed as an annotation type when the class is
 * initialised.
 */
package io.micronaut.http.server.netty.converters;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Indexed;
import io.micronaut.core.convert.TypeConverter;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Class file for BeanDefinitionReference that loads the bean definition
 * io.micronaut.http.server.netty.converters.HttpDataToByteArrayConverter.
 */
public class $HttpDataToByteArrayConverterDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * The last map ties the Scope stereotype to Singleton; the Indexes entry wraps one Indexed
     * value whose value is the TypeConverter class.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP,"io.micronaut.core.annotation.Indexes",AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue<Indexed>("io.micronaut.core.annotation.Indexed",(Map)AnnotationUtil.internMapOf("value",typeConverterClassValue()))})),(Map)AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")));
    static {
        // Runs after the metadata field above is assigned, because static initialisers execute in
        // source order.
        DefaultAnnotationMetadata.registerAnnotationType(indexedClassValue());
    }
    /**
     * If loading TypeConverter throws anything, such as a linkage error, this falls back to a
     * class value holding only the fully qualified name.
     */
    static AnnotationClassValue typeConverterClassValue() {
        try {

            return new AnnotationClassValue<>(TypeConverter.class);

        } catch (final Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.convert.TypeConverter");
        }
    }
    /**
     * Uses the same fallback as typeConverterClassValue, keeping only the name when Indexed cannot
     * be loaded.
     */
    static AnnotationClassValue indexedClassValue() {
        try {

            return new AnnotationClassValue<>(Indexed.class);

        } catch (final Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.annotation.Indexed");
        }
    }


    public $HttpDataToByteArrayConverterDefinitionClass() {
        super("io.micronaut.http.server.netty.converters.HttpDataToByteArrayConverter","io.micronaut.http.server.netty.converters.$HttpDataToByteArrayConverterDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Each call builds a fresh definition instance rather than reusing one.
        return new io.micronaut.http.server.netty.converters.$HttpDataToByteArrayConverterDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return io.micronaut.http.server.netty.converters.$HttpDataToByteArrayConverterDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return io.micronaut.http.server.netty.converters.HttpDataToByteArrayConverter.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
