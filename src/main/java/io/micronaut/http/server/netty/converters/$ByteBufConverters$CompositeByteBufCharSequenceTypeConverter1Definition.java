/*
 * Tells the bean context how to get a TypeConverter from CompositeByteBuf to CharSequence by
 * calling compositeByteBufCharSequenceTypeConverter on the ByteBufConverters bean. The no-argument
 * constructor fixes the bean type, the factory class, the method name and Singleton metadata. A
 * request for the bean runs build, which resolves the factory bean, calls the method and hands the
 * converter to injectBean. getTypeArgumentsMap exposes CompositeByteBuf and CharSequence as the
 * converter's type parameters for matching.
 */
package io.micronaut.http.server.netty.converters;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.convert.TypeConverter;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.netty.buffer.CompositeByteBuf;

import java.util.Collections;
import java.util.Map;

/**
 * Definition of the composite-buffer converter bean, which is produced by a ByteBufConverters
 * method, not by its own constructor.
 */
class $ByteBufConverters$CompositeByteBufCharSequenceTypeConverter1Definition
    extends AbstractBeanDefinition<TypeConverter>
    implements BeanFactory {

  @Override
  public Object build(BeanResolutionContext resolutionContext,
      BeanContext context, BeanDefinition definition) {

    // The factory bean is fetched from the context with the ongoing resolution context. The cast
    // throws ClassCastException if the context is any other BeanContext implementation.
    ByteBufConverters $this = ((DefaultBeanContext) context)
        .getBean(resolutionContext, ByteBufConverters.class);

    // The factory method supplies the instance, and injection runs on it only after that call
    // returns.
    return injectBean(resolutionContext, context, $this
        .compositeByteBufCharSequenceTypeConverter());
  }

  /**
   * The factory type and the method name passed here mark the bean as coming from a method of
   * ByteBufConverters.
   */
  protected $ByteBufConverters$CompositeByteBufCharSequenceTypeConverter1Definition(
      Class beanType,
      Class factoryType, String methodName, AnnotationMetadata annotationMetadata,
      boolean requiresReflection, Argument[] arguments) {
    super(beanType, factoryType, methodName, annotationMetadata, requiresReflection,
        arguments);
  }

  public $ByteBufConverters$CompositeByteBufCharSequenceTypeConverter1Definition() {
    // requiresReflection is false since build invokes the method directly, and arguments is null
    // since the method has no parameters. The metadata marks the bean Singleton, links Scope to
    // Singleton and adds an Indexes entry for TypeConverter.
    this(TypeConverter.class, ByteBufConverters.class,
        "compositeByteBufCharSequenceTypeConverter",
        new DefaultAnnotationMetadata((Map) AnnotationUtil
                .internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP),
            (Map) AnnotationUtil
                .internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),
            (Map) AnnotationUtil
                .internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),
            (Map) AnnotationUtil
                .internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP,
                    "io.micronaut.core.annotation.Indexes", AnnotationUtil
                        .internMapOf("value", new AnnotationValue[]{
                            new AnnotationValue("io.micronaut.core.annotation.Indexed",
                            (Map) AnnotationUtil
                                .internMapOf("value", $micronaut_load_class_value_0()))})),
            (Map) AnnotationUtil
                .internMapOf("javax.inject.Scope",
                    AnnotationUtil
                        .internListOf("javax.inject.Singleton"))), false, null);
  }

  /**
   * Returns TypeConverter as a class value. If loading throws, it returns the class name instead,
   * so building the metadata does not fail.
   */
  static AnnotationClassValue $micronaut_load_class_value_0() {
    try {
      return new AnnotationClassValue(TypeConverter.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.core.convert.TypeConverter");
    }
  }

  /**
   * Only calls the base implementation; no extra fields or methods are injected for this bean.
   */
  @Override
  protected Object injectBean(BeanResolutionContext resolutionContext,
      BeanContext context, Object bean) {
    return super.injectBean(resolutionContext, context,
        bean);
  }

  /**
   * Points to the reference class's static metadata, so the definition holds no copy of its own.
   */
  @Override
  protected AnnotationMetadata resolveAnnotationMetadata() {
    return $ByteBufConverters$CompositeByteBufCharSequenceTypeConverter1DefinitionClass.$ANNOTATION_METADATA;
  }

  /**
   * S is bound to CompositeByteBuf and T to CharSequence, which limits this converter to that
   * source and target pair.
   */
  @Override
  public Map getTypeArgumentsMap() {
    return CollectionUtils.mapOf("io.micronaut.core.convert.TypeConverter",
        new Argument[]{
            Argument
                .of(CompositeByteBuf.class, "S")
            , Argument.of(CharSequence.class, "T")
        });
  }
}
