package io.micronaut.http.server.exceptions;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.http.HttpResponse;
import io.micronaut.http.exceptions.HttpStatusException;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Map;

class $HttpStatusHandlerDefinition extends AbstractBeanDefinition<HttpStatusHandler> implements BeanFactory {

	protected $HttpStatusHandlerDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean singleCreation, Argument[] requiredComponents)  {
		super(beanType, annotationMetadata, singleCreation, requiredComponents);
	}

	public $HttpStatusHandlerDefinition()  {
		this(io.micronaut.http.server.exceptions.HttpStatusHandler.class, new AnnotationMetadataHierarchy((AnnotationMetadata)new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", (Object)(java.util.Collections.EMPTY_MAP), "io.micronaut.context.annotation.Primary", (Object)(java.util.Collections.EMPTY_MAP), "io.micronaut.http.annotation.Produces", (Object)(java.util.Collections.EMPTY_MAP)}), (Map)AnnotationUtil.internMapOf(new Object[]{"javax.inject.Qualifier", (Object)(java.util.Collections.EMPTY_MAP), "javax.inject.Scope", (Object)(java.util.Collections.EMPTY_MAP)}), (Map)AnnotationUtil.internMapOf(new Object[]{"javax.inject.Qualifier", (Object)(java.util.Collections.EMPTY_MAP), "javax.inject.Scope", (Object)(java.util.Collections.EMPTY_MAP)}), (Map)AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", (Object)(java.util.Collections.EMPTY_MAP), "io.micronaut.context.annotation.Primary", (Object)(java.util.Collections.EMPTY_MAP), "io.micronaut.http.annotation.Produces", (Object)(java.util.Collections.EMPTY_MAP)}), (Map)AnnotationUtil.internMapOf(new Object[]{"javax.inject.Qualifier", (Object)(AnnotationUtil.internListOf(new String[]{"io.micronaut.context.annotation.Primary"})), "javax.inject.Scope", (Object)(AnnotationUtil.internListOf(new String[]{"javax.inject.Singleton"}))})), (AnnotationMetadata)AnnotationMetadata.EMPTY_METADATA), false, null);
	}

	public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition)  {
		return (HttpStatusHandler)injectBean((BeanResolutionContext)resolutionContext, (BeanContext)context, (Object)new io.micronaut.http.server.exceptions.HttpStatusHandler());
	}

	protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean)  {
		return super.injectBean(resolutionContext, (DefaultBeanContext)context, bean);
	}

	protected AnnotationMetadata resolveAnnotationMetadata()  {
		return $HttpStatusHandlerDefinitionClass.$ANNOTATION_METADATA;
	}

	public Map getTypeArgumentsMap()  {
		return CollectionUtils.mapOf(new Object[]{"io.micronaut.http.server.exceptions.ExceptionHandler", (Object)(new Argument[]{(Argument)Argument.of(HttpStatusException.class, "T"), (Argument)Argument.of(HttpResponse.class, "R")})});
	}
}
