/*
 * Describes to the Micronaut bean context how to create a singleton
 * ObjectNodeToConvertibleValuesConverter. It records the bean's annotation metadata, its single
 * ConversionService constructor argument and the TypeConverter type arguments it implements. The
 * public constructor passes these fixed values up to AbstractBeanDefinition. When the context
 * calls build, it resolves argument 0, calls the converter's constructor directly and passes the
 * instance through injectBean.
 */
package io.micronaut.jackson.convert;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.convert.TypeConverter;
import io.micronaut.core.convert.value.ConvertibleValues;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
* Bean definition for {@link ObjectNodeToConvertibleValuesConverter}.
*/
class $ObjectNodeToConvertibleValuesConverterDefinition extends AbstractBeanDefinition<ObjectNodeToConvertibleValuesConverter> implements BeanFactory {
  
  protected $ObjectNodeToConvertibleValuesConverterDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArgument) {
    super(beanType,annotationMetadata,requiresReflection,constructorArgument);
  }

  public $ObjectNodeToConvertibleValuesConverterDefinition(
  ) {
    // Class-level metadata marks the bean as javax.inject.Singleton, lists javax.inject.Scope as
    // the stereotype Singleton brings in, and adds an Indexes entry naming TypeConverter.
    // Constructor-level metadata is empty. requiresReflection is false because build calls the
    // constructor directly.
    this(
      ObjectNodeToConvertibleValuesConverter.class,
      new AnnotationMetadataHierarchy
    (
      new DefaultAnnotationMetadata(
          (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP),
          (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),
          (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),
          (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP,
            "io.micronaut.core.annotation.Indexes",
            AnnotationUtil.internMapOf("value",
              new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed",
                (Map) AnnotationUtil.internMapOf("value", typeConverterClassValue()))})),
          (Map) AnnotationUtil.internMapOf("javax.inject.Scope",
            AnnotationUtil.internListOf("javax.inject.Singleton")))
        ,
      AnnotationMetadata.EMPTY_METADATA
    )
        ,
      false,
        new Argument[] {
          Argument.of(ConversionService.class, "conversionService", null, new Argument[]{Argument.of(Object.class, "Impl")})
        }
    );
  }
  
  /**
   * @return The TypeConverter class value
   */
  static AnnotationClassValue typeConverterClassValue() {
    // If referencing TypeConverter.class throws, for instance because the class cannot be loaded,
    // the catch falls back to a value holding only the fully qualified name, so building the
    // metadata still succeeds.
    try {
      return new AnnotationClassValue(TypeConverter.class);
    } catch (Throwable e) {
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
    // Index 0 is the only entry of the Argument array given in the constructor, and the result is
    // cast to ConversionService. Any change to that array must be matched here.
    return injectBean(resolutionContext,
      context,
      
        new ObjectNodeToConvertibleValuesConverter(
        
            (ConversionService) super.getBeanForConstructorArgument(resolutionContext, context, 0)
            
          )
        );
    }
  /**
   * Initialize the given bean instance.
   *
   * @param resolutionContext The resolution context
   * @param context The context
   * @param bean The bean
   * @return The initialize bean
   */
  @Override
  protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
    // This bean has no injected fields or methods, so this only delegates to the base class.
    return super.injectBean(resolutionContext, context, bean);
  }
      /**
     * @return Obtains the annotation metadata for the bean definition
     */
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the static metadata of the reference class, not the hierarchy passed to the
        // constructor.
        return $ObjectNodeToConvertibleValuesConverterDefinitionClass.$ANNOTATION_METADATA;
    }
    

  /**
   * @return The type arguments to the interfaces or super class of the bean
   */
  @Override
  public Map getTypeArgumentsMap() {
      // Exposes TypeConverter's generic arguments, which erasure removes at run time: source S is
      // ObjectNode and target T is ConvertibleValues.
      return CollectionUtils.mapOf(
                        "io.micronaut.core.convert.TypeConverter",
                        new Argument[]{ Argument.of(ObjectNode.class,"S"), Argument.of(ConvertibleValues.class,"T") });
  }
}
