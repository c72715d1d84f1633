/*
 * Plain activity that only shows the person_activity_main layout, without the view-model and
 * binding classes.
 */
package com.taobao.person;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.person_activity_main);
    }


}
