/*
 * Passes a tap on a tab to FilterTabView.clickTab, using the index stored in the tab's tag; taps
 * are ignored until a TabSelectListener is set.
 */
package com.taobao.filter.view;

import android.view.View;
import android.widget.TextView;

import com.taobao.filter.R;

class TabClickListener
  implements View.OnClickListener
{
  final FilterTabView tabView;

  TabClickListener(FilterTabView tabView)
  {
    this.tabView = tabView;
  }

  @Override
  public void onClick(View view)
  {
    if (this.tabView.tabSelect != null)
    {
      int i = ((Integer)view.getTag()).intValue();
      TextView textView = (TextView)view.findViewById(R.id.name);
      this.tabView.clickTab(i);
    }
  }
}
