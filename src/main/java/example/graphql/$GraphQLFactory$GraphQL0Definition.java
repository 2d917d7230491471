package example.graphql;

import graphql.GraphQL;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

class $GraphQLFactory$GraphQL0Definition extends AbstractBeanDefinition<GraphQL> implements BeanFactory {

    public $GraphQLFactory$GraphQL0Definition() {
        // The metadata marks the method with Bean and Singleton, lists graphql.PublicApi among all
        // annotations, and maps the Scope stereotype to Singleton; false means no reflection is
        // needed to call the method.
        this(GraphQL.class, GraphQLFactory.class, "graphQL",
                new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean",
                Collections.EMPTY_MAP, "javax.inject.Singleton", Collections.EMPTY_MAP),
                (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),
                (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),
                (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP,
                "javax.inject.Singleton", Collections.EMPTY_MAP, "graphql.PublicApi", Collections.EMPTY_MAP),
                (Map) AnnotationUtil.internMapOf("javax.inject.Scope",
                AnnotationUtil.internListOf("javax.inject.Singleton"))), false,
                new Argument[]{Argument.of(ToDoService.class, "toDoService", null, null)});
    }

    @Override
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        // Obtains the factory bean and invokes its producer method with the resolved ToDoService
        return injectBean(resolutionContext, context,
                ((DefaultBeanContext) context).getBean(resolutionContext, GraphQLFactory.class)
                .graphQL((ToDoService) super.getBeanForConstructorArgument(resolutionContext, context, 0)));
    }

    protected $GraphQLFactory$GraphQL0Definition(Class producedType, Class declaringType, String methodName,
            AnnotationMetadata metadata, boolean requiresReflection, Argument[] arguments) {
        super(producedType, declaringType, methodName, metadata, requiresReflection, arguments);
    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        return super.injectBean(resolutionContext, context, bean);
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $GraphQLFactory$GraphQL0DefinitionClass.$ANNOTATION_METADATA;
    }
}
