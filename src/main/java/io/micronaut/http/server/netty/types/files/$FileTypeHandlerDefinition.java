/*
 * Describes to the bean context how to build the FileTypeHandler singleton, whose metadata also
 * carries the Internal and Experimental markers. Its one constructor argument, a
 * FileTypeHandlerConfiguration, is resolved from the context when build runs, so the configuration
 * bean is built first. No fields or setters are injected apart from what the superclass performs.
 */
package io.micronaut.http.server.netty.types.files;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

class $FileTypeHandlerDefinition extends AbstractBeanDefinition<FileTypeHandler> implements BeanFactory {
    protected $FileTypeHandlerDefinition(Class beanType, AnnotationMetadata metadata, boolean requiresReflection, Argument[] arguments) {
        super(beanType, metadata, requiresReflection, arguments);
    }

    public $FileTypeHandlerDefinition() {
        // The single constructor Argument tells the context to supply a
        // FileTypeHandlerConfiguration bean named "configuration"; reflection is not required.
        this(FileTypeHandler.class, new AnnotationMetadataHierarchy(new AnnotationMetadata[]{new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Experimental", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))), AnnotationMetadata.EMPTY_METADATA}), false, new Argument[]{Argument.of(FileTypeHandlerConfiguration.class, "configuration", (AnnotationMetadata)null, (Argument[])null)});
    }

    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        // Index 0 matches the only entry in the Argument array given by the default constructor;
        // the resolved configuration is passed to the FileTypeHandler constructor before any other
        // injection.
        return this.injectBean(resolutionContext, context, new FileTypeHandler((FileTypeHandlerConfiguration)super.getBeanForConstructorArgument(resolutionContext, context, 0)));
    }

    /**
     * Adds nothing of its own and defers entirely to the superclass.
     */
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        return super.injectBean(resolutionContext, context, bean);
    }

    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $FileTypeHandlerDefinitionClass.$ANNOTATION_METADATA;
    }

    /**
     * Maps each implemented supertype name to its type arguments:
     * NettyCustomizableResponseTypeHandler has its parameter T bound to Object, while Ordered maps
     * to null because it takes no type arguments.
     */
    public Map getTypeArgumentsMap() {
        return CollectionUtils.mapOf("io.micronaut.http.server.netty.types.NettyCustomizableResponseTypeHandler", new Argument[]{Argument.of(Object.class, "T")}, "io.micronaut.core.order.Ordered", null);
    }
}
