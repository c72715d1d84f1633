/*
 * Callback that receives the clicked tab's index and its title TextView.
 */
package com.taobao.filter.view;

import android.widget.TextView;

public abstract interface TabSelectListener
{
  public abstract void onTabSelected(int index, TextView textView);
}
