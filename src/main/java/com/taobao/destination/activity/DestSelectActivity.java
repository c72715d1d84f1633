/*
 * Destination picker whose layout depends on whether the starting intent carries a from extra.
 * With from, it shows a search icon, a city list and a GPS city label that is filled once location
 * resolves. Without from, it shows a cancel button, the search view and an area list. Area choices
 * arrive as AreaSelectEvent on the default EventBus and add a hot-destination or city fragment to
 * the back stack. The back key pops that stack before leaving. The activity registers with the bus
 * in onCreate and unregisters in onDestroy.
 */
package com.taobao.destination.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.taobao.common.app.BaseActivity;
import com.taobao.common.ui.actionbar.ActionBarBuilder;
import com.taobao.common.utils.LocationHelper;
import com.taobao.destination.LayoutIds;
import com.taobao.destination.R;
import com.taobao.destination.ResourceIds;
import com.taobao.destination.event.AreaSelectEvent;
import com.taobao.destination.fragment.AreaSelectFragment;
import com.taobao.destination.fragment.CitySelectFragment;
import com.taobao.destination.fragment.HotDestFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 目的地选择页面
 */
public class DestSelectActivity extends BaseActivity {

    /**
     * 是否带有 from 参数
     */
    boolean fromExternal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_dest_select);
        String from = getIntent().getStringExtra("from");
        if (from != null) {
            // Any non-null value counts, including an empty string. This flag later picks the
            // first fragment and is passed to every CitySelectFragment.
            fromExternal = true;
            // 有from，就出现搜索
            setTitleBar(new ActionBarBuilder(this).setTitle("选择目的地")
                    .setRightIcon(ResourceIds.common_iconfont_sousuo)
                    .setRightListener(new SearchNavClickListener(this)).build());

        } else {
            // 无from，出现取消，没有搜索
            setTitleBar(new ActionBarBuilder(this).setTitle("选择目的地")
                    .setLeftVisible(View.GONE)
                    .setLeftText("取消")
                    .setLeftTextListener(new CancelClickListener(this))
                    .build());
            // The search view gets a listener only in this branch; with from, search is reached
            // through the title bar icon instead.
            findViewById(R.id.search).setOnClickListener(new SearchButtonClickListener(this));
        }
        // 根据是否有from 确定是否有定位和fragment的显示方式
        TextView gpsLocation = (TextView) findViewById(R.id.gps_location);
        if (fromExternal) {
            // Starts on a city list with no area id, passing the flag on to the fragment.
            getSupportFragmentManager().beginTransaction().add(R.id.container, CitySelectFragment.newInstance(null, fromExternal)).commit();
            // The label stays as laid out until GpsCityCallback receives a city and makes it
            // visible; on a location error nothing changes.
            LocationHelper.locate(this, new GpsCityCallback(this,gpsLocation));
        } else {
            gpsLocation.setVisibility(View.GONE);
            // Without from, the flow starts at the area list, and events from it drive onEvent.
            getSupportFragmentManager().beginTransaction().add(R.id.container, new AreaSelectFragment()).commit();
        }
        // This must stay paired with the unregister in onDestroy; otherwise the default bus keeps
        // holding this finished activity as a subscriber.
        EventBus.getDefault().register(this);
    }

    /**
     * Each event adds a fragment on top of the current one and records it in the back stack, so
     * back returns to the previous list. Both branches use the CitySelectFragment class name as
     * the entry name.
     */
    @Subscribe
    public void onEvent(AreaSelectEvent e) {
        // 地区选择
        if (e.isHot) {
            // 热门城市
            getSupportFragmentManager().beginTransaction().add(R.id.container, HotDestFragment.newInstance(e.count)).addToBackStack(CitySelectFragment.class.getName()).commit();
        } else {
            // 非热门城市，具体的一个地区，进入 城市列表
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, CitySelectFragment.newInstance(e.id,fromExternal))
                    .addToBackStack(CitySelectFragment.class.getName()).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Each press pops one added fragment; only when the back stack is empty does the default
        // back behaviour run.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }
}
