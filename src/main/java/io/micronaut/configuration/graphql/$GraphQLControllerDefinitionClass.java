/*
 * Describes the GraphQLController bean to the Micronaut context without building its full bean
 * definition. A static annotation-metadata constant records the controller's singleton scope and
 * its URI mapping, which comes from the graphql.path property and falls back to /graphql when that
 * property is unset. A static initializer registers default member values for each annotation the
 * controller relies on. Each annotation class is resolved through a small helper that falls back
 * to the class name when the class cannot be loaded. Callers read the metadata and bean type
 * through this reference, and load creates the $GraphQLControllerDefinition when it is needed.
 */
package io.micronaut.configuration.graphql;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.context.annotation.DefaultScope;
import io.micronaut.context.annotation.Executable;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.EntryPoint;
import io.micronaut.core.async.annotation.SingleResult;
import io.micronaut.core.bind.annotation.Bindable;
import io.micronaut.http.annotation.Body;
import io.micronaut.http.annotation.Consumes;
import io.micronaut.http.annotation.Controller;
import io.micronaut.http.annotation.Get;
import io.micronaut.http.annotation.HttpMethodMapping;
import io.micronaut.http.annotation.Post;
import io.micronaut.http.annotation.Produces;
import io.micronaut.http.annotation.QueryValue;
import io.micronaut.http.annotation.UriMapping;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

import javax.inject.Singleton;

/**
 * <p>Bean definition reference for {@link GraphQLController}.</p>
 *
 * <p>Note: This class is generated and should not be manually edited.</p>
 */
public class $GraphQLControllerDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * The annotation metadata of the controller class.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.http.annotation.Controller", AnnotationUtil.internMapOf("value", "${graphql.path:/graphql}")),
            (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP, "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internMapOf("value", "${graphql.path:/graphql}"), "io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internMapOf("value", singletonClassValue())),
            (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP, "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internMapOf("value", "${graphql.path:/graphql}"), "io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internMapOf("value", singletonClassValue())),
            (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.http.annotation.Controller", AnnotationUtil.internMapOf("value", "${graphql.path:/graphql}")),
            (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf("io.micronaut.http.annotation.Controller"), "io.micronaut.context.annotation.Bean", AnnotationUtil.internListOf("io.micronaut.http.annotation.Controller"), "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internListOf("io.micronaut.http.annotation.Controller"), "io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internListOf("io.micronaut.http.annotation.Controller")));

    // Registers the default values of the annotations used by the controller
    static {
        // Runs once during class initialization, after $ANNOTATION_METADATA has been built because
        // it comes first in the text. Members absent from the maps above then resolve to the
        // defaults registered here; for example, Executable's processOnStartup resolves to false.
        DefaultAnnotationMetadata.registerAnnotationDefaults(executableClassValue(), AnnotationUtil.internMapOf("processOnStartup", Boolean.valueOf(false)));
        // The metadata only sets Controller's value, so a lookup of its produces or consumes
        // member returns the registered application/json default.
        DefaultAnnotationMetadata.registerAnnotationDefaults(controllerClassValue(), AnnotationUtil.internMapOf("value", "/", "produces", new String[]{"application/json"}, "consumes", new String[]{"application/json"}));
        // Bindable, EntryPoint, QueryValue, DefaultScope and Body are registered only as
        // annotation types, with no default member values.
        DefaultAnnotationMetadata.registerAnnotationType(bindableClassValue());
        DefaultAnnotationMetadata.registerAnnotationDefaults(producesClassValue(), AnnotationUtil.internMapOf("single", Boolean.valueOf(false), "value", new String[]{"application/json"}));
        // HttpMethodMapping and UriMapping both default to a value of "/" and a uris array of
        // {"/"}.
        DefaultAnnotationMetadata.registerAnnotationDefaults(httpMethodMappingClassValue(), AnnotationUtil.internMapOf("value", "/", "uris", new String[]{"/"}));
        DefaultAnnotationMetadata.registerAnnotationType(entryPointClassValue());
        DefaultAnnotationMetadata.registerAnnotationType(queryValueClassValue());
        // Post defaults consumes, produces and processes to empty Object arrays and uses "/" for
        // value, uri and uris.
        DefaultAnnotationMetadata.registerAnnotationDefaults(postClassValue(), AnnotationUtil.internMapOf("value", "/", "uris", new String[]{"/"}, "consumes", new Object[0], "processes", new Object[0], "single", Boolean.valueOf(false), "uri", "/", "produces", new Object[0]));
        DefaultAnnotationMetadata.registerAnnotationType(defaultScopeClassValue());
        // SingleResult's value defaults to true, unlike the single member of Produces, Consumes,
        // Post and Get, which defaults to false.
        DefaultAnnotationMetadata.registerAnnotationDefaults(singleResultClassValue(), AnnotationUtil.internMapOf("value", Boolean.valueOf(true)));
        DefaultAnnotationMetadata.registerAnnotationDefaults(consumesClassValue(), AnnotationUtil.internMapOf("single", Boolean.valueOf(false), "value", new String[]{"application/json"}));
        DefaultAnnotationMetadata.registerAnnotationType(bodyClassValue());
        DefaultAnnotationMetadata.registerAnnotationDefaults(uriMappingClassValue(), AnnotationUtil.internMapOf("value", "/", "uris", new String[]{"/"}));
        // Besides the same defaults as Post, Get also sets headRoute to true.
        DefaultAnnotationMetadata.registerAnnotationDefaults(getClassValue(), AnnotationUtil.internMapOf("consumes", new Object[0], "headRoute", Boolean.valueOf(true), "uris", new String[]{"/"}, "produces", new Object[0], "processes", new Object[0], "single", Boolean.valueOf(false), "value", "/", "uri", "/"));
    }

    /**
     * Also supplies the DefaultScope value inside $ANNOTATION_METADATA, so it runs during the
     * field initializer, before the static block.
     */
    static AnnotationClassValue singletonClassValue() {
       try {
           // Referencing the class literal loads javax.inject.Singleton.
           return new AnnotationClassValue(Singleton.class);
       } catch (Throwable e) {
           // Any Throwable is caught, for example a NoClassDefFoundError when the class is absent
           // from the classpath. The value is then built from the fully qualified name, so class
           // initialization does not fail.
           return new AnnotationClassValue("javax.inject.Singleton");
       }
   }

    /**
     * Follows the same pattern as singletonClassValue: a class literal first, then the
     * annotation's name if loading throws.
     */
    static AnnotationClassValue executableClassValue() {
       try {
           return new AnnotationClassValue(Executable.class);
       } catch (Throwable e) {
           return new AnnotationClassValue("io.micronaut.context.annotation.Executable");
       }
   }

    /**
     * Used only by the static block to key Controller's defaults.
     */
    static AnnotationClassValue controllerClassValue() {
       try {
           return new AnnotationClassValue(Controller.class);
       } catch (Throwable e) {
           return new AnnotationClassValue("io.micronaut.http.annotation.Controller");
       }
   }

    static AnnotationClassValue bindableClassValue() {
       try {
           return new AnnotationClassValue(Bindable.class);
       } catch (Throwable e) {
           return new AnnotationClassValue("io.micronaut.core.bind.annotation.Bindable");
       }
   }

    /**
     * Produces keeps the class-literal-then-name fallback, like every helper here.
     */
    static AnnotationClassValue producesClassValue() {
       try {
           return new AnnotationClassValue(Produces.class);
       } catch (Throwable e) {
           return new AnnotationClassValue("io.micronaut.http.annotation.Produces");
       }
   }

    static AnnotationClassValue httpMethodMappingClassValue() {
       try {
           return new AnnotationClassValue(HttpMethodMapping.class);
       } catch (Throwable e) {
           return new AnnotationClassValue("io.micronaut.http.annotation.HttpMethodMapping");
       }
   }

    static AnnotationClassValue entryPointClassValue() {
       try {
           return new AnnotationClassValue(EntryPoint.class);
       } catch (Throwable e) {
           return new AnnotationClassValue("io.micronaut.core.annotation.EntryPoint");
       }
   }

    static AnnotationClassValue queryValueClassValue() {
       try {
           return new AnnotationClassValue(QueryValue.class);
       } catch (Throwable e) {
           return new AnnotationClassValue("io.micronaut.http.annotation.QueryValue");
       }
   }

    /**
     * Each call creates a new AnnotationClassValue; nothing is cached between calls.
     */
    static AnnotationClassValue postClassValue() {
       try {
           return new AnnotationClassValue(Post.class);
       } catch (Throwable e) {
           return new AnnotationClassValue("io.micronaut.http.annotation.Post");
       }
   }

    static AnnotationClassValue defaultScopeClassValue() {
       try {
           return new AnnotationClassValue(DefaultScope.class);
       } catch (Throwable e) {
           return new AnnotationClassValue("io.micronaut.context.annotation.DefaultScope");
       }
   }

    /**
     * Falls back to the name of SingleResult if its class cannot be loaded.
     */
    static AnnotationClassValue singleResultClassValue() {
       try {
           return new AnnotationClassValue(SingleResult.class);
       } catch (Throwable e) {
           return new AnnotationClassValue("io.micronaut.core.async.annotation.SingleResult");
       }
   }

    static AnnotationClassValue consumesClassValue() {
       try {
           return new AnnotationClassValue(Consumes.class);
       } catch (Throwable e) {
           return new AnnotationClassValue("io.micronaut.http.annotation.Consumes");
       }
   }

    static AnnotationClassValue bodyClassValue() {
       try {
           return new AnnotationClassValue(Body.class);
       } catch (Throwable e) {
           return new AnnotationClassValue("io.micronaut.http.annotation.Body");
       }
   }

    static AnnotationClassValue uriMappingClassValue() {
       try {
           return new AnnotationClassValue(UriMapping.class);
       } catch (Throwable e) {
           return new AnnotationClassValue("io.micronaut.http.annotation.UriMapping");
       }
   }

    /**
     * getClassValue is a static helper and is separate from Object.getClass.
     */
    static AnnotationClassValue getClassValue() {
       try {
           return new AnnotationClassValue(Get.class);
       } catch (Throwable e) {
           return new AnnotationClassValue("io.micronaut.http.annotation.Get");
       }
   }

    /**
     * Creates the reference for the controller bean definition.
     */
    public $GraphQLControllerDefinitionClass () {
        // Both names are passed as strings, so constructing the reference loads neither
        // GraphQLController nor its definition class. The first string is the bean type, and the
        // second is the definition class that load instantiates.
        super("io.micronaut.configuration.graphql.GraphQLController", "io.micronaut.configuration.graphql.$GraphQLControllerDefinition");
    }

    /**
    * @return The original annotation metadata
    */
    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        // Returns the same static instance on every call, so all readers share one metadata
        // object.
        return $ANNOTATION_METADATA;
    }

    /**
     * @return Create and return a new definition instance
     */
    @Override
    public BeanDefinition load() {
        // Creates a new definition object on each call and keeps no reference to it.
        return new $GraphQLControllerDefinition();
    }

    /**
     * @return The bean definition class
     */
    @Override
    public Class getBeanDefinitionType() {
        // This class literal loads $GraphQLControllerDefinition, unlike the name string given to
        // the constructor.
        return $GraphQLControllerDefinition.class;
    }

    /**
     * @return The target bean type.
     */
    @Override
    public Class getBeanType() {
        // Loads GraphQLController itself, which the string-based constructor avoided.
        return GraphQLController.class;
    }

}
