package io.micronaut.http.server.netty.converters;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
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

/**
* Bean definition for {@link io.micronaut.http.server.netty.converters.UnsatisfiedRouteHandler}.
*
* @generated
*/
@SuppressWarnings("all")
class $UnsatisfiedRouteHandlerDefinition extends AbstractBeanDefinition<UnsatisfiedRouteHandler> implements BeanFactory {

	protected $UnsatisfiedRouteHandlerDefinition(
	Class beanType,
	AnnotationMetadata annotationMetadata,
	boolean requiresReflection,
	Argument[] constructorArguments) {
		super(beanType, annotationMetadata, requiresReflection, constructorArguments);
	}

	public $UnsatisfiedRouteHandlerDefinition() {
		this(
		io.micronaut.http.server.netty.converters.UnsatisfiedRouteHandler.class,
		new AnnotationMetadataHierarchy(
				new DefaultAnnotationMetadata(
					(Map) AnnotationUtil.internMapOf(
						"javax.inject.Singleton",Collections.EMPTY_MAP,
							"io.micronaut.context.annotation.Primary",Collections.EMPTY_MAP,
							"io.micronaut.http.annotation.Produces",Collections.EMPTY_MAP
				)
					,
					(Map) AnnotationUtil.internMapOf(
						"javax.inject.Qualifier",Collections.EMPTY_MAP,
							"javax.inject.Scope",Collections.EMPTY_MAP
				)
					, 
					(Map) AnnotationUtil.internMapOf(
						"javax.inject.Qualifier",Collections.EMPTY_MAP,
							"javax.inject.Scope",Collections.EMPTY_MAP
				)
					,
					(Map) AnnotationUtil.internMapOf(
						"javax.inject.Singleton",Collections.EMPTY_MAP
						, 
							"io.micronaut.context.annotation.Primary",Collections.EMPTY_MAP
						, 
							"io.micronaut.http.annotation.Produces",Collections.EMPTY_MAP
						
					)
					,
					(Map) AnnotationUtil.internMapOf(
						"javax.inject.Qualifier",AnnotationUtil.internListOf(
								"io.micronaut.context.annotation.Primary"
						)
							,
							"javax.inject.Scope",AnnotationUtil.internListOf(
								"javax.inject.Singleton"
						)
					)
				), 
				AnnotationMetadata.EMPTY_METADATA), 
			false,
			null
		);
	}

						
			/**
        * Builds the bean.
        *
        * @param resolutionContext The resolution context
        * @param context The context
        * @param definition The definition
        * @return The built bean
        */
        @Override
        public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        	return injectBean(resolutionContext, context, new UnsatisfiedRouteHandler(
						)
        	);
		}

	/**
   * The inject method.
   *
   * @param context The context
   * @param bean The bean
   */
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
		return super.injectBean(resolutionContext,context,bean);
	}

		/**
                                                            * Resolves the annotation metadata.
                                                            *
                                                            * @return The annotation metadata
                                                            */
                                                      @Override
                                                      protected AnnotationMetadata resolveAnnotationMetadata() {
                                                      return $UnsatisfiedRouteHandlerDefinitionClass.$ANNOTATION_METADATA;
                                                }

                                                 @Override
                                                  public Map getTypeArgumentsMap() {
                                                    return CollectionUtils.mapOf(
                                                      "io.micronaut.http.server.exceptions.ExceptionHandler",
                                                      new Argument[]{Argument.of(io.micronaut.web.router.exceptions.UnsatisfiedRouteException.class, "T"),Argument.of(io.micronaut.http.HttpResponse.class, "R")}
                                                    );
                                                }
}
