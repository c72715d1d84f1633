/*
 * Activity that, on creation, only inflates the detail main layout as its content view.
 */
package com.taobao.detail;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(DetailLayoutIds.detail_activity_main);
    }
}
