/*
 * Describes the ObjectNodeToConvertibleValuesConverter bean to the bean context without creating
 * its full definition. The constructor hands both type names to the superclass as strings, a
 * static block builds the annotation metadata once for all instances, and load creates the
 * definition only when asked. The metadata marks the bean as singleton scoped and indexed under
 * TypeConverter.
 */
package io.micronaut.jackson.convert;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Indexed;
import io.micronaut.core.convert.TypeConverter;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
* Class reference for {@link ObjectNodeToConvertibleValuesConverter}.
*/
public class $ObjectNodeToConvertibleValuesConverterDefinitionClass extends AbstractBeanDefinitionReference {

  /**
   * Constructor for the BeanDefinitionReference.
   */
  public $ObjectNodeToConvertibleValuesConverterDefinitionClass() {
   // Bean type name comes first, then the definition type name; the getters below return the same
   // two types as classes.
   super("io.micronaut.jackson.convert.ObjectNodeToConvertibleValuesConverter", "io.micronaut.jackson.convert.$ObjectNodeToConvertibleValuesConverterDefinition");
  }

  /**
   * The pre-calculated annotation metadata.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA;

  static {
          // Singleton is declared directly and Scope appears as its stereotype; the fourth map
          // also holds an Indexes entry with one Indexed value pointing at TypeConverter, and the
          // last map ties Scope back to Singleton.
          $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
                (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP),
                (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),
                (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),
                (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP,
                  "io.micronaut.core.annotation.Indexes",
                  AnnotationUtil.internMapOf("value",
                    new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed",
                      (Map) AnnotationUtil.internMapOf("value", typeConverterClassValue()))})),
                (Map) AnnotationUtil.internMapOf("javax.inject.Scope",
                  AnnotationUtil.internListOf("javax.inject.Singleton"))
          );

    // Runs after the field is assigned, registering Indexed so the metadata can resolve it.
    DefaultAnnotationMetadata.registerAnnotationType(
          indexedClassValue()
      );
  }

  /**
   * @return The type of the bean
   */
  @Override
  public Class getBeanType() {
      return ObjectNodeToConvertibleValuesConverter.class;
  }

  /**
   * @return The bean definition type
   */
  @Override
  public Class getBeanDefinitionType() {
      return $ObjectNodeToConvertibleValuesConverterDefinition.class;
  }

  /**
  * @return The pre-calculated {@link AnnotationMetadata}
  */
  @Override
  public AnnotationMetadata getAnnotationMetadata() {
      // Every call returns the one shared instance built in the static block.
      return $ANNOTATION_METADATA;
  }


    /**
     * If referencing Indexed.class throws, for example because it cannot be loaded, the value
     * falls back to the class name alone.
     */
    static AnnotationClassValue indexedClassValue() {
          try {
              return new AnnotationClassValue(Indexed.class);
          } catch (Throwable e) {
              return new AnnotationClassValue("io.micronaut.core.annotation.Indexed");
          }
      }
    
  
    /**
     * Same fallback as indexedClassValue, applied to TypeConverter.
     */
    static AnnotationClassValue typeConverterClassValue() {
            try {
                return new AnnotationClassValue(TypeConverter.class);
            } catch (Throwable e) {
                return new AnnotationClassValue("io.micronaut.core.convert.TypeConverter");
            }
        }
    

  /**
  * Load the bean definition.
  *
  * @return The {@link BeanDefinition}
  */
  @Override
  public BeanDefinition load() {
      // Creates a fresh definition on each call, as nothing is cached here.
      return new $ObjectNodeToConvertibleValuesConverterDefinition();
  }
}
