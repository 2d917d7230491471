/*
 * Describes the ArrayNodeToArrayConverter bean to the container without building its full
 * definition. The constructor records the bean and definition class names. getAnnotationMetadata
 * serves fixed singleton metadata that indexes the bean under TypeConverter. load creates the
 * definition object only when called. The static initializer registers Indexed when the class is
 * initialized.
 */
package io.micronaut.jackson.convert;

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
 * Reference for a bean definition
 **/
public class $ArrayNodeToArrayConverterDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * The first four maps list Singleton with its Scope stereotype; the fourth also adds an
     * Indexes entry whose Indexed value names TypeConverter, so the bean can be found by that
     * type. The last map ties Scope to Singleton.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP),
        (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),
        (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),
        (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf("value", new AnnotationValue[] {new AnnotationValue<>("io.micronaut.core.annotation.Indexed", (Map) AnnotationUtil.internMapOf("value", $micronaut_load_class_value_0()))})),
        (Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))
    );
    /**
     * If building the value from the class reference throws, the value falls back to holding only
     * the class name, so building the metadata does not fail here.
     */
    static AnnotationClassValue $micronaut_load_class_value_0() {
        try{return new AnnotationClassValue<>(TypeConverter.class); }catch(Throwable e) {return new AnnotationClassValue<>("io.micronaut.core.convert.TypeConverter");}
    }
    
    static {
        // Runs once at class initialization, before any caller can read the metadata through an
        // instance.
        DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_1());
    }
    
    /**
     * Same fallback as above: the class name is kept if the class reference throws.
     */
    static AnnotationClassValue $micronaut_load_class_value_1() {
        try{return new AnnotationClassValue<>(Indexed.class); }catch(Throwable e) {return new AnnotationClassValue<>("io.micronaut.core.annotation.Indexed");}
    }
    

    public $ArrayNodeToArrayConverterDefinitionClass() {
        super("io.micronaut.jackson.convert.ArrayNodeToArrayConverter", "io.micronaut.jackson.convert.$ArrayNodeToArrayConverterDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Each call builds a new definition instance; nothing is cached here.
        return new $ArrayNodeToArrayConverterDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $ArrayNodeToArrayConverterDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return ArrayNodeToArrayConverter.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
            // Every call returns the same shared static metadata object.
            return $ANNOTATION_METADATA;
    }
}
