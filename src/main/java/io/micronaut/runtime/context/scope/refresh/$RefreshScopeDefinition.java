/*
 * Describes to the bean context how to create RefreshScope. The no-argument constructor fixes the
 * metadata and two constructor arguments: a BeanContext and an Executor qualified by the name io.
 * build resolves both in that order, passes them to the RefreshScope constructor and hands the
 * instance to injectBean. The metadata makes the bean a singleton, indexes it under
 * ApplicationEventListener and adds a Requires condition that excludes the function and android
 * environments. getTypeArgumentsMap reports the generic bindings of the bean's interfaces.
 */
package io.micronaut.runtime.context.scope.refresh;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.runtime.context.scope.Refreshable;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;

class $RefreshScopeDefinition extends AbstractBeanDefinition<RefreshScope> implements BeanFactory {
  protected $RefreshScopeDefinition(Class beanType, AnnotationMetadata metadata, boolean requiresReflection,
      Argument[] arguments) {
    super(beanType, metadata, requiresReflection, arguments);
  }

  public $RefreshScopeDefinition() {
    // The Requires entry lists notEnv as function and android, so the bean's condition fails when
    // either environment is active. The Argument array order, beanContext then executorService,
    // gives the indices 0 and 1 that build uses. The executor argument carries a Named value of
    // io, with Qualifier as its stereotype, so the context looks for the Executor registered under
    // that name rather than any Executor.
    this(RefreshScope.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements",AnnotationUtil.internMapOf("value",new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Requires",(Map) AnnotationUtil.internMapOf("notEnv",new String[] { "function", "android"
    } ) )} )), (Map) AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope",Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton",Collections.EMPTY_MAP, "io.micronaut.context.annotation.Requirements",AnnotationUtil.internMapOf("value",new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Requires",(Map) AnnotationUtil.internMapOf("notEnv",new String[] { "function", "android"
    } ) )} ), "io.micronaut.core.annotation.Indexes",AnnotationUtil.internMapOf("value",new AnnotationValue[] { new AnnotationValue("io.micronaut.core.annotation.Indexed",(Map) AnnotationUtil.internMapOf("value",$micronaut_load_class_value_0())) } ) ), (Map) AnnotationUtil.internMapOf("javax.inject.Scope",AnnotationUtil.internListOf("javax.inject.Singleton")) ), AnnotationMetadata.EMPTY_METADATA), false, new Argument[]{Argument.of(BeanContext.class,"beanContext",null,null),Argument.of(Executor.class,"executorService",new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Named",AnnotationUtil.internMapOf("value","io")), (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier",Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier",Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Named",AnnotationUtil.internMapOf("value","io")), (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier",AnnotationUtil.internListOf("javax.inject.Named")) ),null)});
  }

  /**
   * Falls back to the class name when ApplicationEventListener cannot be loaded, so the Indexed
   * entry can still be built.
   */
  static AnnotationClassValue $micronaut_load_class_value_0() {
    try {
      return new AnnotationClassValue(ApplicationEventListener.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.event.ApplicationEventListener");
    }
  }

  @Override
  public Object build(BeanResolutionContext resolutionContext, BeanContext context,
      BeanDefinition definition) {
    // The arguments are resolved left to right, BeanContext first and then the named Executor.
    // Each cast relies on the type declared at the same index of the Argument array.
    RefreshScope bean = new RefreshScope((BeanContext) super.getBeanForConstructorArgument(resolutionContext, context, 0),(Executor) super.getBeanForConstructorArgument(resolutionContext, context, 1));
    return this.injectBean(resolutionContext, context, bean);
  }

  @Override
  protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
    // Adds nothing to the inherited injection. The result of build is whatever the superclass
    // returns for the new instance.
    return super.injectBean(resolutionContext,context,bean);
  }

  @Override
  protected AnnotationMetadata resolveAnnotationMetadata() {
    return $RefreshScopeDefinitionClass.$ANNOTATION_METADATA;
  }

  @Override
  public Map getTypeArgumentsMap() {
    // Binds CustomScope's A to Refreshable, LifeCycle's T to RefreshScope and
    // ApplicationEventListener's E to RefreshEvent. EventListener, Closeable and AutoCloseable
    // take no type arguments, so they map to null.
    return CollectionUtils.mapOf("java.util.EventListener",null,"io.micronaut.context.scope.CustomScope",new Argument[] { Argument.of(Refreshable.class,"A")
    },"java.io.Closeable",null,"io.micronaut.context.LifeCycle",new Argument[] { Argument.of(RefreshScope.class,"T")
    },"java.lang.AutoCloseable",null,"io.micronaut.context.event.ApplicationEventListener",new Argument[] { Argument.of(RefreshEvent.class,"E")
    });
  }
}
