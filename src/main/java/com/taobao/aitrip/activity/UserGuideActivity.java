/*
 * First-run guide: a ViewPager shows five UserGuide pages through a MultiTypePagerAdapter over
 * UserGuideAdapter, with a CirclePageIndicator attached to the pager. Item events from the adapter
 * go to UserGuideFinishListener. Page changes go to GuidePageChangeListener, which gets both the
 * activity and the adapter. start is the entry point that LaunchNavigationTask uses for the guide
 * action.
 */
package com.taobao.aitrip.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import com.taobao.aitrip.R;
import com.taobao.aitrip.guide.UserGuideAdapter;
import com.taobao.aitrip.model.UserGuide;
import com.taobao.common.app.BaseActivity;
import com.viewpagerindicator.CirclePageIndicator;

import easier.taobao.com.easyadapter.MultiTypePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class UserGuideActivity extends BaseActivity {
    private CirclePageIndicator pageIndicator;
    int currentPage;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_guide);
        ViewPager guideViewPager = (ViewPager) findViewById(R.id.vp_user_guide);
        pageIndicator = (CirclePageIndicator) findViewById(R.id.user_guide_indicator);
        MultiTypePagerAdapter pagerAdapter = new MultiTypePagerAdapter(new UserGuideAdapter());
        guideViewPager.setAdapter(pagerAdapter);
        // setAdapter must come first, because the indicator reads the pager's adapter when it is
        // attached.
        pageIndicator.setViewPager(guideViewPager);
        pagerAdapter.setOnItemEventListener(new UserGuideFinishListener(this));
        final List<UserGuide> statements = new ArrayList<>();
        // Each entry holds a title, a subtitle and a drawable; the pages appear in the order they
        // are added.
        statements.add(new UserGuide("智能行程规划", "30秒创建你的专属行程", R.drawable.guide_page_1));
        statements.add(new UserGuide("目的地行程路线", "发掘目的地新玩法", R.drawable.guide_page_2));
        statements.add(new UserGuide("新鲜旅游咨询", "带你发现精彩新奇世界", R.drawable.guide_page_3));
        statements.add(new UserGuide("游记秒变行程", "黑科技帮你提炼游记", R.drawable.guide_page_4));
        statements.add(new UserGuide("经典行程复制", "旅游网红达人同款行程", R.drawable.guide_page_5));
        pagerAdapter.setItems(statements);
        // The page listener is added last, once the adapter holds all five pages.
        guideViewPager.addOnPageChangeListener(new GuidePageChangeListener(UserGuideActivity.this, pagerAdapter));
    }


    public static void start(Context context) {
        // Explicit intent to this activity, with no extras.
        Intent intent = new Intent();
        intent.setClass(context, UserGuideActivity.class);
        context.startActivity(intent);
    }

}
