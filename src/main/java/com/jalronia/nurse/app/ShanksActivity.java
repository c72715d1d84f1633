/*
 * Declares an activity that holds a sparse array of views.
 */
package com.jalronia.nurse.app;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;

public class ShanksActivity extends Activity {
    private SparseArray<View>views =new SparseArray<View>();
}
