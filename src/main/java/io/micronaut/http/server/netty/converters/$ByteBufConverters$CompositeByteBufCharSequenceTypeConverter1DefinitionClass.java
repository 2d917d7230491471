/*
 * Registers the CompositeByteBuf-to-CharSequence converter with the bean context as a lightweight
 * reference. The full definition class is created only when load is called. The constructor
 * records the bean type and the definition class as names, not as loaded classes. The shared
 * static metadata merges the converter's Singleton with ByteBufConverters' Internal and Factory
 * annotations. The static block registers the Internal and Indexed annotation types once, when the
 * class is initialized.
 */
package io.micronaut.http.server.netty.converters;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Indexed;
import io.micronaut.core.annotation.Internal;
import io.micronaut.core.convert.TypeConverter;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $ByteBufConverters$CompositeByteBufCharSequenceTypeConverter1DefinitionClass
    extends AbstractBeanDefinitionReference {

  /**
   * This field is set before the static block runs because of textual order. Its last map ties
   * Singleton to Factory, and ties Scope to both Singleton and Factory.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP),
      (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),
      (Map) AnnotationUtil
          .internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope",
              Collections.EMPTY_MAP),
      (Map) AnnotationUtil
          .internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP,
              "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP,
              "io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP,
              "io.micronaut.core.annotation.Indexes", AnnotationUtil
                  .internMapOf("value", new AnnotationValue[]{
                      new AnnotationValue("io.micronaut.core.annotation.Indexed",
                      (Map) AnnotationUtil
                          .internMapOf("value", $micronaut_load_class_value_0()))})),
      (Map) AnnotationUtil
          .internMapOf("javax.inject.Singleton",
              AnnotationUtil
                  .internListOf("io.micronaut.context.annotation.Factory")
              , "javax.inject.Scope", AnnotationUtil
                  .internListOf("javax.inject.Singleton", "io.micronaut.context.annotation.Factory")));


  static {
    // Makes the Internal annotation type known to DefaultAnnotationMetadata.
    DefaultAnnotationMetadata
        .registerAnnotationType($micronaut_load_class_value_1());
    // Makes Indexed known as well; the Indexes entry in the metadata refers to it.
    DefaultAnnotationMetadata
        .registerAnnotationType($micronaut_load_class_value_2());
  }


  /**
   * Provides TypeConverter for the Indexed value, or only its name if the class fails to load.
   */
  static AnnotationClassValue $micronaut_load_class_value_0() {
    try {
      return new AnnotationClassValue(TypeConverter.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.core.convert.TypeConverter");
    }
  }


  /**
   * Class value for Internal, falling back to the name if loading throws.
   */
  static AnnotationClassValue $micronaut_load_class_value_1() {
    try {
      return new AnnotationClassValue(Internal.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.core.annotation.Internal");
    }
  }

  /**
   * Class value for Indexed, with the same name fallback.
   */
  static AnnotationClassValue $micronaut_load_class_value_2() {
    try {
      return new AnnotationClassValue(Indexed.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.core.annotation.Indexed");
    }
  }

  /**
   * Passing names instead of classes keeps the definition class unloaded until load runs.
   */
  public $ByteBufConverters$CompositeByteBufCharSequenceTypeConverter1DefinitionClass() {
    super("io.micronaut.core.convert.TypeConverter",
        "io.micronaut.http.server.netty.converters.$ByteBufConverters$CompositeByteBufCharSequenceTypeConverter1Definition");
  }


  /**
   * Creates a new definition on every call; callers that need a single instance must keep it
   * themselves.
   */
  @Override
  public BeanDefinition load() {
    return new $ByteBufConverters$CompositeByteBufCharSequenceTypeConverter1Definition();
  }

  @Override
  public Class getBeanDefinitionType() {
    return $ByteBufConverters$CompositeByteBufCharSequenceTypeConverter1Definition.class;
  }

  /**
   * Gives the declared TypeConverter type, which the context uses before any definition is loaded.
   */
  @Override
  public Class getBeanType() {
    return TypeConverter.class;
  }

  /**
   * Shares one metadata object with the definition's resolveAnnotationMetadata.
   */
  @Override
  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
}
