/*
 * Declares the package as a bean configuration that is active only when the property
 * graphql.enabled is not "false" and a graphql.GraphQL bean exists. Those conditions come from the
 * RequiresGraphQL annotation and are held in one static annotation metadata object, which
 * getAnnotationMetadata returns. The static initializer then registers the RequiresGraphQL type.
 * Both class values are built through loaders that fall back to a class name when the class cannot
 * be loaded.
 */
package io.micronaut.configuration.graphql;

import io.micronaut.context.AbstractBeanConfiguration;
import io.micronaut.context.annotation.Requirements;
import io.micronaut.context.annotation.Requires;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * The Micronaut Config Bean.
 */
public class $BeanConfiguration extends AbstractBeanConfiguration {
    /**
     * Default constructor.
     */
    public $BeanConfiguration() {
        // Passes the package name that this configuration covers.
        super("io.micronaut.configuration.graphql");
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        // Returns the single static instance, so every call shares the same metadata.
        return $ANNOTATION_METADATA;
    }

    /**
     * The first and fourth maps list Configuration and RequiresGraphQL. The second and third hold
     * the Requirements they imply: a property check and a bean check. The last map records that
     * Requirements comes from RequiresGraphQL.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            (Map) AnnotationUtil.internMapOf(
                    io.micronaut.context.annotation.Configuration.class.getName(), Collections.emptyMap(),
                    RequiresGraphQL.class.getName(), Collections.emptyMap()
            ),
            (Map) AnnotationUtil.internMapOf(
                    Requirements.class.getName(), AnnotationUtil.internMapOf("value",
                    new AnnotationValue[]{
                            new AnnotationValue(Requires.class.getName(), AnnotationUtil.internMapOf("property", "graphql.enabled", "notEquals", "false")),
                            new AnnotationValue(
                                    Requires.class.getName(), AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{loadGraphQLClassValue()})
                            )
                    })
            ),
            (Map) AnnotationUtil.internMapOf(
                    Requirements.class.getName(), AnnotationUtil.internMapOf("value",
                    new AnnotationValue[]{
                            new AnnotationValue(Requires.class.getName(), AnnotationUtil.internMapOf("property", "graphql.enabled", "notEquals", "false")),
                            new AnnotationValue(
                                    Requires.class.getName(), AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{loadGraphQLClassValue()})
                            )
                    })
            ),
            (Map) AnnotationUtil.internMapOf(
                    io.micronaut.context.annotation.Configuration.class.getName(), Collections.emptyMap(),
                    RequiresGraphQL.class.getName(), Collections.emptyMap()
            ),
            (Map) AnnotationUtil.internMapOf(Requirements.class.getName(), AnnotationUtil.internListOf(RequiresGraphQL.class.getName()))
    );

    static {
        // Runs after $ANNOTATION_METADATA is assigned, because static initializers run in textual
        // order, so the metadata already exists when RequiresGraphQL is registered.
        DefaultAnnotationMetadata.registerAnnotationType(
                loadRequiresGraphQLClassValue()
        );
    }

    /**
     * Uses a class name instead of a Class when graphql-java is absent, so loading this class does
     * not fail.
     */
    static AnnotationClassValue loadGraphQLClassValue() {
        try {
            return new AnnotationClassValue(graphql.GraphQL.class);
        } catch (Throwable e) {
            // Referencing graphql.GraphQL without that library throws NoClassDefFoundError, which
            // the Throwable catch absorbs.
            return new AnnotationClassValue("graphql.GraphQL");
        }
    }

    static AnnotationClassValue loadRequiresGraphQLClassValue() {
        try {
            return new AnnotationClassValue(RequiresGraphQL.class);
        } catch (Throwable e) {
            // Same fallback as loadGraphQLClassValue, keyed on the RequiresGraphQL name.
            return new AnnotationClassValue("io.micronaut.configuration.graphql.RequiresGraphQL");
        }
    }
}
