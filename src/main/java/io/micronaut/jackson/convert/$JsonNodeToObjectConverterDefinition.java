/*
 * Tells the bean context how to create a JsonNodeToObjectConverter singleton that is given a
 * Provider of ObjectMapper. The no-arg constructor records the bean type, the class and
 * constructor annotations, and the one constructor parameter. build resolves that parameter by
 * index, constructs the converter and passes it through injectBean. Annotation lookups are served
 * from $JsonNodeToObjectConverterDefinitionClass.$ANNOTATION_METADATA, and getTypeArgumentsMap
 * gives the converter's source and target types.
 */
package io.micronaut.jackson.convert;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.convert.TypeConverter;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Bean definition for {@link JsonNodeToObjectConverter}
 **/
class $JsonNodeToObjectConverterDefinition extends AbstractBeanDefinition<JsonNodeToObjectConverter> implements
                                                                                                   BeanFactory {

    /**
     * Passes the descriptive values unchanged to AbstractBeanDefinition; only the no-arg
     * constructor below calls it.
     */
    protected $JsonNodeToObjectConverterDefinition(Class beanType,
                              AnnotationMetadata annotationMetadata,
                              boolean requiresReflection,
                              Argument[] arguments) {

        super(
                beanType,
                annotationMetadata,
                requiresReflection,
                arguments
        );
    }

    public $JsonNodeToObjectConverterDefinition() {
        // The class-level metadata declares Singleton, with Scope as its stereotype, and Indexes
        // naming TypeConverter. The constructor-level metadata holds Inject. false means the
        // constructor is invoked directly. The single Argument is a Provider parameter named
        // objectMapper whose type variable T is bound to ObjectMapper.
        this(
                JsonNodeToObjectConverter.class,
                new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata(
                    (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP),
                    (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),
                    (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),
                    (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf("value", new AnnotationValue[] {new AnnotationValue<>("io.micronaut.core.annotation.Indexed", (Map) AnnotationUtil.internMapOf("value", $micronaut_load_class_value_0()))})),
                    (Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))
        ),
                new DefaultAnnotationMetadata(
                (Map) AnnotationUtil.internMapOf("javax.inject.Inject", Collections.EMPTY_MAP), null, null, (Map) AnnotationUtil.internMapOf("javax.inject.Inject", Collections.EMPTY_MAP), null)),
                false,
                new Argument[]{Argument.of(Provider.class, "objectMapper", null, new Argument[] {Argument.of(ObjectMapper.class, "T")})}
        );
    }
    /**
     * If loading TypeConverter throws anything, a class value carrying only its name is returned
     * so the metadata can still be built.
     */
    static AnnotationClassValue $micronaut_load_class_value_0() {
        try{return new AnnotationClassValue<>(TypeConverter.class); }catch(Throwable e) {return new AnnotationClassValue<>("io.micronaut.core.convert.TypeConverter");}
    }



    @Override
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        // Index 0 selects the objectMapper entry of the Argument array, so the context resolves a
        // Provider of ObjectMapper and the converter receives that Provider, not an ObjectMapper
        // instance.
        JsonNodeToObjectConverter $instance = new JsonNodeToObjectConverter((Provider) super.getBeanForConstructorArgument(
resolutionContext,
context,
0));
        return injectBean(resolutionContext, context, $instance);
    }

    /**
     * No fields or methods are injected into this converter, so this simply defers to the base
     * class.
     */
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        return super.injectBean(resolutionContext, context, bean);
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $JsonNodeToObjectConverterDefinitionClass.$ANNOTATION_METADATA;
    }
    /**
     * Binds TypeConverter's S to JsonNode and T to Object for this bean, making those generic
     * arguments available from the definition without inspecting the class.
     */
    @Override
    public Map getTypeArgumentsMap() {
        return CollectionUtils.mapOf(
                "io.micronaut.core.convert.TypeConverter", new Argument[] {Argument.of(JsonNode.class, "S"), Argument.of(Object.class, "T")}
        );
    }
}
