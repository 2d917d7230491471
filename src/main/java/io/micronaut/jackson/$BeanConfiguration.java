/*
 * Describes the io.micronaut.jackson package as a bean configuration whose annotation metadata
 * requires the ObjectMapper class to be present. The static block registers default member values
 * for Requires. The metadata constant wraps one Requires in a Requirements annotation and adds
 * Configuration. Because Java initializes statics in textual order, the defaults are registered
 * before the metadata is built.
 */
package io.micronaut.jackson;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.micronaut.context.AbstractBeanConfiguration;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.condition.TrueCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $BeanConfiguration extends AbstractBeanConfiguration {

    // Falls back to the class name when the class cannot be loaded
    static AnnotationClassValue loadObjectMapperClass() {
        try {
            return new AnnotationClassValue(ObjectMapper.class);
        } catch(Throwable ex) {
            return new AnnotationClassValue("com.fasterxml.jackson.databind.ObjectMapper");
        }
    }
    
    /**
     * Uses the same class-or-name fallback for Requires, whose value keys the defaults registered
     * below.
     */
    static AnnotationClassValue loadRequiresClass() {
        try {
            return new AnnotationClassValue(Requires.class);
        } catch(Throwable ex) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Requires");
        }
    }
    
    /**
     * Supplies the default for the condition member of Requires.
     */
    static AnnotationClassValue loadTrueConditionClass() {
        try {
            return new AnnotationClassValue(TrueCondition.class);
        } catch(Throwable ex) {
            return new AnnotationClassValue("io.micronaut.context.condition.TrueCondition");
        }
    }

    static {
        // internMapOf reads alternating key and value arguments. Every key maps to an empty array
        // except sdk and condition.
        Map<String, Object> defaultValues = AnnotationUtil.internMapOf(
"notEnv",new Object[0],
"classes",new Object[0],
"entities",new Object[0],
"os",new Object[0],
"env",new Object[0],
"beans",new Object[0],
"missingClasses",new Object[0],
"sdk","MICRONAUT",
"missing",new Object[0],
"condition",loadTrueConditionClass(),
"notOs",new Object[0],
"missingBeans",new Object[0],
"resources",new Object[0],
"missingConfigurations",new Object[0]
);
        // Registering the defaults under the Requires class value lets metadata that omits these
        // members still read them back.
        DefaultAnnotationMetadata.registerAnnotationDefaults(
                loadRequiresClass(),
                defaultValues);
    }

    public $BeanConfiguration() {
        // The package name passed up ties this configuration to beans in io.micronaut.jackson.
        super("io.micronaut.jackson");
    }

    /**
     * The first and fourth arguments hold identical maps: Requirements wraps a single Requires
     * whose classes member names ObjectMapper, and Configuration has no members.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA =
            new DefaultAnnotationMetadata(
                    (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements",
                    AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
                    (Map) AnnotationUtil.internMapOf("classes", new AnnotationClassValue[]{loadObjectMapperClass()}))}),
                    "io.micronaut.context.annotation.Configuration", Collections.EMPTY_MAP),
                    null,null,
                    (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements",
                    AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
                    (Map) AnnotationUtil.internMapOf("classes", new AnnotationClassValue[]{loadObjectMapperClass()}))}),
                    "io.micronaut.context.annotation.Configuration", Collections.EMPTY_MAP),
                    null );

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        // Returns the shared static instance, so every call yields the same object.
        return $ANNOTATION_METADATA;
    }
}
