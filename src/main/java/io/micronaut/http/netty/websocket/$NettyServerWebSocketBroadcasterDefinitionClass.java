/*
 * Describes the NettyServerWebSocketBroadcaster bean to the container without loading its full
 * definition: the static metadata marks it as a Singleton (with Scope as the stereotype behind it)
 * and records a Requires condition that a WebSocketSessionRepository bean must exist. The static
 * block registers default values for Requires, and the three load helpers build the class values
 * used in that metadata. The container can read the names and metadata from this reference, and
 * only load() builds the real definition object.
 */
package io.micronaut.http.netty.websocket;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.condition.TrueCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Reference for {@link NettyServerWebSocketBroadcaster}.
 */
public class $NettyServerWebSocketBroadcasterDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * The annotation metadata.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            (Map) AnnotationUtil.internMapOf(
                    javax.inject.Singleton.class.getName(), Collections.EMPTY_MAP, 
                    io.micronaut.context.annotation.Requirements.class.getName(), AnnotationUtil.internMapOf("value", new AnnotationValue[] { new AnnotationValue<Requires>(
                                    Requires.class.getName(), 
                                    (Map) AnnotationUtil.internMapOf("beans", new AnnotationClassValue[] { loadWebSocketSessionRepositoryClassValue() })
                            ) })
            ),
            (Map) AnnotationUtil.internMapOf(
                    javax.inject.Scope.class.getName(), Collections.EMPTY_MAP
            ),
            (Map) AnnotationUtil.internMapOf(
                    javax.inject.Scope.class.getName(), Collections.EMPTY_MAP
            ),
            (Map) AnnotationUtil.internMapOf(
                    javax.inject.Singleton.class.getName(), Collections.EMPTY_MAP, 
                    io.micronaut.context.annotation.Requirements.class.getName(), AnnotationUtil.internMapOf("value", new AnnotationValue[] { new AnnotationValue<Requires>(
                                    Requires.class.getName(), 
                                    (Map) AnnotationUtil.internMapOf("beans", new AnnotationClassValue[] { loadWebSocketSessionRepositoryClassValue() })
                            ) })
            ),
            (Map) AnnotationUtil.internMapOf(
                    javax.inject.Scope.class.getName(), AnnotationUtil.internListOf(
                            javax.inject.Singleton.class.getName()
                    )
            )
    );

    static {
        // Registers a default for every Requires member, so reading an unset member yields a value
        // rather than nothing: array members default to empty, sdk to MICRONAUT and condition to
        // TrueCondition.
        DefaultAnnotationMetadata.registerAnnotationDefaults(
                loadRequiresClassValue(),
                AnnotationUtil.internMapOf("classes", new Object[0], 
                        "notEnv", new Object[0], 
                        "sdk", "MICRONAUT", 
                        "missingClasses", new Object[0], 
                        "notOs", new Object[0], 
                        "env", new Object[0], 
                        "condition", loadTrueConditionClassValue(), 
                        "entities", new Object[0], 
                        "missingBeans", new Object[0], 
                        "missingConfigurations", new Object[0], 
                        "resources", new Object[0], 
                        "missing", new Object[0], 
                        "beans", new Object[0], 
                        "os", new Object[0])
        );
    }

    /**
     * Supplies the single entry of the Requires "beans" member; it is called twice while building
     * the metadata, once for the declared and once for the full annotation map.
     */
    static AnnotationClassValue loadWebSocketSessionRepositoryClassValue() {
        try {
                // Referencing the class literal can throw, for example NoClassDefFoundError when
                // the class is absent at runtime, so any Throwable is caught.
                return new AnnotationClassValue<>(io.micronaut.http.netty.websocket.WebSocketSessionRepository.class);
        } catch(Throwable e) {
                // Falls back to the class name as a string, so the metadata can still be built and
                // the requirement can report the missing class instead of failing class
                // initialisation.
                return new AnnotationClassValue<>("io.micronaut.http.netty.websocket.WebSocketSessionRepository");
        }
    }

    /**
     * Same fallback pattern, producing the key under which the Requires defaults are registered.
     */
    static AnnotationClassValue loadRequiresClassValue() {
        try {
                return new AnnotationClassValue<>(Requires.class);
        } catch(Throwable e) {
                return new AnnotationClassValue<>("io.micronaut.context.annotation.Requires");
        }
    }

    /**
     * Same fallback pattern, producing the default value for the Requires condition member.
     */
    static AnnotationClassValue loadTrueConditionClassValue() {
        try {
                return new AnnotationClassValue<>(TrueCondition.class);
        } catch(Throwable e) {
                return new AnnotationClassValue<>("io.micronaut.context.condition.TrueCondition");
        }
    }

    /**
     * Default constructor.
     */
    public $NettyServerWebSocketBroadcasterDefinitionClass() {
        // Both the bean type and the definition type are passed as strings; the classes themselves
        // are only touched by load, getBeanDefinitionType and getBeanType.
        super("io.micronaut.http.netty.websocket.NettyServerWebSocketBroadcaster", "io.micronaut.http.netty.websocket.$NettyServerWebSocketBroadcasterDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Creates a new definition instance on every call; nothing is cached here.
        return new $NettyServerWebSocketBroadcasterDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $NettyServerWebSocketBroadcasterDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return NettyServerWebSocketBroadcaster.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
            // Returns the one static instance, so the Requires condition can be evaluated from the
            // reference before load is called.
            return $NettyServerWebSocketBroadcasterDefinitionClass.$ANNOTATION_METADATA;
    }
}
