/*
 * Fills null public fields of an object in place. An array field gets an empty array of its
 * component type, and any other field gets an instance from its type's no-argument constructor. A
 * static switch can turn the whole pass off, in which case the argument comes back untouched, and
 * a second flag limits the pass to fields carrying an enabled FieldCheck. The pass is shallow, so
 * newly created values are not checked themselves.
 */
package com.taobao.common.utils;

import android.os.SystemClock;

import com.taobao.base.log.LogUtil;

import java.lang.reflect.Array;
import java.lang.reflect.Field;

public class FieldChecker {
    /**
     * Process-wide, so setEnabled affects every caller of check.
     */
    private static boolean enabled = true;
    private static boolean annotatedOnly = false;

    public static void setEnabled(boolean enabled) {
        FieldChecker.enabled = enabled;
    }

    /**
     * 如果 unchecked.field 有 null 类型的成员，尝试分配一个值
     */
    public static <T> T check(T unchecked) {
        final String TAG = "FieldChecker";

        if (!enabled) {
            LogUtil.info(TAG, "FieldChecker was disabled.");
            return unchecked;
        }

        // A null argument is logged and returned as is.
        if (unchecked == null) {
            LogUtil.error(TAG, "param 'unchecked' is a null references");
            return null;
        }

        long startTime = SystemClock.uptimeMillis();

        LogUtil.debug(TAG, "Start checking fields from class " + unchecked.getClass().getSimpleName());

        // getFields lists only public fields, inherited ones included, so private and protected
        // fields are never filled.
        for (Field field : unchecked.getClass().getFields()) {
            // 对于instant run过需忽略change字段
            if (field.getName().equals("$change")) {
                LogUtil.debug(TAG, "$change is a hook for instant run, skipping it.");
                continue;
            }

            if (annotatedOnly) {
                if (field.getAnnotation(FieldCheck.class) == null) {
                    LogUtil.debug("Field [" + field + "] has no annotation named 'Check', skipping it.");
                    continue;
                } else if (!field.getAnnotation(FieldCheck.class).enabled()) {
                    LogUtil.debug("Field [" + field + "] is marked as not need to check, skipping it.");
                    continue;
                }
            }

            LogUtil.debug(TAG, "Checking field [" + field.getName() + "], type is " + field.getType());
            try {
                if (field.getType().isArray()) {
                    // Primitive fields never enter either branch, because get returns a boxed
                    // non-null value for them.
                    if (field.get(unchecked) == null) {
                        LogUtil.info(TAG, "Array [" + unchecked.getClass().getSimpleName() + "." + field.getName() + "] is null, assign it a new references");
                        // Uses the declared component type, so a String[][] field becomes a
                        // String[] array of length zero.
                        field.set(unchecked, Array.newInstance(field.getType().getComponentType(), 0));
                    }
                } else {
                    if (field.get(unchecked) == null) {
                        LogUtil.info(TAG, "Object [" + unchecked.getClass().getSimpleName() + "." + field.getName() + "] is null, assign it a new references");
                        // An interface, an abstract type, a type without an accessible no-argument
                        // constructor or a final field ends in one of the caught exceptions, which
                        // is logged while the field stays null. Exceptions thrown by the
                        // constructor itself are not caught here.
                        field.set(unchecked, field.getType().newInstance());
                    }
                }
                if (field.get(unchecked) != null) {
                    LogUtil.debug(TAG, "Field [" + unchecked.getClass().getSimpleName() + "." + field.getName()
                            + "] checking pass");
                }
            } catch (IllegalAccessException e) {
                LogUtil.debug(TAG, e.toString());
            } catch (InstantiationException e) {
                LogUtil.debug(TAG, e.toString());
            }
        }

        LogUtil.debug(TAG, "Checking complete, using " + (SystemClock.uptimeMillis() - startTime) + " ms");
        return unchecked;
    }
}
