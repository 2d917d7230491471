/*
 * Describes the JCacheManager bean to the container without creating its full definition. The
 * shared annotation metadata has three effects. The bean applies only when a javax.cache
 * CacheManager bean exists and micronaut.jcache.enabled is true, which it is by default. It is
 * marked Primary. It replaces DefaultCacheManager. The loader helpers resolve annotation classes
 * by literal, falling back to the class name if loading fails. load() builds the real definition
 * on demand.
 */
package io.micronaut.cache.jcache;

import io.micronaut.cache.DefaultCacheManager;
import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.context.annotation.Replaces;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.cache.CacheManager;

public class $JCacheManagerDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * The declared and full annotation maps carry the same requirements, Primary and Replaces
     * entries. The last map lists Primary under javax.inject.Qualifier, so Primary is treated as a
     * qualifier stereotype. Replaces names DefaultCacheManager under both bean and value.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{
                    new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{loadCacheManagerClassValue()})),
                    new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("property", "micronaut.jcache.enabled", "value", "true", "defaultValue", "true"))
            }), "io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Replaces", AnnotationUtil.internMapOf("bean", loadDefaultCacheManagerClassValue(), "value", loadDefaultCacheManagerClassValue())), (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf("value", new AnnotationValue[]{
                    new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("beans", new AnnotationClassValue[]{loadCacheManagerClassValue()})),
                    new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf("property", "micronaut.jcache.enabled", "value", "true", "defaultValue", "true"))
            }), "io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Replaces", AnnotationUtil.internMapOf("bean", loadDefaultCacheManagerClassValue(), "value", loadDefaultCacheManagerClassValue())), (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", AnnotationUtil.internListOf("io.micronaut.context.annotation.Primary")));

    static {
        // Registers member defaults so lookups without explicit values still resolve: Nonnull's
        // when yields ALWAYS, and Replaces' qualifier yields an empty array.
        DefaultAnnotationMetadata.registerAnnotationDefaults(loadNonnullClassValue(), AnnotationUtil.internMapOf("when", "ALWAYS"));
        DefaultAnnotationMetadata.registerAnnotationDefaults(loadReplacesClassValue(), AnnotationUtil.internMapOf("qualifier", new Object[0]));
    }

    /**
     * The class literal can throw a linkage error when the javax.cache API is absent at runtime.
     * Catching Throwable and falling back to the class name lets the metadata above still be
     * built, and the beans requirement then simply fails to match.
     */
    static AnnotationClassValue loadCacheManagerClassValue() {
        try {
            return new AnnotationClassValue(CacheManager.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.cache.CacheManager");
        }
    }

    /**
     * The same fallback as above, for DefaultCacheManager. The name is used for both the bean and
     * value members of Replaces.
     */
    static AnnotationClassValue loadDefaultCacheManagerClassValue() {
        try {
            return new AnnotationClassValue(DefaultCacheManager.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.cache.DefaultCacheManager");
        }
    }

    static AnnotationClassValue loadNonnullClassValue() {
        try {
            return new AnnotationClassValue(Nonnull.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.annotation.Nonnull");
        }
    }

    static AnnotationClassValue loadReplacesClassValue() {
        try {
            return new AnnotationClassValue(Replaces.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Replaces");
        }
    }

    public $JCacheManagerDefinitionClass() {
        // Passes the bean type name and the definition class name as strings, so neither class is
        // loaded just to build this reference.
        super("io.micronaut.cache.jcache.JCacheManager", "io.micronaut.cache.jcache.$JCacheManagerDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Each call returns a fresh definition instance. This reference keeps no cached copy.
        return new $JCacheManagerDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $JCacheManagerDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return JCacheManager.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        // Returns the one static metadata instance shared by every reference object.
        return $ANNOTATION_METADATA;
    }
}
