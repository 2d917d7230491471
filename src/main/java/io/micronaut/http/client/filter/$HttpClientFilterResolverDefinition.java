/*
 * Describes to the container how to build HttpClientFilterResolver, a bean declared Internal,
 * Prototype and BootstrapContextCompatible. Its constructor takes four arguments. The caller
 * supplies two of them, marked Parameter and Nullable, by name in a value map, and the container
 * resolves the other two as beans. doBuild combines both sources, constructs the resolver and
 * passes it through the inherited injection step. The full annotation metadata comes from the
 * static field of the companion reference class.
 */
package io.micronaut.http.client.filter;

import io.micronaut.context.AbstractParametrizedBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationMetadataResolver;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.http.filter.HttpClientFilter;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The parametrized base hands doBuild a map of caller-supplied argument values alongside the
 * resolution context.
 */
class $HttpClientFilterResolverDefinition extends AbstractParametrizedBeanDefinition implements BeanFactory {
   protected $HttpClientFilterResolverDefinition(Class type, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArguments) {
      super(type, annotationMetadata, requiresReflection, constructorArguments);
   }

   public $HttpClientFilterResolverDefinition() {
      // Bean stereotypes are Bean and Scope, both traced to Prototype. Argument 0,
      // clientIdentifiers, is a Collection of String, and argument 1, annotationValue, is an
      // AnnotationValue of Object; both carry Nullable and Parameter, with Parameter mapped to the
      // Qualifier and Bindable stereotypes. Argument 2, annotationMetadataResolver, is marked only
      // Nullable. Argument 3, clientFilters, is a List of HttpClientFilter with no metadata.
      this(HttpClientFilterResolver.class, new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.core.annotation.Internal", Collections.emptyMap(), "io.micronaut.context.annotation.Prototype", Collections.emptyMap(), "io.micronaut.context.annotation.BootstrapContextCompatible", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.emptyMap(), "javax.inject.Scope", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", Collections.emptyMap(), "javax.inject.Scope", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("io.micronaut.core.annotation.Internal", Collections.emptyMap(), "io.micronaut.context.annotation.Prototype", Collections.emptyMap(), "io.micronaut.context.annotation.BootstrapContextCompatible", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.Bean", AnnotationUtil.internListOf("io.micronaut.context.annotation.Prototype"), "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.Prototype"))), AnnotationMetadata.EMPTY_METADATA), false, new Argument[]{Argument.of(Collection.class, "clientIdentifiers", new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.annotation.Nullable", Collections.emptyMap(), "io.micronaut.context.annotation.Parameter", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.emptyMap(), "io.micronaut.core.bind.annotation.Bindable", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.emptyMap(), "io.micronaut.core.bind.annotation.Bindable", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("javax.annotation.Nullable", Collections.emptyMap(), "io.micronaut.context.annotation.Parameter", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", AnnotationUtil.internListOf("io.micronaut.context.annotation.Parameter"), "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf("io.micronaut.context.annotation.Parameter"))), Argument.of(String.class, "E")), Argument.of(AnnotationValue.class, "annotationValue", new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.annotation.Nullable", Collections.emptyMap(), "io.micronaut.context.annotation.Parameter", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.emptyMap(), "io.micronaut.core.bind.annotation.Bindable", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.emptyMap(), "io.micronaut.core.bind.annotation.Bindable", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("javax.annotation.Nullable", Collections.emptyMap(), "io.micronaut.context.annotation.Parameter", Collections.emptyMap()), (Map) AnnotationUtil.internMapOf("javax.inject.Qualifier", AnnotationUtil.internListOf("io.micronaut.context.annotation.Parameter"), "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf("io.micronaut.context.annotation.Parameter"))), Argument.of(Object.class, "A")), Argument.of(AnnotationMetadataResolver.class, "annotationMetadataResolver", new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.annotation.Nullable", Collections.emptyMap()), null, null, (Map) AnnotationUtil.internMapOf("javax.annotation.Nullable", Collections.emptyMap()), null), (Argument[])null), Argument.of(List.class, "clientFilters", (AnnotationMetadata)null, new Argument[]{Argument.of(HttpClientFilter.class, "E")})});
   }

   public Object doBuild(BeanResolutionContext resolutionContext, BeanContext beanContext, BeanDefinition definition, Map requiredArgumentValues) {
      // The two Parameter arguments are read from the map by name, and Map.get yields null for an
      // absent key, which the constructor then receives. The resolver and the filter list are
      // fetched by position, so index 2 must stay annotationMetadataResolver and index 3 must stay
      // clientFilters. For example, swapping them in the argument array would resolve the filter
      // list at index 2 and then cast it to AnnotationMetadataResolver, which cannot succeed.
      return this.injectBean(resolutionContext, beanContext, new HttpClientFilterResolver((Collection)requiredArgumentValues.get("clientIdentifiers"), (AnnotationValue)requiredArgumentValues.get("annotationValue"), (AnnotationMetadataResolver)super.getBeanForConstructorArgument(resolutionContext, beanContext, 2), (List)super.getBeanForConstructorArgument(resolutionContext, beanContext, 3)));
   }

   /**
    * Only delegates, unchanged, to the parent's injection step.
    */
   protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext beanContext, Object bean) {
      return super.injectBean(resolutionContext, beanContext, bean);
   }

   protected AnnotationMetadata resolveAnnotationMetadata() {
      // Returns the shared static metadata rather than the hierarchy passed to the constructor.
      return $HttpClientFilterResolverDefinitionClass.$ANNOTATION_METADATA;
   }

   public Map getTypeArgumentsMap() {
      // Records HttpFilterResolver as the implemented generic interface with a null argument
      // array, so no type arguments are stored for it.
      return CollectionUtils.mapOf("io.micronaut.http.filter.HttpFilterResolver", null);
   }
}
