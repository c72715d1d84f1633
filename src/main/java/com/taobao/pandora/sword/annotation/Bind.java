package com.taobao.pandora.sword.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 
 * Annotation Type Bind
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface Bind
{

    /**
     * The View name which to be bind. Do not set this if you want to set id
     * value();
     *
     * @return the string
     */
    String viewName()     default "@viewNameDefault";

    /**
     * Whether the binding is two way.
     *
     * @return true, if two way
     */
    boolean twoWay()      default false;

    /**
     * The setter method name of the property.
     *
     * @return the string
     */
    String setMethod() default "@setMethodDefault";

    /**
     * The getter method name of the property.
     *
     * @return the string
     */
    String getMethod()    default "@getMethodDefault";

    /**
     * The id name of the resource, Do not set this if you want to set viewName;
     *
     * @return the int
     */
    int id()              default -1;

    /**
     * The type of the target field.
     *
     * @return the class
     */
    Class<?> targetType() default DefaultType.class;
}
