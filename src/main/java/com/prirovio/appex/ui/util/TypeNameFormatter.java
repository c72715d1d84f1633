/*
 * Returns a class's canonical name, falling back to its binary name and then its simple name when
 * null or empty.
 */
package com.prirovio.appex.ui.util;

import android.text.TextUtils;

public class TypeNameFormatter {
    public static String format(Class type) {
        String fullName = type.getCanonicalName();
        if (TextUtils.isEmpty(fullName)) {
            fullName = type.getName();
        }
        if (TextUtils.isEmpty(fullName)) {
            fullName = type.getSimpleName();
        }
        return fullName;
    }
}
