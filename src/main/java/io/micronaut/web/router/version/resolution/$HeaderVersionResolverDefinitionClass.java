/*
 * Describes the header version resolver bean to the container and defers building its full
 * definition until load is called. Its metadata marks the bean as a singleton that is required
 * only when RoutesVersioningConfiguration and HeaderVersionResolverConfiguration beans are
 * present. That ties it to the configuration bean whose enabled property gates it. A static block
 * registers default values for the members of Requires. Four helper methods turn class references
 * into annotation values that still work when a class cannot be loaded.
 */
package io.micronaut.web.router.version.resolution;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Reference for HeaderVersionResolver.
 */
public class $HeaderVersionResolverDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Singleton is declared directly here, unlike on the configuration reference, so the Scope
     * stereotype map points only to Singleton. The helper calls run before the static block below,
     * because static initialisers execute in textual order.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton",
            Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements",
            AnnotationUtil.internMapOf("value",
            new AnnotationValue[] {new AnnotationValue<>("io.micronaut.context.annotation.Requires",
            (Map) AnnotationUtil.internMapOf("beans",
            new AnnotationClassValue[] {loadClassValue0(), loadClassValue1()}))})),
            (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),
            (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),
            (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP,
            "io.micronaut.context.annotation.Requirements",
            AnnotationUtil.internMapOf("value",
            new AnnotationValue[] {new AnnotationValue<>("io.micronaut.context.annotation.Requires",
            (Map) AnnotationUtil.internMapOf("beans",
            new AnnotationClassValue[] {loadClassValue0(), loadClassValue1()}))})),
            (Map) AnnotationUtil.internMapOf("javax.inject.Scope",
            AnnotationUtil.internListOf("javax.inject.Singleton")));

    static {
        // Registering these defaults means any Requires member left unset still yields a value.
        // For example, env gives an empty array and condition gives TrueCondition.
        DefaultAnnotationMetadata.registerAnnotationDefaults(loadClassValue2(),
                AnnotationUtil.internMapOf("env", new Object[0], "os", new Object[0], "missingClasses", new Object[0],
                "missing", new Object[0], "sdk", "MICRONAUT", "missingConfigurations", new Object[0], "entities",
                new Object[0], "beans", new Object[0], "missingBeans", new Object[0], "notEnv", new Object[0],
                "resources", new Object[0], "condition", loadClassValue3(), "notOs", new Object[0],
                "classes", new Object[0]));
    }

    /**
     * If the class literal cannot be resolved, for instance because the class is absent at run
     * time, the Throwable is caught. The value then keeps only the fully qualified name, so
     * building the metadata does not fail; the other three helpers follow the same pattern.
     */
    static AnnotationClassValue loadClassValue0() {
        try {
            return new AnnotationClassValue(io.micronaut.web.router.version.RoutesVersioningConfiguration.class);
        } catch(Throwable e) {
            return new AnnotationClassValue("io.micronaut.web.router.version.RoutesVersioningConfiguration");
        }
    }

    static AnnotationClassValue loadClassValue1() {
        try {
            return new AnnotationClassValue(io.micronaut.web.router.version.resolution.HeaderVersionResolverConfiguration.class);
        } catch(Throwable e) {
            return new AnnotationClassValue("io.micronaut.web.router.version.resolution.HeaderVersionResolverConfiguration");
        }
    }

    static AnnotationClassValue loadClassValue2() {
        try {
            return new AnnotationClassValue(io.micronaut.context.annotation.Requires.class);
        } catch(Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Requires");
        }
    }

    static AnnotationClassValue loadClassValue3() {
        try {
            return new AnnotationClassValue(io.micronaut.context.condition.TrueCondition.class);
        } catch(Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.condition.TrueCondition");
        }
    }

    /**
     * The bean type and definition class are named as strings so neither needs loading to register
     * the reference.
     */
    public $HeaderVersionResolverDefinitionClass() {
        super("io.micronaut.web.router.version.resolution.HeaderVersionResolver", "io.micronaut.web.router.version.resolution.$HeaderVersionResolverDefinition");
    }

    @Override
    public BeanDefinition load() {
        return new $HeaderVersionResolverDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $HeaderVersionResolverDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return HeaderVersionResolver.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        // Returns the shared static metadata, whose bean requirements can be read independently of
        // load.
        return $ANNOTATION_METADATA;
    }
}
