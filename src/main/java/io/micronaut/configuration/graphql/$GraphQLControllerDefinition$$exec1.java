/*
 * Describes GraphQLController.get to the framework so it can be routed and called by a direct Java
 * call. $ANNOTATION_METADATA layers the method's own annotations over the class-level metadata
 * held by $GraphQLControllerDefinitionClass. The constructor records the return type and the four
 * parameters with their binding annotations. invokeInternal receives the bound values as an array
 * in that same parameter order and passes them to get on the controller instance.
 * resolveTargetMethod supplies the matching java.lang.reflect.Method for callers that need the
 * real method object.
 */
package io.micronaut.configuration.graphql;

import io.micronaut.context.AbstractExecutableMethod;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

import org.reactivestreams.Publisher;

/**
 * Compile-time generated MethodExecutionHandler for 'GraphQLController.get'
 */
class $GraphQLControllerDefinition$$exec1 extends AbstractExecutableMethod {

    /**
     * Puts the controller's class-level metadata first and this method's own second, so a lookup
     * on get also sees annotations declared on the class. In the inner DefaultAnnotationMetadata,
     * the first and fourth maps hold the annotation written on the method: Get, with produces
     * application/json and single true. The second and third maps hold the annotations Get
     * implies. The last map traces each implied annotation back to its source; for example,
     * SingleResult is listed as coming from Get. SingleResult with value true treats the returned
     * Publisher as one result rather than a stream.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
            $GraphQLControllerDefinitionClass.$ANNOTATION_METADATA,
            new DefaultAnnotationMetadata(
                    (Map) AnnotationUtil.internMapOf(
                            "io.micronaut.http.annotation.Get", AnnotationUtil.internMapOf(
                                    "produces", new String[]{"application/json"}, "single", true
                            )
                    ),
                    (Map) AnnotationUtil.internMapOf(
                            "io.micronaut.context.annotation.Executable", Collections.emptyMap(),
                            "io.micronaut.core.async.annotation.SingleResult", AnnotationUtil.internMapOf("value", true),
                            "io.micronaut.http.annotation.Produces", AnnotationUtil.internMapOf(
                                    "value", new String[]{"application/json"}, "single", true
                            ),
                            "io.micronaut.http.annotation.Consumes", AnnotationUtil.internMapOf("single", true),
                            "io.micronaut.http.annotation.HttpMethodMapping", Collections.emptyMap(),
                            "io.micronaut.core.annotation.EntryPoint", Collections.emptyMap()
                    ),
                    (Map) AnnotationUtil.internMapOf(
                            "io.micronaut.context.annotation.Executable", Collections.emptyMap(),
                            "io.micronaut.core.async.annotation.SingleResult", AnnotationUtil.internMapOf("value", true),
                            "io.micronaut.http.annotation.Produces", AnnotationUtil.internMapOf(
                                    "value", new String[]{"application/json"}, "single", true
                            ),
                            "io.micronaut.http.annotation.Consumes", AnnotationUtil.internMapOf("single", true),
                            "io.micronaut.http.annotation.HttpMethodMapping", Collections.emptyMap(),
                            "io.micronaut.core.annotation.EntryPoint", Collections.emptyMap()
                    ),
                    (Map) AnnotationUtil.internMapOf(
                            "io.micronaut.http.annotation.Get", AnnotationUtil.internMapOf(
                                    "produces", new String[]{"application/json"}, "single", true
                            )
                    ),
                    (Map) AnnotationUtil.internMapOf(
                            "io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf("io.micronaut.http.annotation.Get", "io.micronaut.http.annotation.HttpMethodMapping"),
                            "io.micronaut.core.async.annotation.SingleResult", AnnotationUtil.internListOf("io.micronaut.http.annotation.Get"),
                            "io.micronaut.core.annotation.EntryPoint", AnnotationUtil.internListOf("io.micronaut.http.annotation.Get", "io.micronaut.http.annotation.HttpMethodMapping"),
                            "io.micronaut.http.annotation.HttpMethodMapping", AnnotationUtil.internListOf("io.micronaut.http.annotation.Get"),
                            "io.micronaut.http.annotation.Consumes", AnnotationUtil.internListOf("io.micronaut.http.annotation.Get"),
                            "io.micronaut.http.annotation.Produces", AnnotationUtil.internListOf("io.micronaut.http.annotation.Get")
                    )
            ));

    /**
     * Returns the static metadata built once when the class loads, so every lookup on this method
     * sees the same object.
     */
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

    /**
     * Creates the method invoker.
     */
    public $GraphQLControllerDefinition$$exec1() {
        // Records the declaring class, the name get, and the return type Publisher<String>; the
        // inner Argument supplies the type parameter, named T. The parameters follow in
        // declaration order: query, operationName, variables and httpRequest. Each String
        // parameter carries QueryValue metadata naming the request query parameter it binds from,
        // with Bindable as its implied annotation. query carries no Nullable marker, unlike
        // operationName and variables. httpRequest has no binding metadata. This order must match
        // the indices used in invokeInternal.
        super(GraphQLController.class, "get", Argument.of(Publisher.class, "get", Argument.of(String.class, "T")),
                Argument.of(String.class, "query", new DefaultAnnotationMetadata(
                        (Map) AnnotationUtil.internMapOf(
                                "io.micronaut.http.annotation.QueryValue", AnnotationUtil.internMapOf("value", "query")
                        ),
                        (Map) AnnotationUtil.internMapOf(
                                "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internMapOf("value", "query")
                        ),
                        (Map) AnnotationUtil.internMapOf(
                                "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internMapOf("value", "query")
                        ),
                        (Map) AnnotationUtil.internMapOf(
                                "io.micronaut.http.annotation.QueryValue", AnnotationUtil.internMapOf("value", "query")
                        ),
                        (Map) AnnotationUtil.internMapOf(
                                "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf("io.micronaut.http.annotation.QueryValue")
                        )
                ), null),
                Argument.of(String.class, "operationName", new DefaultAnnotationMetadata(
                        (Map) AnnotationUtil.internMapOf(
                                "io.micronaut.http.annotation.QueryValue", AnnotationUtil.internMapOf("value", "operationName"),
                                "javax.annotation.Nullable", Collections.emptyMap()
                        ),
                        (Map) AnnotationUtil.internMapOf(
                                "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internMapOf("value", "operationName")
                        ),
                        (Map) AnnotationUtil.internMapOf(
                                "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internMapOf("value", "operationName")
                        ),
                        (Map) AnnotationUtil.internMapOf(
                                "io.micronaut.http.annotation.QueryValue", AnnotationUtil.internMapOf("value", "operationName"),
                                "javax.annotation.Nullable", Collections.emptyMap()
                        ),
                        (Map) AnnotationUtil.internMapOf(
                                "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf("io.micronaut.http.annotation.QueryValue")
                        )
                ), null),
                Argument.of(String.class, "variables", new DefaultAnnotationMetadata(
                        (Map) AnnotationUtil.internMapOf(
                                "io.micronaut.http.annotation.QueryValue", AnnotationUtil.internMapOf("value", "variables"),
                                "javax.annotation.Nullable", Collections.emptyMap()
                        ),
                        (Map) AnnotationUtil.internMapOf(
                                "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internMapOf("value", "variables")
                        ),
                        (Map) AnnotationUtil.internMapOf(
                                "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internMapOf("value", "variables")
                        ),
                        (Map) AnnotationUtil.internMapOf(
                                "io.micronaut.http.annotation.QueryValue", AnnotationUtil.internMapOf("value", "variables"),
                                "javax.annotation.Nullable", Collections.emptyMap()
                        ),
                        (Map) AnnotationUtil.internMapOf(
                                "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf("io.micronaut.http.annotation.QueryValue")
                        )
                ), null),
                Argument.of(HttpRequest.class, "httpRequest", null, null));
    }

    /**
     * Always false, because get has a body that invokeInternal calls directly.
     */
    @Override
    public final boolean isAbstract() {
        return false;
    }

    /**
     * Always false: get is an ordinary Java method, so no coroutine continuation is expected among
     * the argument values.
     */
    @Override
    public final boolean isSuspend() {
        return false;
    }


    /**
     * Calls get directly on the target, which must be a GraphQLController or the cast throws
     * ClassCastException. values must follow the constructor's parameter order: index 0 is query,
     * 1 is operationName, 2 is variables and 3 is the HttpRequest. Null entries pass through as
     * nulls because casting null never fails. An array shorter than four throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public Object invokeInternal(Object target, Object[] values) {

        return ((GraphQLController) target).get((String) values[0], (String) values[1], (String) values[2], (HttpRequest) values[3]);

    }

    /**
     * Looks up get by name and its exact parameter types. ReflectionUtils.getRequiredMethod throws
     * instead of returning null when no such method exists. Any rename of get or change to its
     * parameters must therefore also be made here, in the constructor's Argument list and in the
     * casts of invokeInternal.
     */
    @Override
    public final Method resolveTargetMethod() {
        return ReflectionUtils.getRequiredMethod(GraphQLController.class, "get", String.class, String.class, String.class, HttpRequest.class);
    }


}
