/*
 * Describes how the bean context builds JsonExceptionHandler, which handles Jackson's
 * JsonProcessingException. The constructor passes the type and annotation metadata to
 * AbstractBeanDefinition. build makes the handler with no arguments and passes it to injectBean.
 * Unlike the other handlers, its metadata has no Primary or Qualifier, and Produces carries
 * application/json explicitly. Its result type R is Object rather than HttpResponse.
 */
package io.micronaut.http.server.exceptions;

import com.fasterxml.jackson.core.JsonProcessingException;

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

import java.util.Map;

class $JsonExceptionHandlerDefinition extends AbstractBeanDefinition<JsonExceptionHandler> implements BeanFactory {

	protected $JsonExceptionHandlerDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] arguments)  {
		super(beanType, annotationMetadata, requiresReflection, arguments);
	}

	public $JsonExceptionHandlerDefinition()  {
		// Singleton is the sole Scope and no Qualifier is recorded, so this bean is not marked
		// Primary; Produces lists application/json directly instead of relying on registered
		// defaults.
		this(io.micronaut.http.server.exceptions.JsonExceptionHandler.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", java.util.Collections.EMPTY_MAP, "io.micronaut.http.annotation.Produces", AnnotationUtil.internMapOf(new Object[]{"value", new String[]{"application/json"}})}), (Map)AnnotationUtil.internMapOf(new Object[]{"javax.inject.Scope", java.util.Collections.EMPTY_MAP}), (Map)AnnotationUtil.internMapOf(new Object[]{"javax.inject.Scope", java.util.Collections.EMPTY_MAP}), (Map)AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", java.util.Collections.EMPTY_MAP, "io.micronaut.http.annotation.Produces", AnnotationUtil.internMapOf(new Object[]{"value", new String[]{"application/json"}})}), (Map)AnnotationUtil.internMapOf(new Object[]{"javax.inject.Scope", AnnotationUtil.internListOf(new String[]{"javax.inject.Singleton"})})), AnnotationMetadata.EMPTY_METADATA), false, null);
	}

	/**
	 * Each call creates a new handler and ignores the definition argument.
	 */
	public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition)  {
		return injectBean(resolutionContext, context, new io.micronaut.http.server.exceptions.JsonExceptionHandler());
	}

	protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean)  {
		return super.injectBean(resolutionContext, context, bean);
	}

	/**
	 * Returns $JsonExceptionHandlerDefinitionClass's static metadata, not the hierarchy passed to
	 * the constructor.
	 */
	protected AnnotationMetadata resolveAnnotationMetadata()  {
		return $JsonExceptionHandlerDefinitionClass.$ANNOTATION_METADATA;
	}

	public Map getTypeArgumentsMap()  {
		// T is bound to JsonProcessingException and R to Object, so the handler's result type is
		// not narrowed to HttpResponse; a new map is built per call.
		return CollectionUtils.mapOf(new Object[]{"io.micronaut.http.server.exceptions.ExceptionHandler", new Argument[]{Argument.of(JsonProcessingException.class, "T"), Argument.of(Object.class, "R")}});
	}
}
