/*
 * Runtime-retained annotation with a required flag that defaults to false.
 */
package com.prirovio.appex.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonField {
    boolean required() default false;
}
