/*
 * Describes the HttpStatusConverter bean to the Micronaut container as a lightweight reference: it
 * carries prebuilt annotation metadata (Singleton scope, a Requires condition on HttpStatus, an
 * Indexed entry for TypeConverter) and creates the full $HttpStatusConverterDefinition only when
 * load() is called. When the class is initialized, the metadata field is built first and the
 * static block then registers Requires defaults and the Indexed type. The class-value helpers fall
 * back to class names when a class cannot be loaded, so the metadata can still be built.
 */
package io.micronaut.runtime.http.converters;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.BeanDefinition;

import java.util.Collections;
import java.util.Map;

public class $HttpStatusConverterDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * The five maps are declared annotations, declared stereotypes, all stereotypes, all
     * annotations and annotations by stereotype; only the fourth adds the Indexed entry naming
     * TypeConverter, and the last maps the Scope stereotype to Singleton so scope lookups resolve
     * to Singleton.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new io.micronaut.inject.annotation.DefaultAnnotationMetadata(
        (Map) AnnotationUtil.internMapOf(
            javax.inject.Singleton.class.getName(),
            Collections.emptyMap(),
            io.micronaut.context.annotation.Requirements.class.getName(),
            AnnotationUtil.internMapOf(
                "value",
                new AnnotationValue[] {new AnnotationValue<>(
                    io.micronaut.context.annotation.Requires.class.getName(),
                    (Map) AnnotationUtil.internMapOf("classes",
                            new AnnotationClassValue[] {httpStatusClassValue()}
                    )
                )}
            )
        ), 
        (Map) AnnotationUtil.internMapOf(
            javax.inject.Scope.class.getName(),
            Collections.emptyMap()
        ), 
        (Map) AnnotationUtil.internMapOf(
            javax.inject.Scope.class.getName(),
            Collections.emptyMap()
        ), 
        (Map) AnnotationUtil.internMapOf(
            javax.inject.Singleton.class.getName(),
            Collections.emptyMap(),
            io.micronaut.context.annotation.Requirements.class.getName(),
            AnnotationUtil.internMapOf(
                "value",
                new AnnotationValue[] {new AnnotationValue<>(
                    io.micronaut.context.annotation.Requires.class.getName(),
                    (Map) AnnotationUtil.internMapOf("classes",
                            new AnnotationClassValue[] {httpStatusClassValue()}
                    )
                )}
            ),
            io.micronaut.core.annotation.Indexes.class.getName(),
            AnnotationUtil.internMapOf(
                "value",
                new AnnotationValue[] {new AnnotationValue<>(
                    io.micronaut.core.annotation.Indexed.class.getName(),
                    (Map) AnnotationUtil.internMapOf("value",
                            typeConverterClassValue()
                    )
                )}
            )
        ), 
        (Map) AnnotationUtil.internMapOf(
            javax.inject.Scope.class.getName(),
            AnnotationUtil.internListOf(
                javax.inject.Singleton.class.getName()
            )
        )
    );
                        
    /**
     * If loading HttpStatus throws (for example NoClassDefFoundError when it is absent), the value
     * is built from the class name instead, so initializing this class does not fail and the
     * Requires classes check can decide instead.
     */
    static  AnnotationClassValue httpStatusClassValue() {
        try {
            return new AnnotationClassValue<>(io.micronaut.http.HttpStatus.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.http.HttpStatus");
        }
    }
            
    /**
     * Same fallback as above; this value is the member of the Indexed entry, tying the bean to
     * TypeConverter lookups.
     */
    static  AnnotationClassValue typeConverterClassValue() {
        try {
            return new AnnotationClassValue<>(io.micronaut.core.convert.TypeConverter.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.core.convert.TypeConverter");
        }
    }
            
    /**
     * Same fallback; used only as the key for the Requires defaults registered in the static
     * block.
     */
    static  AnnotationClassValue requiresClassValue() {
        try {
            return new AnnotationClassValue<>(io.micronaut.context.annotation.Requires.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.context.annotation.Requires");
        }
    }
            
    /**
     * Same fallback; supplies the default condition for Requires.
     */
    static  AnnotationClassValue trueConditionClassValue() {
        try {
            return new AnnotationClassValue<>(io.micronaut.context.condition.TrueCondition.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.context.condition.TrueCondition");
        }
    }
            
    /**
     * Same fallback; passed to registerAnnotationType in the static block.
     */
    static  AnnotationClassValue indexedClassValue() {
        try {
            return new AnnotationClassValue<>(io.micronaut.core.annotation.Indexed.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.core.annotation.Indexed");
        }
    }
            

    static {
    // Registers default member values for Requires, so members missing from this bean's Requires
    // entry read as these values, e.g. condition gives TrueCondition and sdk gives MICRONAUT,
    // while only classes is actually set here.
    io.micronaut.inject.annotation.DefaultAnnotationMetadata.registerAnnotationDefaults(
        requiresClassValue(),
        AnnotationUtil.internMapOf(
            "notEnv", new Object[0], 
            "classes", new Object[0], 
            "entities", new Object[0], 
            "os", new Object[0], 
            "env", new Object[0], 
            "beans", new Object[0], 
            "missingClasses", new Object[0], 
            "sdk", "MICRONAUT", 
            "missing", new Object[0], 
            "condition", trueConditionClassValue(), 
            "notOs", new Object[0], 
            "missingBeans", new Object[0], 
            "resources", new Object[0], 
            "missingConfigurations", new Object[0]
        )
    );
    // Registers Indexed as a known annotation type.
    io.micronaut.inject.annotation.DefaultAnnotationMetadata.registerAnnotationType(
        indexedClassValue()
    );
    }

    /**
     * Builds a new definition on every call, which lets the container scan and filter references
     * by metadata without creating definitions it does not use.
     */
    public BeanDefinition load() {
        return new $HttpStatusConverterDefinition();
    }

    public $HttpStatusConverterDefinitionClass() {
        // Both names are passed as strings, so building the reference does not itself load either
        // class.
        super("io.micronaut.runtime.http.converters.HttpStatusConverter",
              "io.micronaut.runtime.http.converters.$HttpStatusConverterDefinition"
        );
    }

    @Override
    public Class getBeanDefinitionType() {
        // Unlike the constructor, this class literal loads the definition class when called.
        return $HttpStatusConverterDefinition.class;
    }

    @Override
    public Class getBeanType() {
        // Returns the class literal, so calling this loads HttpStatusConverter.
        return io.micronaut.runtime.http.converters.HttpStatusConverter.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        // Every reference returns the same static metadata instance.
        return $ANNOTATION_METADATA;
    }
}
