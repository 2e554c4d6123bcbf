/*
 * Retained at runtime so it can be read by reflection from the annotated type. group falls back to
 * "default", while value has no default and must always be given.
 */
package com.ralnelin.ccms.support.rule.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 声明规则所属的组和规则名，由 AbstractRule 注册
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface RuleConfig {

    String group() default "default";

    String[] value();
}
