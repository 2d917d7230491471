/*
 * Describes to the bean context how to build a singleton HeaderVersionResolver whose only
 * dependency, a HeaderVersionResolverConfiguration, is passed through its constructor. The class
 * metadata requires that beans of RoutesVersioningConfiguration and
 * HeaderVersionResolverConfiguration both exist. Because the configuration bean itself requires
 * header versioning to be enabled, the resolver only exists when that property is "true". `build`
 * resolves the constructor argument from the context and then runs the base injection. The
 * type-arguments map records it as a `VersionResolver` from `HttpRequest` to `String`.
 */
package io.micronaut.web.router.version.resolution;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.http.HttpRequest;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Bean definition for HeaderVersionResolver.
 */
class $HeaderVersionResolverDefinition extends  AbstractBeanDefinition<HeaderVersionResolver> implements BeanFactory {
    /**
     * Only passes through to the base definition; no method injection points are registered
     * because the single dependency arrives through the constructor.
     */
    protected $HeaderVersionResolverDefinition(Class beanType,
                                                       AnnotationMetadata annotationMetadata,
                                                       boolean requiresReflection,
                                                       Argument[] constructorArguments) {
        super(beanType, annotationMetadata, requiresReflection, constructorArguments);
    }

    /**
     * The first metadata layer holds Singleton and the bean requirements. The second marks the
     * constructor with Inject. The single `Argument` named "configuration" is resolved at index 0
     * in `build`.
     */
    public $HeaderVersionResolverDefinition() {
        this(HeaderVersionResolver.class,
                new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton",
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
                AnnotationUtil.internListOf("javax.inject.Singleton"))),
                new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Inject",
                Collections.EMPTY_MAP), null, null,
                (Map) AnnotationUtil.internMapOf("javax.inject.Inject", Collections.EMPTY_MAP), null)), false,
                new Argument[] {Argument.of(HeaderVersionResolverConfiguration.class, "configuration", null, null)});
    }

    /**
     * Uses the class literal when the class can be loaded; if loading throws, it falls back to the
     * class name as a string so building the metadata does not fail.
     */
    static AnnotationClassValue loadClassValue0() {
        try {
            return new AnnotationClassValue(io.micronaut.web.router.version.RoutesVersioningConfiguration.class);
        } catch(Throwable e) {
            return new AnnotationClassValue("io.micronaut.web.router.version.RoutesVersioningConfiguration");
        }
    }

    /**
     * Same fallback as `loadClassValue0`, for the configuration class named in the bean
     * requirement.
     */
    static AnnotationClassValue loadClassValue1() {
        try {
            return new AnnotationClassValue(io.micronaut.web.router.version.resolution.HeaderVersionResolverConfiguration.class);
        } catch(Throwable e) {
            return new AnnotationClassValue("io.micronaut.web.router.version.resolution.HeaderVersionResolverConfiguration");
        }
    }

    /**
     * Asks the context for constructor argument 0, the configuration bean, which is therefore
     * built before the resolver, then constructs the resolver with it and runs injection.
     */
    @Override
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        return this.injectBean(resolutionContext, context, new HeaderVersionResolver((HeaderVersionResolverConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 0)));
    }

    /**
     * Nothing beyond the base injection is needed, since the resolver has no injected setters or
     * fields.
     */
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        return super.injectBean(resolutionContext, context, bean);
    }

    /**
     * Returns the metadata held statically by $HeaderVersionResolverDefinitionClass.
     */
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $HeaderVersionResolverDefinitionClass.$ANNOTATION_METADATA;
    }

    /**
     * `RequestVersionResolver` is listed with no type arguments; `VersionResolver` has T as
     * `HttpRequest` with body type B as `Object`, and R as `String`.
     */
    @Override
    public Map getTypeArgumentsMap() {
        return CollectionUtils.mapOf("io.micronaut.web.router.version.resolution.RequestVersionResolver", null, "io.micronaut.web.router.version.resolution.VersionResolver", new Argument[] {Argument.of(HttpRequest.class, "T", Argument.of(Object.class, "B")), Argument.of(String.class, "R")});
    }
}
