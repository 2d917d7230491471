/*
 * Describes the ByteBufToObjectConverter bean to the bean context without loading its full
 * definition. The constructor records the bean and definition class names, and the static metadata
 * answers annotation queries. load() builds the real definition only when it is asked for. The
 * metadata marks the bean as a singleton and indexes it under TypeConverter, so lookups by that
 * type can find it.
 */
package io.micronaut.http.server.netty.converters;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Bean definition reference class for {@link io.micronaut.http.server.netty.converters.ByteBufToObjectConverter}.
 *
 * @see io.micronaut.http.server.netty.converters.ByteBufToObjectConverter Class
 * @see io.micronaut.context.BeanResolutionContext Bean resolution context
 * @see io.micronaut.context.BeanContext Bean context
 * @see io.micronaut.inject.BeanFactory Bean factory
 */
public class $ByteBufToObjectConverterDefinitionClass extends AbstractBeanDefinitionReference
{

    /**
     * Of the five maps, the last links the Scope stereotype to Singleton, so the bean's scope
     * resolves through that annotation. The Indexes entry holds one Indexed value naming
     * TypeConverter, which lets the bean be found by that type.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata( (Map) AnnotationUtil.internMapOf(
        "javax.inject.Singleton",Collections.EMPTY_MAP 
        ),
(Map) AnnotationUtil.internMapOf(
        "javax.inject.Scope",Collections.EMPTY_MAP 
        ),
(Map) AnnotationUtil.internMapOf(
        "javax.inject.Scope",Collections.EMPTY_MAP 
        ),
(Map) AnnotationUtil.internMapOf(
        "javax.inject.Singleton",Collections.EMPTY_MAP, 
        "io.micronaut.core.annotation.Indexes",AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", AnnotationUtil.internMapOf("value",typeConverterClassValue()))})
        ),
(Map) AnnotationUtil.internMapOf(
        "javax.inject.Scope",AnnotationUtil.internListOf("javax.inject.Singleton") 
        ));

    static  {
        // Static initializers run in textual order, so the metadata above is already built when
        // Indexed is registered as a known annotation type.
        DefaultAnnotationMetadata.registerAnnotationType(indexedClassValue());
    }

    static AnnotationClassValue typeConverterClassValue() {
        // Catching Throwable rather than Exception matters because an absent class shows up as
        // NoClassDefFoundError, which is an Error. The name-based value keeps the metadata usable
        // either way.
        try {
            return new AnnotationClassValue(io.micronaut.core.convert.TypeConverter.class);
        } catch (Throwable e) {
            // class cannot be loaded, refer to it by name
            return new AnnotationClassValue("io.micronaut.core.convert.TypeConverter");
        }
    }

    static AnnotationClassValue indexedClassValue() {
        try {
            return new AnnotationClassValue(io.micronaut.core.annotation.Indexed.class);
        } catch (Throwable e) {
            // class cannot be loaded, refer to it by name
            return new AnnotationClassValue("io.micronaut.core.annotation.Indexed");
        }
    }

    public $ByteBufToObjectConverterDefinitionClass()
    {
        // Both names are passed as strings, so building the reference needs neither class loaded;
        // the class literals appear only in the methods below.
        super("io.micronaut.http.server.netty.converters.ByteBufToObjectConverter", "io.micronaut.http.server.netty.converters.$ByteBufToObjectConverterDefinition");
    }

    /**
     * @return The bean type
     */
    public Class getBeanType() {
        return io.micronaut.http.server.netty.converters.ByteBufToObjectConverter.class;
    }

    /**
     * @return The bean definition type
     */
    public Class getBeanDefinitionType() {
        return io.micronaut.http.server.netty.converters.$ByteBufToObjectConverterDefinition.class;
    }

    /**
     * @return Loads the actual bean definition
     */
    public BeanDefinition load() {
        // Each call builds a fresh definition, and nothing here caches it.
        return new $ByteBufToObjectConverterDefinition();
    }

    /**
     * @return The annotation metadata for the bean
     */
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

}
