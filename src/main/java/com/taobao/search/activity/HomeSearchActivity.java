/*
 * Shows search results in four tabs: destinations, spots, travel notes and trip plans. Each tab's
 * fragment gets the keyword from the intent. The fragments, a pager adapter and the ViewPager go
 * into a HomeSearchViewModel, which buildSword binds to this activity.
 */
package com.taobao.search.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.taobao.search.R;
import com.taobao.search.list.DestinationFragment;
import com.taobao.search.list.SpotsFragment;
import com.taobao.search.list.TravelsFragment;
import com.taobao.search.list.TripPlanFragment;
import com.taobao.common.app.BaseActivity;
import com.taobao.search.viewmodel.HomeSearchViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果页：目的地、景点、游记、行程四个标签，各自分页加载。
 */
public class HomeSearchActivity extends BaseActivity {

    HomeSearchViewModel viewModel;

    public static void start(Context context, String keyword) {
        Intent intent = new Intent(context, HomeSearchActivity.class);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity_home);
        String keyword = getIntent().getStringExtra("keyword");
        List<Fragment> fragments = new ArrayList<>();
        // The add order fixes the tab order, and every fragment gets the same keyword, which may
        // be null.
        fragments.add(DestinationFragment.newInstance(keyword));
        fragments.add(SpotsFragment.newInstance(keyword));
        fragments.add(TravelsFragment.newInstance(keyword));
        fragments.add(TripPlanFragment.newInstance(keyword));
        viewModel = new HomeSearchViewModel(this);
        // A missing keyword shows as an empty string in the bound search text.
        viewModel.search_content = keyword == null ? "" : keyword;
        viewModel.adapter = new HomeSearchPagerAdapter(this, getSupportFragmentManager(), fragments);
        viewModel.pager = (ViewPager) findViewById(R.id.pager_holder);
        // Binding comes last so that every viewModel field set above is in place.
        buildSword().bindActivity(this, viewModel);
    }
}
