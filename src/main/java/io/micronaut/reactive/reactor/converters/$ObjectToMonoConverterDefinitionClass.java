/*
 * Describes the ObjectToMonoConverter bean to the Micronaut container through a lightweight
 * reference that names the bean and its definition class as strings. Its annotation metadata is
 * built once, in a static constant, when this class initialises; the static block then registers
 * Requires defaults and the Indexed type. The container reads that metadata through
 * getAnnotationMetadata and calls load only when it needs the full definition.
 */
package io.micronaut.reactive.reactor.converters;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.condition.TrueCondition;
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

import reactor.core.publisher.Flux;

/**
 * Bean definition reference for {@link ObjectToMonoConverter}.
 */
public class $ObjectToMonoConverterDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * Five maps are passed: declared annotations, declared stereotypes, all stereotypes, all
     * annotations, and a stereotype-to-annotation index mapping Scope to Singleton. Together they
     * record singleton scope, a Requires on Flux so the bean applies only when Reactor is present,
     * and Indexed under TypeConverter.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((java.util.Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", (java.util.Map)AnnotationUtil.internMapOf("classes", new AnnotationClassValue[]{$micronaut_load_class_value_0()}))})),(java.util.Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),(java.util.Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),(java.util.Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", (java.util.Map)AnnotationUtil.internMapOf("classes", new AnnotationClassValue[]{$micronaut_load_class_value_0()}))}), "io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", (java.util.Map)AnnotationUtil.internMapOf("value", $micronaut_load_class_value_1()))})),(java.util.Map)AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf(new String[]{"javax.inject.Singleton"})));
    static {
        // Supplies the Requires attribute defaults so that lookups of unset members return them
        // rather than nothing; for example, an absent condition reads as TrueCondition and an
        // absent sdk reads as MICRONAUT.
        DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_2(), AnnotationUtil.internMapOf("notEnv", new Object[0], "classes", new Object[0], "entities", new Object[0], "os", new Object[0], "env", new Object[0], "beans", new Object[0], "missingClasses", new Object[0], "sdk", "MICRONAUT", "missing", new Object[0], "condition", $micronaut_load_class_value_3(), "notOs", new Object[0], "missingBeans", new Object[0], "resources", new Object[0], "missingConfigurations", new Object[0]));
        // Makes Indexed a known annotation type for metadata lookups; this runs after the constant
        // above, since static initialisers run in textual order.
        DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_4());
    }

    static AnnotationClassValue $micronaut_load_class_value_0() {
        // Touching Flux.class throws NoClassDefFoundError when Reactor is missing; the catch keeps
        // metadata construction alive by falling back to the class name, so the Requires check can
        // still evaluate.
        try {
            return new AnnotationClassValue(Flux.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("reactor.core.publisher.Flux");
        }
    }

    /**
     * Same fallback pattern as above, here for TypeConverter, the type this bean is indexed under.
     */
    static AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new AnnotationClassValue(TypeConverter.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.convert.TypeConverter");
        }
    }

    /**
     * Same fallback pattern as above, here for the Requires annotation whose defaults are
     * registered.
     */
    static AnnotationClassValue $micronaut_load_class_value_2() {
        try {
            return new AnnotationClassValue(Requires.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Requires");
        }
    }

    /**
     * Same fallback pattern as above, here for the default Requires condition class.
     */
    static AnnotationClassValue $micronaut_load_class_value_3() {
        try {
            return new AnnotationClassValue(TrueCondition.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.condition.TrueCondition");
        }
    }

    /**
     * Same fallback pattern as above, here for the Indexed annotation type.
     */
    static AnnotationClassValue $micronaut_load_class_value_4() {
        try {
            return new AnnotationClassValue(Indexed.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.annotation.Indexed");
        }
    }

    /**
     * Constructor.
     */
    public $ObjectToMonoConverterDefinitionClass() {
        // Passing the bean and definition names as strings lets the container inspect this
        // reference without loading either class.
        super("io.micronaut.reactive.reactor.converters.ObjectToMonoConverter", "io.micronaut.reactive.reactor.converters.$ObjectToMonoConverterDefinition");
    }

    /**
     * Load the bean definition.
     *
     * @return the bean definition
     */
    @Override
    public BeanDefinition load() {
        // Each call creates a new definition object; nothing is cached here.
        return new $ObjectToMonoConverterDefinition();
    }

    /**
     * @return The bean definition type
     */
    @Override
    public Class getBeanDefinitionType() {
        return $ObjectToMonoConverterDefinition.class;
    }

    /**
     * @return The component type
     */
    @Override
    public Class getBeanType() {
        return ObjectToMonoConverter.class;
    }

    /**
     * @return The annotation metadata
     */
    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        // Returns the one shared static instance, so every caller sees the same metadata.
        return $ANNOTATION_METADATA;
    }

}
