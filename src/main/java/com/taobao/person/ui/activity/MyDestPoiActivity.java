/*
 * Shows the points of interest saved for one destination city, split into four category tabs.
 * onCreate reads the city id and name from the start intent. For each category index 0 to 3 it
 * builds one PoiDestFragment and one empty list in poisByCategory, wires them to a ViewPager and
 * TabLayout, then requests the POIs. PoiLoadCallback fills poisByCategory and pushes each list
 * into the fragment with the same index. A MyDestRefreshEvent triggers the same reload.
 */
package com.taobao.person.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.taobao.base.network.HttpClient;
import com.taobao.base.view.indicator.TabLayout;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.event.MyDestRefreshEvent;
import com.taobao.common.ui.actionbar.ActionBarBuilder;
import com.taobao.person.LayoutIds;
import com.taobao.person.R;
import com.taobao.person.model.MyDestPoiRequest;
import com.taobao.person.model.PoiResponse;
import com.taobao.person.ui.fragment.PoiDestFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyDestPoiActivity extends BaseActivity {
    /**
     * cityId and destName come from the intent. DestClickListener also reads them to build its
     * link.
     */
    String cityId;
    String destName;
    List<PoiDestFragment> fragments;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Keyed by category index 0 to 3. The lists for 1 to 3 must exist before a load finishes,
     * because PoiLoadCallback clears them and appends to them.
     */
    Map<Integer, List<PoiResponse>> poisByCategory;
    private boolean fromWant;
    private boolean loaded = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.person_activity_destination_poi);
        Intent intent = getIntent();
        cityId = intent.getStringExtra("cityId");
        destName = intent.getStringExtra("name");
        // Defaults to true when the extra is absent; its only use here is to be passed to each
        // fragment.
        fromWant = intent.getBooleanExtra("isFromWant", true);

        setTitleBar(new ActionBarBuilder(this)
                .setTitle(destName)
                .build());
        viewPager = (ViewPager) findViewById(R.id.pager_holder);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        poisByCategory = new HashMap<>();
        fragments = new ArrayList<>();
        // Index i is both the fragment's category and its poisByCategory key, so fragment i later
        // receives list i.
        for (int i = 0; i < 4; i++) {
            PoiDestFragment fragment = PoiDestFragment.newInstance(cityId, i, destName, fromWant);
            fragments.add(fragment);
            ArrayList<PoiResponse> pois = new ArrayList<>();
            poisByCategory.put(i, pois);
        }
        viewPager.setAdapter(new DestPagerAdapter(this, getSupportFragmentManager(), fragments));
        tabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new DestPoiPageChangeListener(this));
        ((TextView) findViewById(R.id.add_want)).setText("去看看" + destName + "的目的地");
        findViewById(R.id.add_want).setOnClickListener(new DestClickListener(this));
        // The first load is sent before the event-bus registration, so no refresh event can be
        // received until after that request goes out.
        loadPois();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any MyDestRefreshEvent reloads every category for the current city.
     */
    @Subscribe
    public void onEvent(MyDestRefreshEvent event) {
        loadPois();
    }

    public static void start(Context context, String cityId, String name, boolean isFromWant) {
        Intent intent = new Intent(context, MyDestPoiActivity.class);
        intent.putExtra("cityId", cityId);
        intent.putExtra("name", name);
        intent.putExtra("isFromWant", isFromWant);
        context.startActivity(intent);
    }

    public void loadPois() {
        showLoading("正在加载中...");
        MyDestPoiRequest request = new MyDestPoiRequest();
        request.cityId = cityId;
        HttpClient.send(request, PoiResponse[].class, new PoiLoadCallback(this));
    }
}
