/*
 * Describes a singleton bean of type GraphQL to the Micronaut context without loading its full
 * bean definition up front. The constructor passes the bean type and the definition class as
 * names. The static annotation metadata answers annotation queries, and load() builds the real
 * definition only when it is asked for. Before any of this, the static initializer registers the
 * PublicApi annotation type so its entry in the metadata can be resolved.
 */
package example.graphql;

import graphql.GraphQL;
import graphql.PublicApi;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $GraphQLFactory$GraphQL0DefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * The five maps are, in order: declared annotations, declared stereotypes, all stereotypes,
     * all annotations, and annotations per stereotype. Factory and PublicApi appear only among all
     * annotations, not among those declared here. The last map says Singleton comes from Factory,
     * and Scope comes from both Singleton and Factory.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            (Map) AnnotationUtil.internMapOf(
                    "io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP, "javax.inject.Singleton", Collections.EMPTY_MAP),
            (Map) AnnotationUtil.internMapOf(
                    "javax.inject.Scope", Collections.EMPTY_MAP),
            (Map) AnnotationUtil.internMapOf(
                    "javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP),
            (Map) AnnotationUtil.internMapOf(
                    "io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP, "javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP, "graphql.PublicApi", Collections.EMPTY_MAP),
            (Map) AnnotationUtil.internMapOf(
                    "javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory"), "javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton", "io.micronaut.context.annotation.Factory")));

    static {
        // Runs once when the class loads, so the PublicApi entry is tied to its annotation class,
        // or only to its name if that class is absent.
        DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_0());
    }

    public $GraphQLFactory$GraphQL0DefinitionClass() {
        // Giving the types as strings lets the context match the bean type by name before GraphQL
        // or the definition class is loaded.
        super("graphql.GraphQL", "example.graphql.$GraphQLFactory$GraphQL0Definition");
    }

    @Override
    public BeanDefinition load() {
        // Creates a new definition on every call; nothing here caches it.
        return new $GraphQLFactory$GraphQL0Definition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $GraphQLFactory$GraphQL0Definition.class;
    }

    @Override
    public Class getBeanType() {
        return GraphQL.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

    // Falls back to the annotation's name when its class cannot be loaded
    static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(PublicApi.class);
        } catch (java.lang.Throwable ignore) {
            return new AnnotationClassValue("graphql.PublicApi");
        }
    }

}
