/*
 * Describes to the dependency-injection container how to create the Netty client SSL builder as a
 * singleton that is also marked Internal and BootstrapContextCompatible. Its metadata joins
 * class-level annotations with constructor-level Inject metadata. build resolves the single
 * ResourceResolver argument, constructs the builder and passes it through injectBean.
 * getTypeArgumentsMap records the builder's SslBuilder type argument.
 */
package io.micronaut.http.client.ssl;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.io.ResourceResolver;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.netty.handler.ssl.SslContext;

import java.util.Collections;
import java.util.Map;

class $NettyClientSslBuilderDefinition extends AbstractBeanDefinition<NettyClientSslBuilder> implements BeanFactory {
  protected $NettyClientSslBuilderDefinition(Class beanType, AnnotationMetadata metadata, boolean requiresReflection, Argument[] arguments) {
    super(beanType,metadata,requiresReflection,arguments);
  }

  public $NettyClientSslBuilderDefinition() {
    // The hierarchy holds two layers: class annotations first, then the constructor's Inject
    // annotation. The one-entry Argument array puts ResourceResolver at index 0, which build
    // relies on.
    this(NettyClientSslBuilder.class,new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP,"io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP,"io.micronaut.context.annotation.BootstrapContextCompatible", Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP,"io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP,"io.micronaut.context.annotation.BootstrapContextCompatible", Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Scope",AnnotationUtil.internListOf("javax.inject.Singleton"))),new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("javax.inject.Inject", Collections.EMPTY_MAP),null,null,(Map)AnnotationUtil.internMapOf("javax.inject.Inject", Collections.EMPTY_MAP),null)),false,new Argument[]{Argument.of(ResourceResolver.class,"resourceResolver",null,null)});
  }

  @Override
  public Object build(BeanResolutionContext resolutionContext, BeanContext context,
      BeanDefinition beanDefinition) {
    // Index 0 is the ResourceResolver declared in the constructor's Argument array. The instance
    // then passes through injectBean.
    return injectBean(resolutionContext,context,new NettyClientSslBuilder(((ResourceResolver) getBeanForConstructorArgument(resolutionContext,context,0))));
  }

  protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context,
      Object bean) {
    // Delegates unchanged, because the builder declares no extra injection points.
    return super.injectBean(resolutionContext,context,bean);
  }

  protected AnnotationMetadata resolveAnnotationMetadata() {
    // Metadata is read from the static field on $NettyClientSslBuilderDefinitionClass.
    return $NettyClientSslBuilderDefinitionClass.$ANNOTATION_METADATA;
  }

  public Map getTypeArgumentsMap() {
    // Binds SslBuilder's type parameter T to Netty's SslContext, recording that this builder
    // produces SslContext instances.
    return CollectionUtils.mapOf("io.micronaut.http.ssl.SslBuilder",new Argument[]{Argument.of(SslContext.class,"T")});
  }
}
