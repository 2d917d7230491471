package io.micronaut.http.server.netty.converters;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
* Class reference for {@link io.micronaut.http.server.netty.converters.UnsatisfiedRouteHandler}.
*
* @generated
*/
public class $UnsatisfiedRouteHandlerDefinitionClass extends AbstractBeanDefinitionReference {

	  /**
      * The static annotation metadata.
      */
      public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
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
				);

													static {
														DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_0(),
														AnnotationUtil.internMapOf(
															"single",false,
														"value",new String[]{"application/json"}
													));
												}

					static AnnotationClassValue $micronaut_load_class_value_0() {
						try {
							return new AnnotationClassValue(io.micronaut.http.annotation.Produces.class);
						} catch(Throwable e) {
							return new AnnotationClassValue("io.micronaut.http.annotation.Produces");
						}
					}
        public $UnsatisfiedRouteHandlerDefinitionClass() {
        super(
           "io.micronaut.http.server.netty.converters.UnsatisfiedRouteHandler" ,
           "io.micronaut.http.server.netty.converters.$UnsatisfiedRouteHandlerDefinition"
        );
	}

    @Override
    public BeanDefinition load() {
       return new $UnsatisfiedRouteHandlerDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
    	return $UnsatisfiedRouteHandlerDefinition.class;
    }

    @Override
    public Class getBeanType() {
    	return io.micronaut.http.server.netty.converters.UnsatisfiedRouteHandler.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
	
	}
}
