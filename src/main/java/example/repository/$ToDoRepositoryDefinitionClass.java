/*
 * Describes the repository bean to Micronaut without loading its full definition: the constructor
 * names the bean type and definition class, and load builds that definition only when asked. The
 * static metadata lets the container see the singleton scope before anything is loaded.
 */
package example.repository;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $ToDoRepositoryDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Singleton is recorded as declared on the bean, Scope as its stereotype, and the last map
     * ties Scope back to Singleton.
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

    public $ToDoRepositoryDefinitionClass() {
        // Both classes are named by string, so this reference can exist before either is needed.
        super("example.repository.ToDoRepository", "example.repository.$ToDoRepositoryDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Each call builds a new definition instance.
        return new $ToDoRepositoryDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $ToDoRepositoryDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return ToDoRepository.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

}
