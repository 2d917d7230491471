/*
 * Describes how the framework creates GraphiQLController: its class metadata, its four constructor
 * dependencies and its one executable method. The public constructor supplies the metadata and the
 * Argument list, and the protected constructor registers the get method from
 * $GraphiQLControllerDefinition$$exec1. build resolves each dependency by index from the bean
 * context, constructs the controller and passes it to injectBean. The positions in the Argument
 * array and the indices used in build must stay in the same order.
 */
package io.micronaut.configuration.graphql;

import io.micronaut.configuration.graphql.ws.GraphQLWsConfiguration;
import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.io.ResourceResolver;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

import javax.inject.Singleton;

/**
 * <p>Builds the bean definition for {@link GraphiQLController}.</p>
 *
 * <p>This is a generated class and should not be edit directly.</p>
 *
 */
class $GraphiQLControllerDefinition extends AbstractBeanDefinition<GraphiQLController> implements BeanFactory {
    /**
     * A constructor that can re-create annotation metadata for the class.
     */
    protected $GraphiQLControllerDefinition (Class type, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] arguments) {
        super(type, annotationMetadata, requiresReflection, arguments);
            // The superclass is set up first, and then this definition exposes get as its
            // executable method.
            super.addExecutableMethod(new $GraphiQLControllerDefinition$$exec1());
    }
    
    /**
     * Creates the definition with the controller's annotation metadata and constructor arguments.
     */
    public $GraphiQLControllerDefinition () {
         // The metadata declares Singleton, a Controller at ${graphql.graphiql.path:/graphiql} and
         // a Requires on graphql.graphiql.enabled. With defaultValue false, an unset property
         // counts as false, which does not match true, so the controller loads only when the
         // property is set to true. If graphql.graphiql.path is unset, the path resolves to
         // /graphiql. Bean, Executable, UriMapping and DefaultScope are listed as stereotypes that
         // come from Controller. The false flag marks the bean as built without reflection, and
         // the four Arguments set the constructor parameter order.
         this(GraphiQLController.class,  new AnnotationMetadataHierarchy(
new DefaultAnnotationMetadata( (Map) AnnotationUtil.internMapOf(Singleton.class.getName(), Collections.emptyMap(), "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("property","graphql.graphiql.enabled", "value","true", "defaultValue", "false"))}), io.micronaut.http.annotation.Controller.class.getName(), AnnotationUtil.internMapOf("value","${graphql.graphiql.path:/graphiql}")), (Map) AnnotationUtil.internMapOf(io.micronaut.context.annotation.Bean.class.getName(), Collections.<String, Object>emptyMap(), io.micronaut.context.annotation.Executable.class.getName(), Collections.<String, Object>emptyMap(), io.micronaut.http.annotation.UriMapping.class.getName(), AnnotationUtil.internMapOf("value","${graphql.graphiql.path:/graphiql}"), io.micronaut.context.annotation.DefaultScope.class.getName(), AnnotationUtil.internMapOf("value", singletonClassValue())), (Map) AnnotationUtil.internMapOf(io.micronaut.context.annotation.Bean.class.getName(), Collections.<String, Object>emptyMap(), io.micronaut.context.annotation.Executable.class.getName(), Collections.<String, Object>emptyMap(), io.micronaut.http.annotation.UriMapping.class.getName(), AnnotationUtil.internMapOf("value","${graphql.graphiql.path:/graphiql}"), io.micronaut.context.annotation.DefaultScope.class.getName(), AnnotationUtil.internMapOf("value", singletonClassValue())), (Map) AnnotationUtil.internMapOf(Singleton.class.getName(), Collections.emptyMap(), "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", (Map) AnnotationUtil.internMapOf("property","graphql.graphiql.enabled", "value","true", "defaultValue", "false"))}), io.micronaut.http.annotation.Controller.class.getName(), AnnotationUtil.internMapOf("value","${graphql.graphiql.path:/graphiql}")), (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Executable",AnnotationUtil.internListOf(io.micronaut.http.annotation.Controller.class.getName()),"io.micronaut.context.annotation.Bean",AnnotationUtil.internListOf(io.micronaut.http.annotation.Controller.class.getName()),"io.micronaut.http.annotation.UriMapping",AnnotationUtil.internListOf(io.micronaut.http.annotation.Controller.class.getName()),"io.micronaut.context.annotation.DefaultScope",AnnotationUtil.internListOf(io.micronaut.http.annotation.Controller.class.getName()))),
AnnotationMetadata.EMPTY_METADATA
                ),
                false,
                new Argument[] {
 Argument.of(GraphQLConfiguration.class,"graphQLConfiguration",null, null) , Argument.of(GraphQLWsConfiguration.class,"graphQLWsConfiguration",null, null) , Argument.of(ResourceResolver.class,"resourceResolver",null, null) , Argument.of(ConversionService.class,"conversionService",null, null)

                }
         );
    }

     /**
      * Builds the class value for DefaultScope, and if creating it from the Singleton class
      * throws, it falls back to the class name so the metadata can still be built.
      */
     static AnnotationClassValue singletonClassValue() {
       try {
           return new AnnotationClassValue(Singleton.class);
       } catch (Throwable e) {
           return new AnnotationClassValue("javax.inject.Singleton");
       }
   }

    @Override
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
// Indices 0 to 3 select the Arguments declared in the constructor above, in the same order as
// GraphiQLController's constructor parameters. Each result is cast to that parameter's type, so
// reordering either list breaks the casts.
GraphiQLController $instance = new GraphiQLController((GraphQLConfiguration)super.getBeanForConstructorArgument(resolutionContext, context, 0),(GraphQLWsConfiguration)super.getBeanForConstructorArgument(resolutionContext, context, 1),(ResourceResolver)super.getBeanForConstructorArgument(resolutionContext, context, 2),(ConversionService)super.getBeanForConstructorArgument(resolutionContext, context, 3));
        // Construction comes first and injection second, so injection works on the instance that
        // was just constructed.
        return injectBean(resolutionContext, context, $instance );
        }
    
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object beanInstance) {
        // This override only delegates to the superclass, so it adds no injection steps of its
        // own.
        return super.injectBean(resolutionContext, context, beanInstance);
    }
    
    /**
     * @return The class annotation metadata.
     */
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the class-level metadata held by $GraphiQLControllerDefinitionClass, the same
        // object that $GraphiQLControllerDefinition$$exec1 uses as the parent of its method
        // metadata.
        return $GraphiQLControllerDefinitionClass.$ANNOTATION_METADATA;
    }
    
}
