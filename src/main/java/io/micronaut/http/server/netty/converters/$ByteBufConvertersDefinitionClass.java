/*
 * Announces the ByteBufConverters bean to the bean context as a reference that loads its full
 * definition only on demand. The constructor stores the bean type and the definition class as
 * names. The static metadata marks the class Internal and Factory, and derives Singleton and Scope
 * from Factory. The static block registers the Internal annotation type when the class is
 * initialized.
 */
package io.micronaut.http.server.netty.converters;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.Internal;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Reference entry for the factory bean that the converter definitions look up by class.
 */
public class $ByteBufConvertersDefinitionClass extends AbstractBeanDefinitionReference {

  /**
   * The last map records that Singleton comes from Factory, and that Scope comes from both Factory
   * and Singleton.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      (Map) AnnotationUtil
          .internMapOf("io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP,
              "io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP),
      (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP,
          "javax.inject.Scope", Collections.EMPTY_MAP),
      (Map) AnnotationUtil
          .internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope",
              Collections.EMPTY_MAP),
      (Map) AnnotationUtil
          .internMapOf("io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP,
              "io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP),
      (Map) AnnotationUtil
          .internMapOf("javax.inject.Singleton",
              AnnotationUtil
                  .internListOf("io.micronaut.context.annotation.Factory")
              , "javax.inject.Scope", AnnotationUtil
                  .internListOf("io.micronaut.context.annotation.Factory",
                      "javax.inject.Singleton")));


  static {
    // Registers Internal with DefaultAnnotationMetadata. The field above is already initialized by
    // then, because static initializers run in textual order.
    DefaultAnnotationMetadata
        .registerAnnotationType($micronaut_load_class_value_0());
  }

  /**
   * Returns Internal as a class value, or only its name if the class cannot be loaded.
   */
  static AnnotationClassValue $micronaut_load_class_value_0() {
    try {
      return new AnnotationClassValue(Internal.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.core.annotation.Internal");
    }
  }

  /**
   * Names the bean class and its definition as strings, so neither is loaded by this constructor.
   */
  public $ByteBufConvertersDefinitionClass() {
    super("io.micronaut.http.server.netty.converters.ByteBufConverters",
        "io.micronaut.http.server.netty.converters.$ByteBufConvertersDefinition");
  }


  /**
   * Builds a new definition on each call.
   */
  @Override
  public BeanDefinition load() {
    return new $ByteBufConvertersDefinition();
  }

  @Override
  public Class getBeanDefinitionType() {
    return $ByteBufConvertersDefinition.class;
  }

  /**
   * Reports ByteBufConverters, the type the converter definitions pass to getBean.
   */
  @Override
  public Class getBeanType() {
    return ByteBufConverters.class;
  }

  @Override
  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
}
