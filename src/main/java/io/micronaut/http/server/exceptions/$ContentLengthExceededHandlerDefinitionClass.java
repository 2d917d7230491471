/*
 * Gives the bean context a light reference to ContentLengthExceededHandler, exposing its type and
 * annotations without building the full definition. load creates a
 * $ContentLengthExceededHandlerDefinition only when asked. The static metadata field is shared
 * with that definition through its resolveAnnotationMetadata. The static block registers the
 * Produces defaults when this class is first initialised.
 */
package io.micronaut.http.server.exceptions;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Map;

public class $ContentLengthExceededHandlerDefinitionClass extends AbstractBeanDefinitionReference {

	/**
	 * Produces is listed with an empty member map, so its members come from the defaults the
	 * static block registers.
	 */
	public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", java.util.Collections.EMPTY_MAP, "io.micronaut.context.annotation.Primary", java.util.Collections.EMPTY_MAP, "io.micronaut.http.annotation.Produces", java.util.Collections.EMPTY_MAP}), (Map)AnnotationUtil.internMapOf(new Object[]{"javax.inject.Qualifier", java.util.Collections.EMPTY_MAP, "javax.inject.Scope", java.util.Collections.EMPTY_MAP}), (Map)AnnotationUtil.internMapOf(new Object[]{"javax.inject.Qualifier", java.util.Collections.EMPTY_MAP, "javax.inject.Scope", java.util.Collections.EMPTY_MAP}), (Map)AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", java.util.Collections.EMPTY_MAP, "io.micronaut.context.annotation.Primary", java.util.Collections.EMPTY_MAP, "io.micronaut.http.annotation.Produces", java.util.Collections.EMPTY_MAP}), (Map)AnnotationUtil.internMapOf(new Object[]{"javax.inject.Qualifier", AnnotationUtil.internListOf(new String[]{"io.micronaut.context.annotation.Primary"}), "javax.inject.Scope", AnnotationUtil.internListOf(new String[]{"javax.inject.Singleton"})}));

	 /**
	  * Runs once at class initialisation, setting single to false and value to application/json as
	  * the Produces defaults, so lookups of Produces on this bean yield a JSON content type.
	  */
	 static 
	{
		DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_0(), (Map)AnnotationUtil.internMapOf(new Object[]{"single", false, "value", new String[]{"application/json"}}));
	}

	 /**
	  * Uses the Produces class when it can be loaded; any Throwable, linkage errors included,
	  * falls back to the annotation's name so initialising this reference cannot fail on it.
	  */
	 static AnnotationClassValue $micronaut_load_class_value_0() {
		try { 
			return new AnnotationClassValue(io.micronaut.http.annotation.Produces.class);
		}
		catch( java.lang.Throwable ex) { 
			return new AnnotationClassValue("io.micronaut.http.annotation.Produces");
		}
	}


	/**
	 * Names the bean and definition classes as strings, so neither has to be loaded to create the
	 * reference.
	 */
	public $ContentLengthExceededHandlerDefinitionClass()  {
		super("io.micronaut.http.server.exceptions.ContentLengthExceededHandler", "io.micronaut.http.server.exceptions.$ContentLengthExceededHandlerDefinition");
	}

	/**
	 * Each call returns a new definition object.
	 */
	public BeanDefinition load()  {
		return new io.micronaut.http.server.exceptions.$ContentLengthExceededHandlerDefinition();
	}

	public Class getBeanDefinitionType()  {
		return $ContentLengthExceededHandlerDefinition.class;
	}

	public Class getBeanType()  {
		return ContentLengthExceededHandler.class;
	}

	/**
	 * Same static instance the definition returns from resolveAnnotationMetadata.
	 */
	public AnnotationMetadata getAnnotationMetadata()  {
		return $ANNOTATION_METADATA;
	}
}
