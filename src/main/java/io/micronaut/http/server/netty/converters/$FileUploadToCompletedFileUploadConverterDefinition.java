/*
 * Describes how the container builds the FileUploadToCompletedFileUploadConverter singleton, a
 * TypeConverter from the Netty FileUpload to CompletedFileUpload. Its constructor takes no
 * dependencies, so build just instantiates it and passes it through injectBean. The metadata marks
 * the bean Singleton and indexed under TypeConverter. resolveAnnotationMetadata answers from the
 * static constant of the companion reference class, which holds the same maps.
 */
package io.micronaut.http.server.netty.converters;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.http.multipart.CompletedFileUpload;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.netty.handler.codec.http.multipart.FileUpload;

import java.util.Collections;
import java.util.Map;

/**
 * Bean definition for {@link io.micronaut.http.server.netty.converters.FileUploadToCompletedFileUploadConverter}.
 *
 * @see io.micronaut.http.server.netty.converters.FileUploadToCompletedFileUploadConverter Class
 * @see io.micronaut.context.BeanResolutionContext Bean resolution context
 * @see io.micronaut.context.BeanContext Bean context
 * @see io.micronaut.inject.BeanFactory Bean factory
 */
@SuppressWarnings("unchecked")
/* package private*/ class $FileUploadToCompletedFileUploadConverterDefinition extends AbstractBeanDefinition<FileUploadToCompletedFileUploadConverter>  implements BeanFactory {
    /**
     * Constructor.
     * @param beanType The bean type
     * @param annotationMetadata The annotation metadata
     * @param requiresReflection Whether the bean requires reflection
     * @param constructorArguments a{@link Argument}
     */

    protected $FileUploadToCompletedFileUploadConverterDefinition( Class<FileUploadToCompletedFileUploadConverter> beanType, AnnotationMetadata annotationMetadata,  boolean requiresReflection,  Argument[] constructorArguments) {
        // Passes the description through unchanged; only the public no-argument constructor below
        // calls it.
        super(beanType, annotationMetadata, requiresReflection, constructorArguments);

    }

    /**
     * Takes no arguments, so the reference class's load method can create it directly.
     */
    public $FileUploadToCompletedFileUploadConverterDefinition() {
        // The five maps hold Singleton as the declared annotation, Scope as its stereotype, an
        // Indexes entry whose Indexed value is the TypeConverter class, and a final map linking
        // Scope to Singleton. The false means construction needs no reflection, and the null means
        // there are no constructor arguments.
        this(FileUploadToCompletedFileUploadConverter.class

                , new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata( (Map) AnnotationUtil.internMapOf(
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
        )), AnnotationMetadata.EMPTY_METADATA)

                , false
                , null)
        ;
    }

    static AnnotationClassValue typeConverterClassValue() {
        // Throwable is caught, not just Exception, because an unloadable class shows up as an
        // Error such as NoClassDefFoundError; the fallback still lets the metadata name the type.
        try {
            return new AnnotationClassValue(io.micronaut.core.convert.TypeConverter.class);
        } catch (Throwable e) {
            // class cannot be loaded, refer to it by name
            return new AnnotationClassValue("io.micronaut.core.convert.TypeConverter");
        }
    }

    
    /**
     * Builds a new instance of the defined bean.
     * @param resolutionContext The resolution context
     * @param context The context
     * @param definition The bean definition to build
     * @return The built instance
     */
    public  Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        // No dependencies are resolved before construction; the fresh converter goes straight to
        // injectBean, whose result is returned.
        return injectBean(resolutionContext, context, new FileUploadToCompletedFileUploadConverter());
    }


    @Override
    protected  Object injectBean( BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // Plain delegation; the superclass result is what build hands back.
        return super.injectBean(resolutionContext, context, bean);
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the reference class's constant, whose maps match those built in the constructor,
        // so every lookup shares one metadata object.
        return $FileUploadToCompletedFileUploadConverterDefinitionClass.$ANNOTATION_METADATA;
    }

    @Override
    public Map getTypeArgumentsMap() {
        // Lists TypeConverter's type variables in order: S, the source, is the Netty FileUpload,
        // and T, the target, is CompletedFileUpload.
        return  CollectionUtils.mapOf(
            "io.micronaut.core.convert.TypeConverter",
                        new Argument[] { Argument.of(FileUpload.class, "S"),
                Argument.of(CompletedFileUpload.class, "T") }
                

        );
    }
}
