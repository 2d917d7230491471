/*
 * Lets the bean context list the AttributeConverter bean by type and annotations while putting off
 * creation of its full definition until load is called. Both class names are given as strings. The
 * definition also reports the shared metadata constant held here, so the reference and the
 * definition describe the bean the same way.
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
* Reference that loads the {@link AttributeConverter} bean definition on demand.
*/
public class $AttributeConverterDefinitionClass extends AbstractBeanDefinitionReference {
    
    /**
     * Built during class initialisation, before the static block runs. It records Singleton, Scope
     * as its stereotype, and an Indexes entry naming TypeConverter.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", (Map) AnnotationUtil.internMapOf("value", $micronaut_load_class_value_0()))})), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")));

    static {
        // Registers the Indexed annotation type with DefaultAnnotationMetadata once, when this
        // class is first initialised.
        DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_1());
    }
    
    /**
     * Falls back to the class name when TypeConverter cannot be loaded, so initialising the
     * constant above does not fail.
     */
    static  AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(TypeConverter.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.convert.TypeConverter");
        }
    }
    
    static  AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new AnnotationClassValue(Indexed.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.annotation.Indexed");
        }
    }
    
    public $AttributeConverterDefinitionClass() {
        // The first string is the bean type name and the second is the definition class name,
        // which lets the reference be described without loading either class.
        super("io.micronaut.http.server.netty.converters.AttributeConverter", "io.micronaut.http.server.netty.converters.$AttributeConverterDefinition");
    }
    
    @Override
    public BeanDefinition load() {
        // Returns a fresh definition on every call; nothing here caches it.
        return new $AttributeConverterDefinition();
    }
    
    @Override
    public Class getBeanDefinitionType() {
        return $AttributeConverterDefinition.class;
    }
    
    @Override
    public Class getBeanType() {
        return AttributeConverter.class;
    }
    
    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

}
