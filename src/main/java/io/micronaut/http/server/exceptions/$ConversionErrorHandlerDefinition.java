/*
 * Tells the bean context how to build ConversionErrorHandler and which exception it serves. The
 * public constructor passes the bean type and annotation metadata to AbstractBeanDefinition. build
 * creates the handler through its no-argument constructor and runs it through injectBean.
 * getTypeArgumentsMap binds the ExceptionHandler generics to ConversionErrorException and
 * HttpResponse. resolveAnnotationMetadata returns the static metadata from
 * $ConversionErrorHandlerDefinitionClass.
 */
package io.micronaut.http.server.exceptions;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.convert.exceptions.ConversionErrorException;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.http.HttpResponse;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Map;

class $ConversionErrorHandlerDefinition extends AbstractBeanDefinition<ConversionErrorHandler> implements BeanFactory {

	/**
	 * Hands every argument straight to AbstractBeanDefinition without checks.
	 */
	protected $ConversionErrorHandlerDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] arguments)  {
		super(beanType, annotationMetadata, requiresReflection, arguments);
	}

	public $ConversionErrorHandlerDefinition()  {
		// Metadata declares Singleton, Primary and Produces, groups Primary under Qualifier and
		// Singleton under Scope, and sits over EMPTY_METADATA; false requests no reflective
		// injection and null fits the no-argument constructor used by build.
		this(io.micronaut.http.server.exceptions.ConversionErrorHandler.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", java.util.Collections.EMPTY_MAP, "io.micronaut.context.annotation.Primary", java.util.Collections.EMPTY_MAP, "io.micronaut.http.annotation.Produces", java.util.Collections.EMPTY_MAP}), (Map)AnnotationUtil.internMapOf(new Object[]{"javax.inject.Qualifier", java.util.Collections.EMPTY_MAP, "javax.inject.Scope", java.util.Collections.EMPTY_MAP}), (Map)AnnotationUtil.internMapOf(new Object[]{"javax.inject.Qualifier", java.util.Collections.EMPTY_MAP, "javax.inject.Scope", java.util.Collections.EMPTY_MAP}), (Map)AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", java.util.Collections.EMPTY_MAP, "io.micronaut.context.annotation.Primary", java.util.Collections.EMPTY_MAP, "io.micronaut.http.annotation.Produces", java.util.Collections.EMPTY_MAP}), (Map)AnnotationUtil.internMapOf(new Object[]{"javax.inject.Qualifier", AnnotationUtil.internListOf(new String[]{"io.micronaut.context.annotation.Primary"}), "javax.inject.Scope", AnnotationUtil.internListOf(new String[]{"javax.inject.Singleton"})})), AnnotationMetadata.EMPTY_METADATA), false, null);
	}

	/**
	 * Ignores the definition parameter and creates a new handler on each call; no instance is
	 * cached here.
	 */
	public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition)  {
		return injectBean(resolutionContext, context, new io.micronaut.http.server.exceptions.ConversionErrorHandler());
	}

	/**
	 * Contributes nothing beyond AbstractBeanDefinition.injectBean, since the handler has no
	 * injection points declared here.
	 */
	protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean)  {
		return super.injectBean(resolutionContext, context, bean);
	}

	/**
	 * Shares the reference class's static metadata, keeping the annotations reported by the
	 * reference and the definition identical.
	 */
	protected AnnotationMetadata resolveAnnotationMetadata()  {
		return $ConversionErrorHandlerDefinitionClass.$ANNOTATION_METADATA;
	}

	/**
	 * Positions matter: T maps to ConversionErrorException and R to HttpResponse under the
	 * ExceptionHandler interface name; each call builds a fresh map.
	 */
	public Map getTypeArgumentsMap()  {
		return CollectionUtils.mapOf(new Object[]{"io.micronaut.http.server.exceptions.ExceptionHandler", new Argument[]{Argument.of(ConversionErrorException.class, "T"), Argument.of(HttpResponse.class, "R")}});
	}
}
