/*
 * Shows the travels_activity_main layout when the activity is created; nothing else happens here.
 */
package com.taobao.travels;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout id is the one defined in the com.taobao.aitrip resources.
		setContentView(R.layout.travels_activity_main);
	}
}
