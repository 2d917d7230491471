/*
 * Tells the framework how to create GraphQLController as a singleton controller mapped to the path
 * in the graphql.path property, or /graphql when that property is unset. The constructors record
 * the bean type, its annotation metadata and its three constructor dependencies, then register the
 * handlers for get and post. build resolves each dependency from the bean context by its index in
 * that argument list and calls the GraphQLController constructor. It then passes the new instance
 * through injectBean before returning it.
 */
package io.micronaut.configuration.graphql;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

import javax.inject.Singleton;

/**
 * Compile-time generated BeanFactory for `GraphQLController`.
 */
class $GraphQLControllerDefinition extends AbstractBeanDefinition<GraphQLController> implements BeanFactory {

    /**
     * Registers both method handlers after the superclass has stored the type, metadata and
     * constructor arguments, so every instance of this definition carries get and post.
     */
    protected $GraphQLControllerDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] arguments) {
        super(beanType, annotationMetadata, requiresReflection, arguments);

        // executable method registrations
        super.addExecutableMethod(new $GraphQLControllerDefinition$$exec1());
        super.addExecutableMethod(new $GraphQLControllerDefinition$$exec2());
    }

    /**
     * Constructor for the default bean definition.
     */
    public $GraphQLControllerDefinition() {
        // Singleton and Controller are written on the class, and Controller implies Bean,
        // Executable, UriMapping and DefaultScope. The path is the placeholder
        // ${graphql.path:/graphql}: with graphql.path set to /api/graphql the routes sit at
        // /api/graphql, and with it unset they sit at /graphql. The three Argument entries must
        // stay in the order of GraphQLController's constructor parameters, because build fetches
        // them by index 0, 1 and 2.
        this(GraphQLController.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata(
                (Map) AnnotationUtil.internMapOf(
                        "javax.inject.Singleton", Collections.emptyMap(),
                        "io.micronaut.http.annotation.Controller", AnnotationUtil.internMapOf(
                                "value", "${graphql.path:/graphql}"
                        )
                ),
                (Map) AnnotationUtil.internMapOf(
                        "io.micronaut.context.annotation.Bean", Collections.emptyMap(),
                        "io.micronaut.context.annotation.Executable", Collections.emptyMap(),
                        "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internMapOf(
                                "value", "${graphql.path:/graphql}"
                        ),
                        "io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internMapOf(
                                "value", loadSingletonClassValue()
                        )
                ),
                (Map) AnnotationUtil.internMapOf(
                        "io.micronaut.context.annotation.Bean", Collections.emptyMap(),
                        "io.micronaut.context.annotation.Executable", Collections.emptyMap(),
                        "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internMapOf(
                                "value", "${graphql.path:/graphql}"
                        ),
                        "io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internMapOf(
                                "value", loadSingletonClassValue()
                        )
                ),
                (Map) AnnotationUtil.internMapOf(
                        "javax.inject.Singleton", Collections.emptyMap(),
                        "io.micronaut.http.annotation.Controller", AnnotationUtil.internMapOf(
                                "value", "${graphql.path:/graphql}"
                        )
                ),
                (Map) AnnotationUtil.internMapOf(
                        "io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf("io.micronaut.http.annotation.Controller"),
                        "io.micronaut.context.annotation.Bean", AnnotationUtil.internListOf("io.micronaut.http.annotation.Controller"),
                        "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internListOf("io.micronaut.http.annotation.Controller"),
                        "io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internListOf("io.micronaut.http.annotation.Controller")
                )
        ), AnnotationMetadata.EMPTY_METADATA), false, new Argument[]{
                Argument.of(GraphQLInvocation.class, "graphQLInvocation", null, null),
                Argument.of(GraphQLExecutionResultHandler.class, "graphQLExecutionResultHandler", null, null),
                Argument.of(GraphQLJsonSerializer.class, "graphQLJsonSerializer", null, null)});
    }

    // Falls back to the class name when javax.inject.Singleton cannot be loaded
    static AnnotationClassValue loadSingletonClassValue() {
        // Catching Throwable rather than Exception matters here, because a class that cannot be
        // loaded surfaces as NoClassDefFoundError, which is an Error. The default constructor
        // calls this twice, once per DefaultScope entry, and each call creates a new value.
        try {
            return new AnnotationClassValue<>(Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("javax.inject.Singleton");
        }
    }


    /**
     * @param beanResolutionContext The bean resolution context
     * @param beanContext           The bean context
     * @param beanDefinition        The bean definition
     * @return The built bean
     */
    @Override
    public Object build(BeanResolutionContext beanResolutionContext, BeanContext beanContext, BeanDefinition beanDefinition) {
        // Fetches the three dependencies from the bean context by argument index and casts each to
        // the matching constructor parameter type. If this order and the Argument array's order
        // ever differ, a bean reaches the wrong parameter or the cast fails.
        final GraphQLController $instance = new GraphQLController(
                (GraphQLInvocation) this.getBeanForConstructorArgument(beanResolutionContext, beanContext, 0), (GraphQLExecutionResultHandler) this.getBeanForConstructorArgument(beanResolutionContext, beanContext, 1), (GraphQLJsonSerializer) this.getBeanForConstructorArgument(beanResolutionContext, beanContext, 2));
        // The constructed instance still goes through injectBean before it is returned.
        return injectBean(beanResolutionContext, beanContext, $instance);
    }

    /**
     * @param beanResolutionContext The bean resolution context
     * @param beanContext           The bean context
     * @param beanInstance          The bean instance
     * @return The bean
     */
    @Override
    protected Object injectBean(BeanResolutionContext beanResolutionContext, BeanContext beanContext, Object beanInstance) {
        // Adds nothing of its own and delegates all injection to the superclass.
        return super.injectBean(beanResolutionContext, beanContext, beanInstance);
    }

    /**
     * Answers metadata queries with $GraphQLControllerDefinitionClass.$ANNOTATION_METADATA, the
     * same object each method handler places beneath its own metadata, so class-level lookups on
     * the bean and on its methods agree.
     */
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $GraphQLControllerDefinitionClass.$ANNOTATION_METADATA;
    }
}
