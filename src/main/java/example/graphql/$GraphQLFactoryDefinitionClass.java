/*
 * Gives the Micronaut context a reference to the GraphQLFactory bean, a class annotated with
 * Factory and treated as a singleton. Its full definition is created only when load() is called.
 * The static metadata records Factory as the only declared annotation, with Singleton and Scope
 * reached through it as stereotypes. getBeanType and getBeanDefinitionType return the classes
 * whose names the constructor passes.
 */
package example.graphql;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $GraphQLFactoryDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Unlike the GraphQL bean's metadata, Singleton appears here only as a stereotype, never as a
     * declared annotation. The last map names Factory as the source of both Singleton and Scope.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            (Map) AnnotationUtil.internMapOf(
                    "io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP),
            (Map) AnnotationUtil.internMapOf(
                    "javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP),
            (Map) AnnotationUtil.internMapOf(
                    "javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP),
            (Map) AnnotationUtil.internMapOf(
                    "io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP),
            (Map) AnnotationUtil.internMapOf(
                    "javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory"), "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory", "javax.inject.Singleton")));

    public $GraphQLFactoryDefinitionClass() {
        super("example.graphql.GraphQLFactory", "example.graphql.$GraphQLFactoryDefinition");
    }

    @Override
    public BeanDefinition load() {
        // A new definition object is returned on each call.
        return new $GraphQLFactoryDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $GraphQLFactoryDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return GraphQLFactory.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

}
