/*
 * renderView builds a title bar whose right text (person_dest_edit) goes to DestEditToggleListener
 * and wires the to_dest view to DestAreaClickListener. renderData creates two DestListFragment
 * pages, built with 0 and 1, puts them in a ViewPager through DestTabPagerAdapter and links the
 * TabLayout to it. The two DestEditStateListener fields are filled only through setDestList and
 * setWantList and stay null until those are called.
 */
package com.taobao.person.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.taobao.base.view.indicator.TabLayout;
import com.taobao.common.app.LoginActivity;
import com.taobao.common.ui.actionbar.ActionBarBuilder;
import com.taobao.person.LayoutIds;
import com.taobao.person.R;
import com.taobao.person.ui.fragment.DestListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * My destinations: the want-to-go and the been-there cities in two tabs, with an edit mode that
 * lets both lists delete cities.
 */
public class MyDestActivity extends LoginActivity {

    /**
     * Starts false, that is, not editing.
     */
    boolean editMode;
    DestEditStateListener destList;
    DestEditStateListener wantList;

    @Override
    protected void renderView(@Nullable Bundle savedInstanceState) {
        setContentView(LayoutIds.person_activity_my_dest);
        setTitleBar(new ActionBarBuilder(this)
                .setTitle("我的目的地")
                .setRightVisible(View.GONE)
                .setRightTextVisible(View.VISIBLE)
                .setRightText(getString(com.taobao.person.PersonResourceIds.person_dest_edit))
                .setRightTextListener(new DestEditToggleListener(this))
                .build());
        findViewById(R.id.to_dest).setOnClickListener(new DestAreaClickListener(this));
    }

    @Override
    protected void renderData() {
        List<DestListFragment> fragments = new ArrayList<>();
        // List order here is the page order of the pager.
        fragments.add(new DestListFragment(0));
        fragments.add(new DestListFragment(1));
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager_holder);
        // Tabs are linked after the adapter is set, so the pager already holds its pages.
        viewPager.setAdapter(new DestTabPagerAdapter(this, getSupportFragmentManager(), fragments));
        ((TabLayout) findViewById(R.id.tab_layout)).setViewPager(viewPager);
    }

    public void setDestList(DestEditStateListener destList) {
        this.destList = destList;
    }

    public void setWantList(DestEditStateListener wantList) {
        this.wantList = wantList;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyDestActivity.class));
    }
}
