/*
 * Horizontal tab bar. init inflates one tab per title, puts thin dividers between neighbours and
 * tags each tab with its index. A shared TabClickListener passes taps to clickTab, which records
 * the clicked index, restyles every tab through changeTabStatus and reports to the
 * TabSelectListener. Styling depends on two indices: currentTabIndex, set from outside, and
 * currentClickTabIndex, the open tab that restore clears. A tab matching either index is
 * highlighted, and only the clicked one shows the collapse arrow. Taps do nothing until
 * setTabSelect is called.
 */
package com.taobao.filter.view;

import android.content.Context;
import android.support.annotation.UiThread;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.base.util.ScreenUtil;
import com.taobao.common.ui.view.IconTextView;
import com.taobao.filter.ColorRes;
import com.taobao.filter.LayoutRes;
import com.taobao.filter.R;
import com.taobao.filter.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class FilterTabView extends LinearLayout
{
  TabSelectListener tabSelect;
  private List<View> tabView = new ArrayList();
  /**
   * -1 means no tab, and it matches no position, so with both indices at -1 every tab renders
   * grey.
   */
  private int currentTabIndex = -1;
  private int currentClickTabIndex = -1;
  private OnClickListener onClickListener = new TabClickListener(this);

  public FilterTabView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    setOrientation(LinearLayout.HORIZONTAL);
  }

  @UiThread
  public void init(String[] titles)
  {
    // Every title but the last is followed by a divider, so three titles give tab, divider, tab,
    // divider, tab; calling init again appends more tabs.
    for (int i = 0; ; i++)
    {
      if (i >= titles.length)
        return;
      if (i == -1 + titles.length)
        addTab(i, titles[i], false);
      else
        addTab(i, titles[i], true);
    }
  }

  public void setTabSelect(TabSelectListener tabSelect)
  {
    this.tabSelect = tabSelect;
  }

  private void addTab(int index, String title, boolean withDivider)
  {
    // Inflated without attaching and added by hand below, so the divider lands right after its own
    // tab.
    View tabItem = LayoutInflater.from(getContext()).inflate(LayoutRes.filter_tab_item, this, false);
    ((TextView)tabItem.findViewById(R.id.name)).setText(title);
    tabItem.setOnClickListener(this.onClickListener);
    // TabClickListener reads this index back to know which tab was tapped.
    tabItem.setTag(Integer.valueOf(index));
    this.tabView.add(tabItem);
    View divider = new View(getContext());
    divider.setBackgroundColor(getResources().getColor(ColorRes.common_text_n2_1_cC7C7C7));
    addView(tabItem);
    if (withDivider)
    {
      // The divider is 1dp wide and 26dp shorter than this bar, with 13dp margins above and below
      // to centre it; a 48dp bar gives a 22dp divider. This view must already have layout params
      // with a fixed height when init runs.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtil.dpToPx(1.0F), getLayoutParams().height - ScreenUtil.dpToPx(26.0F));
      params.bottomMargin = ScreenUtil.dpToPx(13.0F);
      params.topMargin = ScreenUtil.dpToPx(13.0F);
      addView(divider, params);
    }
  }

  public void setCurrentTabIndex(int currentTabIndex)
  {
    // The tab set here stays highlighted after restore, unlike the clicked tab.
    this.currentTabIndex = currentTabIndex;
    changeTabStatus();
  }

  public int getCurrentClickTabIndex()
  {
    return this.currentClickTabIndex;
  }

  /**
   * index must be a valid tab position and tabSelect must be non-null; TabClickListener checks
   * tabSelect before calling.
   */
  final void clickTab(int index)
  {
    this.currentClickTabIndex = index;
    changeTabStatus();
    TextView textView = (TextView)((View)this.tabView.get(this.currentClickTabIndex)).findViewById(R.id.name);
    this.tabSelect.onTabSelected(index, textView);
  }

  private void changeTabStatus()
  {
    for (int i = 0; ; i++)
    {
      if (i >= this.tabView.size())
        return;
      View tabItem = (View)this.tabView.get(i);
      TextView textView = (TextView)tabItem.findViewById(R.id.name);
      // A tab matching either index is drawn in the primary colour.
      if ((this.currentTabIndex == i) || (this.currentClickTabIndex == i))
      {
        tabItem.setSelected(true);
        textView.setTextColor(getResources().getColor(ColorRes.common_primary_color_c08B8F7));
        IconTextView selectedArrow = (IconTextView)((View)this.tabView.get(i)).findViewById(R.id.arrow);
        selectedArrow.setTextColor(getResources().getColor(ColorRes.common_primary_color_c08B8F7));
        // Only the clicked tab shows the collapse glyph; a tab highlighted only through
        // currentTabIndex keeps the drop-down glyph in the primary colour.
        if (this.currentClickTabIndex == i)
          selectedArrow.setText(ResourceIds.common_iconfont_shouqi);
        else
          selectedArrow.setText(ResourceIds.common_iconfont_xiala);
      }
      else
      {
        tabItem.setSelected(false);
        textView.setTextColor(getResources().getColor(ColorRes.common_grey_500_c9E9E9E));
        IconTextView arrow = (IconTextView)((View)this.tabView.get(i)).findViewById(R.id.arrow);
        arrow.setTextColor(getResources().getColor(ColorRes.common_grey_500_c9E9E9E));
        arrow.setText(ResourceIds.common_iconfont_xiala);
      }
    }
  }

  /**
   * Closes the clicked tab but keeps the currentTabIndex highlight.
   */
  public void restore()
  {
    this.currentClickTabIndex = -1;
    changeTabStatus();
  }
}
