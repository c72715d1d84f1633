/*
 * Runtime-retained annotation with no elements, so it can be read through reflection.
 */
package com.prirovio.appex.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonMarker {
}
