/*
 * Tells the bean context how to create the DefaultCustomizableResponseTypeHandlerRegistry
 * singleton. The context calls build, which resolves the single List constructor argument of
 * NettyCustomizableResponseTypeHandler beans and constructs the registry with it. It then passes
 * the new instance through injectBean, which adds nothing beyond the superclass injection.
 * Annotation metadata and type arguments are supplied separately, through
 * resolveAnnotationMetadata and getTypeArgumentsMap.
 */
package io.micronaut.http.server.netty.types;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.List;
import java.util.Map;

class $DefaultCustomizableResponseTypeHandlerRegistryDefinition extends AbstractBeanDefinition<DefaultCustomizableResponseTypeHandlerRegistry> implements BeanFactory {

  /**
   * Forwards every piece unchanged to AbstractBeanDefinition; the public no-argument constructor
   * is the caller that fills them in.
   */
  protected $DefaultCustomizableResponseTypeHandlerRegistryDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection,
      Argument[] constructorArgs) {
    super(beanType, annotationMetadata, requiresReflection, constructorArgs);
  }

  public $DefaultCustomizableResponseTypeHandlerRegistryDefinition() {
    // The first metadata layer holds the class annotations (Singleton, the Scope it implies,
    // Internal, Experimental) and the second the Inject on the constructor. The one constructor
    // argument, "typeHandlers", is a List whose element type E is
    // NettyCustomizableResponseTypeHandler.
    this(DefaultCustomizableResponseTypeHandlerRegistry.class, new AnnotationMetadataHierarchy(
        new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP,"io.micronaut.core.annotation.Internal",Collections.EMPTY_MAP,"io.micronaut.core.annotation.Experimental",Collections.EMPTY_MAP),(Map)AnnotationUtil.internMapOf("javax.inject.Scope",AnnotationUtil.internListOf("javax.inject.Singleton"))),
new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf("javax.inject.Inject",Collections.EMPTY_MAP),null,null,(Map)AnnotationUtil.internMapOf("javax.inject.Inject",Collections.EMPTY_MAP),null)
    ), false, new Argument[]{Argument.of(List.class,"typeHandlers",null,new Argument[]{Argument.of(NettyCustomizableResponseTypeHandler.class,"E")})});
  }

  public Object build(BeanResolutionContext resolutionContext, BeanContext context,
      BeanDefinition definition) {
    // Index 0 is the only entry in the constructor argument array, so the context resolves the
    // handler list described there.
    DefaultCustomizableResponseTypeHandlerRegistry $instance =     new DefaultCustomizableResponseTypeHandlerRegistry((List)super.getBeanForConstructorArgument(resolutionContext,context,0)
    );
    return injectBean(resolutionContext,context,$instance);
  }

  protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
    return super.injectBean(resolutionContext, context, bean);
  }

  protected AnnotationMetadata resolveAnnotationMetadata() {
    // Supplies the shared static metadata held in
    // $DefaultCustomizableResponseTypeHandlerRegistryDefinitionClass.
    return $DefaultCustomizableResponseTypeHandlerRegistryDefinitionClass.$ANNOTATION_METADATA;
  }

  public Map getTypeArgumentsMap() {
    // Lists the registry interface as an exposed type whose value is null, so no type arguments
    // are recorded for it.
    return CollectionUtils.mapOf("io.micronaut.http.server.netty.types.NettyCustomizableResponseTypeHandlerRegistry",null);
  }
}
