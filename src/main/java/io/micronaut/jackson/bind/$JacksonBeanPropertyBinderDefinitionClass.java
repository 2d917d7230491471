/*
 * References the bean definition for JacksonBeanPropertyBinder, exposing its names and annotation
 * metadata before the definition class is loaded. The static metadata marks the bean as a
 * Primary-qualified singleton. It also records FunctionalInterface as present on the bean type,
 * and that annotation type is registered during class initialization. load then creates the
 * definition on demand.
 */
package io.micronaut.jackson.bind;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $JacksonBeanPropertyBinderDefinitionClass extends AbstractBeanDefinitionReference {
    
    /**
     * Primary is listed under the Qualifier stereotype and Singleton under Scope.
     * FunctionalInterface appears only in the full annotation map and not the declared one, so it
     * is reported as present but not declared directly.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf(
            "javax.inject.Singleton", Collections.EMPTY_MAP, 
            "io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP
    ), (Map) AnnotationUtil.internMapOf(
            "javax.inject.Qualifier", Collections.EMPTY_MAP, 
            "javax.inject.Scope", Collections.EMPTY_MAP
    ), (Map) AnnotationUtil.internMapOf(
            "javax.inject.Qualifier", Collections.EMPTY_MAP, 
            "javax.inject.Scope", Collections.EMPTY_MAP
    ), (Map) AnnotationUtil.internMapOf(
            "javax.inject.Singleton", Collections.EMPTY_MAP, 
            "java.lang.FunctionalInterface", Collections.EMPTY_MAP, 
            "io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP
    ), (Map) AnnotationUtil.internMapOf(
            "javax.inject.Qualifier", AnnotationUtil.internListOf(
                    "io.micronaut.context.annotation.Primary"), 
            "javax.inject.Scope", AnnotationUtil.internListOf(
                    "javax.inject.Singleton")
    ));
    
    /**
     * If the class literal throws, the fallback names the type by string so that registration
     * still gets a value.
     */
    static AnnotationClassValue functionalInterfaceClassValue() {
        try {
            return new AnnotationClassValue<>(FunctionalInterface.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("java.lang.FunctionalInterface");
        }
    }
    
    static {
        
        DefaultAnnotationMetadata.registerAnnotationType(functionalInterfaceClassValue());
        
    }
    
    /**
     * Passes names only, which lets the reference be inspected without loading
     * JacksonBeanPropertyBinder.
     */
    public $JacksonBeanPropertyBinderDefinitionClass() {
        super("io.micronaut.jackson.bind.JacksonBeanPropertyBinder", "io.micronaut.jackson.bind.$JacksonBeanPropertyBinderDefinition");
    }
    
    public BeanDefinition load() {
        return new $JacksonBeanPropertyBinderDefinition();
    }
    
    /**
     * Unlike the names given to the constructor, returning these class literals requires the
     * classes to be loaded.
     */
    public Class getBeanDefinitionType() {
        return $JacksonBeanPropertyBinderDefinition.class;
    }
    
    public Class getBeanType() {
        return JacksonBeanPropertyBinder.class;
    }
    
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
