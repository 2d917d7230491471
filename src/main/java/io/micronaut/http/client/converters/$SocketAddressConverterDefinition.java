/*
 * Describes to the container how to create the SocketAddressConverter bean. The no-argument
 * constructor fixes the bean's annotation metadata and declares that its constructor takes no
 * arguments. build makes a fresh converter and passes it through the inherited injection step, and
 * getTypeArgumentsMap exposes the converter's generic types. The authoritative annotation metadata
 * is read from the static field of the companion reference class in this package, so both classes
 * share one metadata instance.
 */
package io.micronaut.http.client.converters;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.convert.TypeConverter;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.net.SocketAddress;
import java.util.Collections;
import java.util.Map;

class $SocketAddressConverterDefinition extends AbstractBeanDefinition<SocketAddressConverter> implements BeanFactory {
   protected $SocketAddressConverterDefinition(Class type, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArguments) {
      super(type, annotationMetadata, requiresReflection, constructorArguments);
   }

   public $SocketAddressConverterDefinition() {
      // The metadata declares Singleton, with Scope as its stereotype and linked to Singleton,
      // plus an Indexes entry holding an Indexed value whose class is TypeConverter. It is layered
      // over empty metadata, reflection is not required, and the null argument array means the
      // converter is constructed with no arguments.
      this(SocketAddressConverter.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.emptyMap(), "io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", AnnotationUtil.internMapOf("value", $micronaut_load_class_value_0()))})), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))), AnnotationMetadata.EMPTY_METADATA), false, (Argument[])null);
   }

   /**
    * Prefers a class literal, but if loading TypeConverter throws any Throwable, it falls back to
    * a value holding only the class name, so building the metadata does not fail.
    */
   static AnnotationClassValue $micronaut_load_class_value_0() {
      try {
         return new AnnotationClassValue(TypeConverter.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.core.convert.TypeConverter");
      }
   }

   public Object build(BeanResolutionContext resolutionContext, BeanContext beanContext, BeanDefinition definition) {
      // Each call constructs a new converter with its no-argument constructor before injection.
      return this.injectBean(resolutionContext, beanContext, new SocketAddressConverter());
   }

   /**
    * Only delegates, unchanged, to the parent's injection step.
    */
   protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext beanContext, Object bean) {
      return super.injectBean(resolutionContext, beanContext, bean);
   }

   /**
    * Returns the shared static metadata from the reference class, not the hierarchy object passed
    * to the constructor.
    */
   protected AnnotationMetadata resolveAnnotationMetadata() {
      return $SocketAddressConverterDefinitionClass.$ANNOTATION_METADATA;
   }

   public Map getTypeArgumentsMap() {
      // Records that the converter implements TypeConverter with S bound to CharSequence and T
      // bound to SocketAddress, meaning it converts character sequences into socket addresses.
      return CollectionUtils.mapOf("io.micronaut.core.convert.TypeConverter", new Argument[]{Argument.of(CharSequence.class, "S"), Argument.of(SocketAddress.class, "T")});
   }
}
