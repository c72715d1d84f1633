/*
 * Hotel list screen. It sets a title bar with a back arrow and a search icon that opens
 * PoiToastClickListener. It wires each of the two tabs to its own listener and posts
 * PoiExpandRunnable with the slider container. It then fills a RecyclerView with 20 rows made by
 * HotelItemFactory.
 */
package com.taobao.destination.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.taobao.common.app.BaseActivity;
import com.taobao.common.ui.actionbar.ActionBarBuilder;
import com.taobao.destination.LayoutIds;
import com.taobao.destination.R;
import com.taobao.destination.ResourceIds;
import com.taobao.destination.adapter.HotelItemFactory;

import easier.taobao.com.easyadapter.EasyAdapter;

public class POIListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_poilist);
        FrameLayout sliderContainer = (FrameLayout) findViewById(R.id.slider_container);
        setTitleBar(new ActionBarBuilder(this)
                .setLeftIcon(ResourceIds.dest_icon_left_arrow)
                .setRightIcon(ResourceIds.dest_icon_search)
                .setRightListener(new PoiToastClickListener(this))
                .setTitle("巴黎酒店").build());
        // A zero delay still defers the runnable to a later message on the main thread, after
        // onCreate has returned and the views are attached.
        getWindow().getDecorView().postDelayed(new PoiExpandRunnable(this, sliderContainer), 0);
        findViewById(R.id.tab1).setOnClickListener(new SliderFragmentClickListener(this));
        findViewById(R.id.tab2).setOnClickListener(new SliderAltFragmentClickListener(this));
        // initViews must run before the adapter lines below, because it is what assigns
        // contentList.
        initViews();
        EasyAdapter adapter = new EasyAdapter(new HotelItemFactory());
        contentList.setLayoutManager(new LinearLayoutManager(this));
        contentList.setAdapter(adapter);
        // Only a count is given; there is no data list, so each row's content comes from the
        // factory alone.
        adapter.setItemCount(20);
    }

    private RecyclerView contentList;

    private void initViews() {
        contentList = (RecyclerView) findViewById(R.id.content_list);
    }

    ObjectAnimator animator;
}
