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

class $ByteBufConverters$CompositeByteBufCharSequenceTypeConverter1Definition
    extends AbstractBeanDefinition<TypeConverter>
    implements BeanFactory {

  @Override
  public Object build(BeanResolutionContext paramBeanResolutionContext,
      BeanContext paramBeanContext, BeanDefinition paramBeanDefinition) {

    ByteBufConverters $this = ((DefaultBeanContext) paramBeanContext)
        .getBean(paramBeanResolutionContext, ByteBufConverters.class);

    return injectBean(paramBeanResolutionContext, paramBeanContext, $this
        .compositeByteBufCharSequenceTypeConverter());
  }

  protected $ByteBufConverters$CompositeByteBufCharSequenceTypeConverter1Definition(
      Class paramClass1,
      Class paramClass2, String paramString, AnnotationMetadata paramAnnotationMetadata,
      boolean requiresReflection, Argument[] arguments) {
    super(paramClass1, paramClass2, paramString, paramAnnotationMetadata, requiresReflection,
        arguments);
  }

  public $ByteBufConverters$CompositeByteBufCharSequenceTypeConverter1Definition() {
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

  static AnnotationClassValue $micronaut_load_class_value_0() {
    try {
      return new AnnotationClassValue(TypeConverter.class);
    } catch (Throwable localThrowable) {
      return new AnnotationClassValue("io.micronaut.core.convert.TypeConverter");
    }
  }

  @Override
  protected Object injectBean(BeanResolutionContext paramBeanResolutionContext,
      BeanContext paramBeanContext, Object paramObject) {
    return super.injectBean(paramBeanResolutionContext, paramBeanContext,
        paramObject);
  }

  @Override
  protected AnnotationMetadata resolveAnnotationMetadata() {
    return $ByteBufConverters$CompositeByteBufCharSequenceTypeConverter1DefinitionClass.$ANNOTATION_METADATA;
  }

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
