/*
 * Defines how the bean context creates the ByteBufConverters bean itself, which the two converter
 * definitions then use as their factory. build creates the instance with its no-argument
 * constructor and passes it to injectBean, which only delegates to the base class. The metadata
 * marks the class Internal and Factory, with Singleton and Scope carried through Factory. It is
 * wrapped in a hierarchy with empty metadata.
 */
package io.micronaut.http.server.netty.converters;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Definition for the factory class; unlike the converter definitions, it names no factory method.
 */
class $ByteBufConvertersDefinition extends AbstractBeanDefinition<ByteBufConverters>
    implements BeanFactory {

  /**
   * Takes no factory type or method name, so the base class treats the bean as built by a
   * constructor.
   */
  protected $ByteBufConvertersDefinition(Class beanType,
      AnnotationMetadata annotationMetadata, boolean requiresReflection,
      Argument[] arguments) {
    super(beanType, annotationMetadata, requiresReflection, arguments);
  }

  public $ByteBufConvertersDefinition() {
    // requiresReflection is false because the constructor is called directly, and arguments is
    // null because it takes no parameters. The hierarchy pairs the class metadata with
    // EMPTY_METADATA.
    this(ByteBufConverters.class, new AnnotationMetadataHierarchy(
        new DefaultAnnotationMetadata((Map) AnnotationUtil
                .internMapOf("io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP,
                    "io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP),
            (Map) AnnotationUtil
                .internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Scope",
                    Collections.EMPTY_MAP),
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
                            "javax.inject.Singleton"))
        ), AnnotationMetadata.EMPTY_METADATA), false, null);
  }

  /**
   * Each call creates a fresh ByteBufConverters, and the definition itself does no caching of it.
   */
  @Override
  public Object build(BeanResolutionContext resolutionContext,
      BeanContext context, BeanDefinition definition) {
    return injectBean(
        resolutionContext, context, new ByteBufConverters());
  }

  /**
   * Delegates straight to the base class; nothing beyond its injection happens here.
   */
  @Override
  protected Object injectBean(BeanResolutionContext resolutionContext,
      BeanContext context, Object bean) {
    return super.injectBean(resolutionContext, context,
        bean);
  }

  /**
   * Returns the static metadata of the reference class, shared by every instance of this
   * definition.
   */
  @Override
  protected AnnotationMetadata resolveAnnotationMetadata() {
    return $ByteBufConvertersDefinitionClass.$ANNOTATION_METADATA;
  }
}
