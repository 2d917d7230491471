/*
 * Describes the FileTypeHandlerConfiguration bean to the context through a light reference. The
 * bean type, the definition class and the annotation metadata are all answered from constants, and
 * the full $FileTypeHandlerConfigurationDefinition object is only created when load() is called.
 * The metadata marks the bean as singleton-scoped configuration properties bound under the prefix
 * netty.responses.file.
 */
package io.micronaut.http.server.netty.types.files;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

public class $FileTypeHandlerConfigurationDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Five maps feed DefaultAnnotationMetadata: declared annotations, declared stereotypes, all
     * stereotypes, all annotations, and, for each stereotype, the annotations that bring it in.
     * Here Scope, Singleton and ConfigurationReader are reached through ConfigurationProperties,
     * which is why they appear in the stereotype maps and the last map rather than as direct
     * annotations.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "netty.responses.file"), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("prefix", "netty.responses.file")), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "netty.responses.file"), "javax.inject.Singleton", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP, "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("value", "netty.responses.file"), "javax.inject.Singleton", Collections.EMPTY_MAP), (Map) AnnotationUtil.internMapOf("io.micronaut.context.annotation.ConfigurationProperties", AnnotationUtil.internMapOf("value", "netty.responses.file"), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internMapOf("prefix", "netty.responses.file")), (Map) AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties", "javax.inject.Singleton"), "io.micronaut.context.annotation.ConfigurationReader", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties"), "javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.ConfigurationProperties")));

    public $FileTypeHandlerConfigurationDefinitionClass() {
        // Both names are passed as strings and must match the classes returned by getBeanType and
        // getBeanDefinitionType.
        super("io.micronaut.http.server.netty.types.files.FileTypeHandlerConfiguration", "io.micronaut.http.server.netty.types.files.$FileTypeHandlerConfigurationDefinition");
    }

    public BeanDefinition load() {
        // Each call builds a new definition, and no instance is kept here.
        return new $FileTypeHandlerConfigurationDefinition();
    }

    public Class getBeanDefinitionType() {
        return $FileTypeHandlerConfigurationDefinition.class;
    }

    public Class getBeanType() {
        return FileTypeHandlerConfiguration.class;
    }

    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
