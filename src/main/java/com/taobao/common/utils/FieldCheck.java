/*
 * Runtime-visible field marker that FieldChecker consults only in annotated-only mode, skipping
 * fields whose enabled is false.
 */
package com.taobao.common.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value= ElementType.FIELD)
public @interface FieldCheck {
  boolean enabled() default true;
}
