/*
 * Describes GraphiQLController's no-argument get method so that the framework can inspect it and
 * call it. Its annotation metadata joins the controller's class-level metadata with method-level
 * data that marks get as a GET endpoint producing HTML in UTF-8. invokeInternal calls get directly
 * on a cast instance, and resolveTargetMethod looks up the java.lang.reflect.Method only when a
 * caller asks for it.
 */
package io.micronaut.configuration.graphql;

import io.micronaut.context.AbstractExecutableMethod;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

/**
 * <p>Built-in {@link io.micronaut.inject.ExecutableMethod} implementations for {@link io.micronaut.configuration.graphql.GraphiQLController}.</p>
 *
 * <p>This is a generated class and should not be edit directly.</p>
 *
 */
class $GraphiQLControllerDefinition$$exec1 extends AbstractExecutableMethod {
    /**
     * Holds the Get mapping with its produces member set to HTML in UTF-8, and is passed twice,
     * first and fourth, to the method's DefaultAnnotationMetadata below.
     */
    private static final Map<String, Object> messageMap = AnnotationUtil.internMapOf(io.micronaut.http.annotation.Get.class.getName(), AnnotationUtil.internMapOf("produces", new String[]{"text/html;charset=UTF-8"}));
    /**
     * Holds the value map for Produces, and both stereotype maps share it, so a Produces lookup on
     * get yields the same single media type as the produces member of Get.
     */
    private static final Map<String, Object> messageMap1 = AnnotationUtil.internMapOf("value", new String[]{"text/html;charset=UTF-8"});
    /**
     * The method annotation metadata.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy($GraphiQLControllerDefinitionClass.$ANNOTATION_METADATA, new DefaultAnnotationMetadata((Map) messageMap, (Map) AnnotationUtil.internMapOf(io.micronaut.context.annotation.Executable.class.getName(), Collections.emptyMap(), io.micronaut.http.annotation.Produces.class.getName(), messageMap1, io.micronaut.http.annotation.HttpMethodMapping.class.getName(), Collections.emptyMap(), io.micronaut.core.annotation.EntryPoint.class.getName(), Collections.emptyMap()), (Map) AnnotationUtil.internMapOf(io.micronaut.context.annotation.Executable.class.getName(), Collections.emptyMap(), io.micronaut.http.annotation.Produces.class.getName(), messageMap1, io.micronaut.http.annotation.HttpMethodMapping.class.getName(), Collections.emptyMap(), io.micronaut.core.annotation.EntryPoint.class.getName(), Collections.emptyMap()), (Map) messageMap, (Map) AnnotationUtil.internMapOf(io.micronaut.context.annotation.Executable.class.getName(), AnnotationUtil.internListOf(io.micronaut.http.annotation.Get.class.getName(), io.micronaut.http.annotation.HttpMethodMapping.class.getName()),io.micronaut.core.annotation.EntryPoint.class.getName(), AnnotationUtil.internListOf(io.micronaut.http.annotation.Get.class.getName(), io.micronaut.http.annotation.HttpMethodMapping.class.getName()),io.micronaut.http.annotation.HttpMethodMapping.class.getName(), AnnotationUtil.internListOf(io.micronaut.http.annotation.Get.class.getName()),io.micronaut.http.annotation.Produces.class.getName(), AnnotationUtil.internListOf(io.micronaut.http.annotation.Get.class.getName()))));

    /**
     * Lookups on get see the method's own GET and Produces data and also the controller's class
     * metadata, through the hierarchy built above.
     */
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
    
    /**
     * Constructor to create the executable method.
      */
    public $GraphiQLControllerDefinition$$exec1() {
        // The third argument is the String return type, and no parameter arguments follow, which
        // matches the empty class array in resolveTargetMethod and the argument-free call in
        // invokeInternal.
        super(GraphiQLController.class, "get", Argument.of(String.class, "get"));
    }

    /**
     * @return Is the method abstract
     */
    @Override
    public final boolean isAbstract() {
        return false;
    }

    /**
     * @return Is the method a Kotlin suspend function
     */
    @Override
    public final boolean isSuspend() {
        return false;
    }

    /**
     * Invokes the method.
     *
     * @param instance The target instance
     * @param arguments The arguments
     * @return The result
     */
    @Override
    public Object invokeInternal(@SuppressWarnings("ConstantConditions") Object instance, Object[] arguments) {
        // The arguments array goes unused because get takes none, and an instance that is not a
        // GraphiQLController fails here with a ClassCastException.
        return ((GraphiQLController)instance).get();
    }
    
    @Override
    public final Method resolveTargetMethod() {
        // The required lookup raises an error rather than returning null if the no-argument get
        // does not exist.
        return ReflectionUtils.getRequiredMethod(GraphiQLController.class, "get", ReflectionUtils.EMPTY_CLASS_ARRAY);    
    }
}
