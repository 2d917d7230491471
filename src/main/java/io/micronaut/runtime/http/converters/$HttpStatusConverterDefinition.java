/*
 * Describes to the bean context how to create the HttpStatusConverter bean. The constructor builds
 * annotation metadata marking it a singleton, requiring HttpStatus on the classpath and indexed
 * under TypeConverter. build creates the instance with its no-argument constructor and passes it
 * through injectBean. getTypeArgumentsMap reports that the converter's TypeConverter type
 * arguments are Number to HttpStatus.
 */
package io.micronaut.runtime.http.converters;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;

import java.util.Collections;
import java.util.Map;

/**
 * Bean definition for {@link HttpStatusConverter}.
 *
 */
/*Not Public*/ class $HttpStatusConverterDefinition extends AbstractBeanDefinition<HttpStatusConverter> implements BeanFactory {

    /**
     * Forwards everything to AbstractBeanDefinition; the public constructor below is the only
     * caller shown.
     */
    protected $HttpStatusConverterDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArguments) {
        super(beanType, annotationMetadata, requiresReflection, constructorArguments);
    }

    public $HttpStatusConverterDefinition() {
        // Passing false for requiresReflection fits build calling the constructor directly, and
        // null constructor arguments fits that constructor taking no parameters. The last map ties
        // the Scope stereotype to Singleton so the scope can be found through it.
        this(HttpStatusConverter.class, new AnnotationMetadataHierarchy(
            new io.micronaut.inject.annotation.DefaultAnnotationMetadata(
            (Map) AnnotationUtil.internMapOf(
                javax.inject.Singleton.class.getName(),
                Collections.emptyMap(),
                io.micronaut.context.annotation.Requirements.class.getName(),
                AnnotationUtil.internMapOf(
                    "value",
                    new AnnotationValue[] {new AnnotationValue<>(
                        io.micronaut.context.annotation.Requires.class.getName(),
                        (Map) AnnotationUtil.internMapOf("classes",
                                new AnnotationClassValue[] {httpStatusClassValue()}
                        )
                    )}
                )
            ),
            (Map) AnnotationUtil.internMapOf(
                javax.inject.Scope.class.getName(),
                Collections.emptyMap()
            ),
            (Map) AnnotationUtil.internMapOf(
                javax.inject.Scope.class.getName(),
                Collections.emptyMap()
            ),
            (Map) AnnotationUtil.internMapOf(
                javax.inject.Singleton.class.getName(),
                Collections.emptyMap(),
                io.micronaut.context.annotation.Requirements.class.getName(),
                AnnotationUtil.internMapOf(
                    "value",
                    new AnnotationValue[] {new AnnotationValue<>(
                        io.micronaut.context.annotation.Requires.class.getName(),
                        (Map) AnnotationUtil.internMapOf("classes",
                                new AnnotationClassValue[] {httpStatusClassValue()}
                        )
                    )}
                ),
                io.micronaut.core.annotation.Indexes.class.getName(),
                AnnotationUtil.internMapOf(
                    "value",
                    new AnnotationValue[] {new AnnotationValue<>(
                        io.micronaut.core.annotation.Indexed.class.getName(),
                        (Map) AnnotationUtil.internMapOf("value",
                                typeConverterClassValue()
                        )
                    )}
                )
            ),
            (Map) AnnotationUtil.internMapOf(
                javax.inject.Scope.class.getName(),
                AnnotationUtil.internListOf(
                    javax.inject.Singleton.class.getName()
                )
            )
        ), AnnotationMetadata.EMPTY_METADATA), false, null);
    }

    /**
     * Any Throwable, such as a missing class, falls back to a value holding only the class name.
     * Metadata construction then survives, and the Requires condition can fail instead of this
     * constructor throwing.
     */
    static  AnnotationClassValue httpStatusClassValue() {
        try {
            return new AnnotationClassValue<>(io.micronaut.http.HttpStatus.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.http.HttpStatus");
        }
    }
            
    /**
     * Uses the same name-only fallback as httpStatusClassValue if TypeConverter cannot be loaded.
     */
    static  AnnotationClassValue typeConverterClassValue() {
        try {
            return new AnnotationClassValue<>(io.micronaut.core.convert.TypeConverter.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.core.convert.TypeConverter");
        }
    }
            
    @Override
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        // Created directly with no constructor arguments, matching the null argument array given
        // to the superclass.
        final io.micronaut.runtime.http.converters.HttpStatusConverter $self = new io.micronaut.runtime.http.converters.HttpStatusConverter();
        // The override below only delegates, so no fields or methods are injected beyond what the
        // superclass does.
        return injectBean(resolutionContext, context, $self);
    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object beanInstance) {
        return super.injectBean(resolutionContext, context, beanInstance);
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns metadata held as a constant on a separate class instead of the hierarchy built
        // in the constructor.
        return $HttpStatusConverterDefinitionClass.$ANNOTATION_METADATA;
    }

    @Override
    public Map getTypeArgumentsMap() {
        // Keyed by the interface name, S is bound to Number and T to HttpStatus. A lookup for
        // converting, say, an Integer 404 to HttpStatus can then match this bean by its generic
        // arguments.
        return CollectionUtils.mapOf("io.micronaut.core.convert.TypeConverter" , new Argument[] {Argument.of(java.lang.Number.class,"S"), Argument.of(io.micronaut.http.HttpStatus.class,"T")});
    }
}
