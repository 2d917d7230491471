/*
 * Describes a StaticServiceInstanceList bean to the Micronaut bean context without loading its
 * full definition. The constructor records the bean type and definition class by name. The static
 * metadata makes the bean a singleton, created once per ServiceHttpClientConfiguration bean and
 * only when ServiceHttpClientCondition passes. load() builds the definition when the context needs
 * it, and the loadClassValue helpers supply the class values the metadata refers to.
 */
package io.micronaut.http.client;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.condition.TrueCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.discovery.StaticServiceInstanceList;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Class definition for io.micronaut.discovery.StaticServiceInstanceList.
 *
 * @see io.micronaut.discovery.StaticServiceInstanceList
 */
public class $ServiceHttpClientFactory$ServiceInstanceList0DefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * The five maps hold, in order, the annotations declared directly, the declared stereotypes,
     * all stereotypes, all annotations and, for each stereotype, the annotations that bring it in.
     * Factory appears only in the all-annotations map, so it comes from outside rather than being
     * declared here. Singleton is reached through EachBean and Factory, and Scope through those
     * two plus Singleton.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("condition", new AnnotationClassValue(new ServiceHttpClientCondition()))) }), "io.micronaut.context.annotation.EachBean", AnnotationUtil.internMapOf("value", loadClassValue0())), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("condition", new AnnotationClassValue(new ServiceHttpClientCondition()))) }), "io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP, "io.micronaut.context.annotation.EachBean", AnnotationUtil.internMapOf("value", loadClassValue0())), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.EachBean", "io.micronaut.context.annotation.Factory"), "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.EachBean", "javax.inject.Singleton", "io.micronaut.context.annotation.Factory")));

    static {
        // Records defaults for the Requires members so that the condition above reads as
        // TrueCondition for condition, MICRONAUT for sdk and an empty array for every other listed
        // member it does not set.
        DefaultAnnotationMetadata.registerAnnotationDefaults(loadClassValue1(), AnnotationUtil.internMapOf("condition", loadClassValue2(), "missingBeans", new Object[0], "notEnv", new Object[0], "missingClasses", new Object[0], "classes", new Object[0], "missing", new Object[0], "env", new Object[0], "entities", new Object[0], "beans", new Object[0], "os", new Object[0], "sdk", "MICRONAUT", "notOs", new Object[0], "missingConfigurations", new Object[0], "resources", new Object[0]));
    }

    /**
     * Using the class literal throws if the class is missing at run time. Catching Throwable keeps
     * static initialisation from failing and falls back to a value that holds only the class name;
     * the other two helpers follow the same pattern.
     */
    static AnnotationClassValue loadClassValue0() {
        try {
            return new AnnotationClassValue(ServiceHttpClientConfiguration.class);
        }
        catch ( Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.client.ServiceHttpClientConfiguration");
        }
    }

    static AnnotationClassValue loadClassValue1() {
        try {
            return new AnnotationClassValue(Requires.class);
        }
        catch ( Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Requires");
        }
    }

    static AnnotationClassValue loadClassValue2() {
        try {
            return new AnnotationClassValue(TrueCondition.class);
        }
        catch ( Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.condition.TrueCondition");
        }
    }

    /**
     * Default constructor.
     */
    public $ServiceHttpClientFactory$ServiceInstanceList0DefinitionClass() {
        // Both names are plain strings, so the reference can be listed and inspected without
        // loading the bean class or the definition class.
        super("io.micronaut.discovery.StaticServiceInstanceList", "io.micronaut.http.client.$ServiceHttpClientFactory$ServiceInstanceList0Definition");
    }

    @Override
    public BeanDefinition load() {
        return new $ServiceHttpClientFactory$ServiceInstanceList0Definition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $ServiceHttpClientFactory$ServiceInstanceList0Definition.class;
    }

    @Override
    public Class getBeanType() {
        return StaticServiceInstanceList.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
