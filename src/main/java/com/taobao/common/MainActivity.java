/*
 * Shows the common_activity_main layout from Layout2 as the activity's content on creation.
 */
package com.taobao.common;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(Layout2.common_activity_main);
	}

}
