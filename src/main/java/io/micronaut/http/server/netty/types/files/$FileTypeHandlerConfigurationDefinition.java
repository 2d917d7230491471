/*
 * Describes to the bean context how to build and fill a FileTypeHandlerConfiguration singleton
 * bound to the "netty.responses.file" configuration prefix. The constructors record the class's
 * annotation metadata and two setter injection points, one for the cache-seconds property and one
 * for the cache-control property. build creates the object with its no-argument constructor and
 * passes it to injectBean. injectBean calls each setter only when the context holds a value for
 * it, so the object's own defaults stay in place for anything left unconfigured, then hands the
 * bean to the superclass for the rest of its injection.
 */
package io.micronaut.http.server.netty.types.files;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

class $FileTypeHandlerConfigurationDefinition extends AbstractBeanDefinition<FileTypeHandlerConfiguration> implements BeanFactory {
    /**
     * Passes type, metadata and constructor arguments to the superclass, then registers the
     * setters; the order of the two addInjectionPoint calls fixes their method indexes, 0 then 1,
     * which injectBean uses to look values up.
     */
    protected $FileTypeHandlerConfigurationDefinition(Class beanType, AnnotationMetadata metadata, boolean requiresReflection, Argument[] arguments) {
        super(beanType, metadata, requiresReflection, arguments);
        // Method index 0: setCacheSeconds takes one int, resolved from the property
        // "netty.responses.file.cache-seconds" through the PropertySource entry in its metadata;
        // the final false marks it as callable without reflection.
        super.addInjectionPoint(FileTypeHandlerConfiguration.class, "setCacheSeconds", new Argument[]{Argument.of(int.class, "cacheSeconds", (AnnotationMetadata)null, (Argument[])null)}, new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", (Map)AnnotationUtil.internMapOf("name", "netty.responses.file.cache-seconds"))})), null, null, (Map)AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", (Map)AnnotationUtil.internMapOf("name", "netty.responses.file.cache-seconds"))})), null), false);
        // Method index 1: setCacheControl takes a CacheControlConfiguration, resolved from the
        // property "netty.responses.file.cache-control".
        super.addInjectionPoint(FileTypeHandlerConfiguration.class, "setCacheControl", new Argument[]{Argument.of(FileTypeHandlerConfiguration.CacheControlConfiguration.class, "cacheControl", (AnnotationMetadata)null, (Argument[])null)}, new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", (Map)AnnotationUtil.internMapOf("name", "netty.responses.file.cache-control"))})), null, null, (Map)AnnotationUtil.internMapOf("io.micronaut.context.annotation.PropertySource", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", (Map)AnnotationUtil.internMapOf("name", "netty.responses.file.cache-control"))})), null), false);
    }

    /**
     * Used by the bean context to load this definition.
     */
    public $FileTypeHandlerConfigurationDefinition() {
        // The metadata holds ConfigurationProperties("netty.responses.file") as declared, with
        // Singleton, Scope and ConfigurationReader as stereotypes reached through it; reflection
        // is not required and the constructor takes no arguments.
        this(FileTypeHandlerConfiguration.class, new AnnotationMetadataHierarchy(new AnnotationMetadata[]{new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "netty.responses.file")), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "netty.responses.file")), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "netty.responses.file")), (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "netty.responses.file")), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"), "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties", "javax.inject.Singleton"), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"))), AnnotationMetadata.EMPTY_METADATA}), false, (Argument[])null);
    }

    /**
     * Creates the object with its no-argument constructor and fills it through injectBean, so the
     * configured values are already set when the bean is returned.
     */
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        return this.injectBean(resolutionContext, context, new FileTypeHandlerConfiguration());
    }

    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // When this check fails, both setters are skipped and the object keeps the values its
        // constructor gave it.
        if (this.containsProperties(resolutionContext, context)) {
            FileTypeHandlerConfiguration beanWithValues = (FileTypeHandlerConfiguration)bean;
            // The pair (0, 0) means method index 0, argument 0, which is setCacheSeconds; the
            // value is called for only if one exists, so a missing key never reaches the setter.
            if (this.containsValueForMethodArgument(resolutionContext, context, 0, 0)) {
                beanWithValues.setCacheSeconds((Integer)super.getValueForMethodArgument(resolutionContext, context, 0, 0));
            }

            // The pair (1, 0) addresses the only argument of setCacheControl.
            if (this.containsValueForMethodArgument(resolutionContext, context, 1, 0)) {
                beanWithValues.setCacheControl((FileTypeHandlerConfiguration.CacheControlConfiguration)super.getValueForMethodArgument(resolutionContext, context, 1, 0));
            }
        }

        // Runs the superclass's injection for the injection points it holds, after the setters
        // above.
        return super.injectBean(resolutionContext, context, bean);
    }

    /**
     * Returns the metadata held in the static field of
     * $FileTypeHandlerConfigurationDefinitionClass in place of building it again.
     */
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $FileTypeHandlerConfigurationDefinitionClass.$ANNOTATION_METADATA;
    }
}
