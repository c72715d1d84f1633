/*
 * Reads the secondary text color and the primary color from the context's theme and combines them
 * into a ColorStateList used to tint dialog icons.
 */
package com.taobao.common.ui.widget.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.TypedValue;

public class DialogColors {

    public static ColorStateList buildColorStateList(Context context) {
        // ColorStateList uses the first row whose states match, so enabled views get the secondary
        // text color and disabled views the primary color.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled}, // enabled
                new int[]{-android.R.attr.state_enabled}, // disabled
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_pressed}  // pressed

        };
        int[] colors = new int[]{
                getSecondaryTextColor(context),
                getPrimaryColor(context),
                getPrimaryColor(context),
                getPrimaryColor(context)
        };
        return new ColorStateList(states, colors);
    }

    public static int getSecondaryTextColor(Context context) {
        // Style resource 0, the default data of a new TypedValue, makes the attribute come from
        // the context's theme; a missing color yields 0, and recycle must follow the read.
        TypedArray a = context.obtainStyledAttributes(new TypedValue().data, new int[]{
                android.R.attr.textColorSecondary
        });
        int mSecondaryColor = a.getColor(0, 0);
        a.recycle();
        return mSecondaryColor;
    }

    public static int getPrimaryColor(Context context) {
        TypedArray a = context.obtainStyledAttributes(new TypedValue().data, new int[]{
                android.R.attr.colorPrimary
        });
        int mPrimaryColor = a.getColor(0, 0);
        a.recycle();
        return mPrimaryColor;
    }
}
