/*
 * Home screen activity that sets up everything in onCreate. It draws behind transparent system
 * bars on newer devices, then starts a vertical banner that shows two items and switches every
 * 3000 ms. It also starts a paging banner that auto-scrolls every 2000 ms and fills a vertical
 * list from HomeListAdapter.
 */
package com.taobao.home;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.landavex.vbanner.VerticalBannerView;
import com.pnf.dex2jar0;
import com.taobao.common.ui.view.banner.Banner;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        super.onCreate(savedInstanceState);
        // requestFeature must run before setContentView, because Android throws once the content
        // has been set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // From API 21 the status and navigation bars become transparent and the layout extends
        // underneath them.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // The translucent flags are cleared because the bar colours set below take effect only
            // without them and with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.home_activity_main);
        VerticalBannerView verticalBannerView = (VerticalBannerView) findViewById(R.id.vbanner);
        verticalBannerView.setVisibleItemCount(2);
        verticalBannerView.setSwitchMode(1);
        verticalBannerView.setAutoScrollDelay(3000);
        verticalBannerView.setAdapter(new VBannerAdapter(this));
        // The banner is started only after its item count, mode, delay and adapter are set.
        verticalBannerView.start();
        Banner banner = (Banner) findViewById(R.id.banner);
        banner.setAutoScroll(true);
        banner.setScrollInterval(2000);
        banner.setAdapter(new BannerPagerAdapter(this));
        RecyclerView homeList = (RecyclerView) findViewById(R.id.home_list);
        homeList.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list does not dispatch nested scroll events to a
        // nested-scrolling parent.
        homeList.setNestedScrollingEnabled(false);
        homeList.setAdapter(new HomeListAdapter(this));
    }
}
