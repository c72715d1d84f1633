/*
 * Keeps one TextView per adapter page inside a single LinearLayout child of the scroll view.
 * setViewPager wires the pager so that a page change calls select and an adapter replacement calls
 * buildTabs, and buildTabs reads pager, so it may only run once pager is set. Each tab's tag is
 * its page index, which onClick hands to the pager; the resulting page change reaches select,
 * which recolours the tabs and scrolls the chosen one to the middle.
 */
package com.taobao.base.view.indicator;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.base.util.DisplayUtils;

/**
 * Tab strip over a ViewPager: one tab per page title, the current page's tab highlighted; a tap
 * on a tab shows its page. Tabs share the width and scroll when they do not fit.
 */
public class TabLayout extends HorizontalScrollView implements View.OnClickListener {
    private static final int SELECTED_COLOR = Color.parseColor("#08b8f7");
    private static final int NORMAL_COLOR = Color.parseColor("#666666");

    private final LinearLayout tabs;
    private ViewPager pager;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the strip to the full width when the tabs are narrower, so the
        // weights given each tab can share out the spare space.
        setFillViewport(true);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds the tabs from the pager's adapter, now and whenever the adapter is replaced.
     */
    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        pager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
                buildTabs();
            }
        });
        buildTabs();
    }

    private void buildTabs() {
        tabs.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // No adapter gives no tabs; select then finds no child at the current position and does
        // nothing.
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = DisplayUtils.dpToPx(getContext(), 12);
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setTag(i);
            tab.setOnClickListener(this);
            // Width starts at the text width, and weight 1 gives every tab an equal share of
            // whatever is left.
            tabs.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
        }
        select(pager.getCurrentItem());
    }

    @Override
    public void onClick(View tab) {
        pager.setCurrentItem((Integer) tab.getTag());
    }

    private void select(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
        }
        final View current = tabs.getChildAt(position);
        if (current != null) {
            // Posted so the tab has been laid out and its left and width are real before
            // scrolling.
            post(new Runnable() {
                @Override
                public void run() {
                    // Centres the tab: in a 1000 px strip, a 200 px tab at left 900 scrolls to 900
                    // - 400 = 500, which puts it at 400 to 600 on screen.
                    smoothScrollTo(current.getLeft() - (getWidth() - current.getWidth()) / 2, 0);
                }
            });
        }
    }
}
