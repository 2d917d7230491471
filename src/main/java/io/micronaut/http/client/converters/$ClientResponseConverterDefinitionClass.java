/*
 * Describes the ClientResponseConverter bean to the bean context as a singleton indexed under
 * TypeConverter. The static block registers the Indexed annotation type, the constructor stores
 * only the bean and definition class names, and load() creates the full definition on demand.
 */
package io.micronaut.http.client.converters;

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
 * Class definition for io.micronaut.http.client.converters.ClientResponseConverter.
 *
 * @see io.micronaut.http.client.converters.ClientResponseConverter
 */
public class $ClientResponseConverterDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Singleton is declared directly, and Scope comes only as its stereotype. The fourth map adds
     * an Indexes container holding one Indexed value that points at TypeConverter.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.core.annotation.Indexed", (Map) AnnotationUtil.internMapOf("value", loadClassValue0())) })), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")));

    static {
        // Registers Indexed as a known annotation type, using the class when it loads and its name
        // otherwise.
        DefaultAnnotationMetadata.registerAnnotationType(loadClassValue1());
    }

    /**
     * If TypeConverter cannot be loaded, the Throwable is swallowed and the value keeps only the
     * class name, so the metadata still builds.
     */
    static AnnotationClassValue loadClassValue0() {
        try {
            return new AnnotationClassValue(TypeConverter.class);
        }
        catch ( Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.convert.TypeConverter");
        }
    }

    static AnnotationClassValue loadClassValue1() {
        try {
            return new AnnotationClassValue(Indexed.class);
        }
        catch ( Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.annotation.Indexed");
        }
    }

    /**
     * Default constructor.
     */
    public $ClientResponseConverterDefinitionClass() {
        // The bean type and definition class are passed as strings, which lets the reference be
        // handled before either class is loaded.
        super("io.micronaut.http.client.converters.ClientResponseConverter", "io.micronaut.http.client.converters.$ClientResponseConverterDefinition");
    }

    @Override
    public BeanDefinition load() {
        return new $ClientResponseConverterDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $ClientResponseConverterDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return ClientResponseConverter.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
