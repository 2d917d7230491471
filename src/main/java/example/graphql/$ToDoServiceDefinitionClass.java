package example.graphql;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $ToDoServiceDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Singleton is the only annotation, declared or inherited, and the last map ties Scope to it
     * as the single annotation that carries it.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            (Map) AnnotationUtil.internMapOf(
                    "javax.inject.Singleton", Collections.EMPTY_MAP),
            (Map) AnnotationUtil.internMapOf(
                    "javax.inject.Scope", Collections.EMPTY_MAP),
            (Map) AnnotationUtil.internMapOf(
                    "javax.inject.Scope", Collections.EMPTY_MAP),
            (Map) AnnotationUtil.internMapOf(
                    "javax.inject.Singleton", Collections.EMPTY_MAP),
            (Map) AnnotationUtil.internMapOf(
                    "javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")));

    public $ToDoServiceDefinitionClass() {
        super("example.graphql.ToDoService", "example.graphql.$ToDoServiceDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Each call yields a fresh definition object.
        return new $ToDoServiceDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $ToDoServiceDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return ToDoService.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

}
