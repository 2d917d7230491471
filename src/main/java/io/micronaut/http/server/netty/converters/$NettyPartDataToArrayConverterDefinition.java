package io.micronaut.http.server.netty.converters;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
* Bean definition for {@link io.micronaut.http.server.netty.converters.NettyPartDataToArrayConverter}.
*
* @generated
*/
@SuppressWarnings("all")
class $NettyPartDataToArrayConverterDefinition extends AbstractBeanDefinition<NettyPartDataToArrayConverter> implements BeanFactory {

	protected $NettyPartDataToArrayConverterDefinition(
	Class beanType,
	AnnotationMetadata annotationMetadata,
	boolean requiresReflection,
	Argument[] constructorArguments) {
		super(beanType, annotationMetadata, requiresReflection, constructorArguments);
	}

	public $NettyPartDataToArrayConverterDefinition() {
		this(
		io.micronaut.http.server.netty.converters.NettyPartDataToArrayConverter.class,
		new AnnotationMetadataHierarchy(
				new DefaultAnnotationMetadata(
					(Map) AnnotationUtil.internMapOf(
						"javax.inject.Singleton",Collections.EMPTY_MAP
				)
					,
					(Map) AnnotationUtil.internMapOf(
						"javax.inject.Scope",Collections.EMPTY_MAP
				)
					, 
					(Map) AnnotationUtil.internMapOf(
						"javax.inject.Scope",Collections.EMPTY_MAP
				)
					,
					(Map) AnnotationUtil.internMapOf(
						"javax.inject.Singleton",Collections.EMPTY_MAP
						,
						"io.micronaut.core.annotation.Indexes",
						 AnnotationUtil.internMapOf("value",new AnnotationValue[] {
						new AnnotationValue(
								"io.micronaut.core.annotation.Indexed",
								(Map) AnnotationUtil.internMapOf("value",$micronaut_load_class_value_0())
						)
						})
					)
					,
					(Map) AnnotationUtil.internMapOf(
						"javax.inject.Scope",AnnotationUtil.internListOf(
								"javax.inject.Singleton"
						)
					)
				), 
				AnnotationMetadata.EMPTY_METADATA), 
			false,
			new Argument[]{ // constructor arguments 
				 Argument.of(io.micronaut.core.convert.ConversionService.class,"conversionService",null,null)
			}
		);
	}

					static AnnotationClassValue $micronaut_load_class_value_0() {
						try {
							return new AnnotationClassValue(io.micronaut.core.convert.TypeConverter.class);
						} catch(Throwable e) {
							return new AnnotationClassValue("io.micronaut.core.convert.TypeConverter");
						}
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
        	return injectBean(resolutionContext, context,
															new NettyPartDataToArrayConverter(
																(ConversionService) super.getBeanForConstructorArgument(resolutionContext,context, 0)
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
                                                      return $NettyPartDataToArrayConverterDefinitionClass.$ANNOTATION_METADATA;
                                                }

                                                 @Override
                                                  public Map getTypeArgumentsMap() {
                                                    return CollectionUtils.mapOf(
                                                      "io.micronaut.core.convert.TypeConverter",
                                                      new Argument[]{Argument.of(io.micronaut.http.server.netty.multipart.NettyPartData.class, "S"),Argument.of(byte[].class, "T")}
                                                    );
                                                }
}
