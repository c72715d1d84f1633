/*
 * Shows a custom trip plan as a sectioned timeline, with a left drawer listing its days, and lets
 * the user copy the plan. initData reads the route id from the intent and requests the plan's
 * custom view; setupDayMenu and setupRouteList fill the drawer and the timeline, and routeDetail
 * holds the plan that copying and index updates read. Copying either reuses the plan's start date,
 * or first asks for new dates and copies when a NewStartDateEvent arrives. UpdateIndexEvent keeps
 * the page counter and the drawer's checked day in step. Both EventBus subscriptions are live only
 * between onCreate and onDestroy.
 */
package com.taobao.route.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.easyrecyclerview.layoutmanager.EasySectionLayoutManager;
import com.taobao.base.cache.CacheManager;
import com.taobao.base.util.DisplayUtils;
import com.taobao.base.util.FormatUtil;
import com.taobao.common.enums.TripPlanStatus;
import com.taobao.common.ui.actionbar.BaseActionBar;
import com.taobao.common.ui.widget.dialog.DialogFactory;
import com.taobao.common.ui.widget.loading.LoadingDialog;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.adapter.DayMenuAdapter;
import com.taobao.route.adapter.RouteTimelineAdapter;
import com.taobao.route.biz.TripPlanApi;
import com.taobao.route.biz.TripPlanCustomViewApi;
import com.taobao.route.biz.event.NewStartDateEvent;
import com.taobao.route.biz.event.UpdateIndexEvent;
import com.taobao.route.pojo.CustomViewItem;
import com.taobao.route.pojo.DayView;
import com.taobao.route.pojo.TripPlanCustomView;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 自定义行程详情
 */

public class CustomRouteDetailActivity extends BaseRouteWithBottomBarActivity {

  DrawerLayout drawerLayout;
  RecyclerView routeList;
  int actionBarHeight;

  TextView pageCountText;
  ViewGroup container;
  private RecyclerView menuList;
  TextView leftButton;
  View divider;
  View actionBarView;
  TextView rightButton;
  TextView middleTitle;
  int dayCount;
  View bottomContainer;
  TripPlanCustomView routeDetail;
  /**
   * 行程ID
   */
  private long routeId;

  LoadingDialog loadingDialog;

  @Override
  protected void bindViews() {

    drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
    routeList = (RecyclerView) findViewById(R.id.list);
    actionBarView = findViewById(R.id.action_bar);
    leftButton = (TextView) findViewById(R.id.left);
    middleTitle = (TextView) findViewById(R.id.middle);
    rightButton = (TextView) findViewById(R.id.right);
    container = (ViewGroup) findViewById(R.id.container);
    divider = findViewById(R.id.line);
    bottomContainer = findViewById(R.id.bottom_container);
    // The bottom container starts hidden, and the base class adds no bar here because
    // isVisibleContent returns false.
    bottomContainer.setVisibility(View.GONE);
    menuList = (RecyclerView) findViewById(R.id.menu_list);
    drawerLayout.setScrimColor(Color.parseColor("#90131d50"));
    leftButton.setOnClickListener(new CustomRouteDetailCloseListener(this));
    rightButton.setOnClickListener(new CustomRouteDetailShareClickListener(this));

    actionBarHeight = DisplayUtils.dipToPx(this, 48);

    pageCountText = (TextView) findViewById(R.id.num_count);

    findViewById(R.id.copy_button).setOnClickListener(new CustomRouteDetailLoginClickListener(this));


    findViewById(R.id.fast_menu).setOnClickListener(new CustomRouteDetailFirstActionClickListener(this));
    findViewById(R.id.close).setOnClickListener(new CustomRouteDetailSecondActionClickListener(this));

    // The key is the class's toString plus "guide", so every instance of this activity registers
    // the same Boolean cache entry.
    String keyName = this.getClass().toString() + "guide";
    CacheManager.getDefaultCache().register(keyName, Boolean.class, new CustomRouteDetailGuideCallback(this, keyName));
  }

  /**
   * 复制行程
   */
  final void onCopyRouteClick() {
    if (routeDetail != null) {
      TripPlanStatus status = routeDetail.status;
      // 已经在旅行中或者已经结束
      if (status == null || status == TripPlanStatus.TRAVELING || status == TripPlanStatus.HAS_BEEN_END) {
        DialogFactory.dialogBuilder().setTexts(this, "提示", "交通信息已过期，需要填写往返日期，保留现有景点并重新安排交通，是否继续?")
            .setButtons(new CustomRouteDetailDatePickClickListener(this), null);
      } else {
        long originTime = FormatUtil.parseTimeMillis(FormatUtil.dateTimeFormat, routeDetail.startDateLocal);
        copyRouteWithDate(originTime, routeId);
      }
    }
  }

  /**
   * Receives the day picked in DateRangePickerActivity's single-day mode and copies the current
   * routeId starting from that date.
   */
  @Subscribe
  public void copyRoute(@NonNull NewStartDateEvent event) {
    long newTime = event.newStartDateInMillis;
    copyRouteWithDate(newTime, routeId);
  }

  private void copyRouteWithDate(long newTime, long routeId) {
    // The loading dialog is created on the first copy and reused by later ones.
    if (loadingDialog == null) {
      loadingDialog = LoadingDialog.create(this);
    }
    loadingDialog.show("正在拷贝行程...");
    TripPlanCustomViewApi.copyTripPlan(newTime, routeId, new CustomRouteDetailCreateCallback(this));

  }


  void onCreateCustomRouteSuccess(long id) {
    // Once the copy succeeds, the new plan's detail is fetched by its new id.
    TripPlanApi.getTripPlanDetail(id, new CreateRouteCallback(this));
  }

  @Override
  protected BaseActionBar createActionBar(String title) {
    // Returns null; the bar's views come from the layout and are bound in bindViews.
    return null;
  }

  @Override
  protected void initData() {
    readRouteIdFromIntent();
    loadRouteDetail(routeId);
  }

  void loadRouteDetail(long id) {
    // The loading runnable is posted 1ms later on the container, so it runs on the UI thread after
    // this call returns, while the request is already under way.
    container.postDelayed(new CustomRouteDetailLoadingRunnable(this), 1);
    TripPlanCustomViewApi.loadTripPlanCustomView(id, new CustomRouteDetailRequestCallback(this, id));
  }

  void setupDayMenu(@NonNull TripPlanCustomView detail, @NonNull List<Integer> themeIds) {
    // The layout manager is set even for an empty plan. With days present, day 1 is checked and
    // the counter reads 1/N, e.g. 1/4 for four days, and the day-select listener is given the
    // themeIds.
    menuList.setLayoutManager(new LinearLayoutManager(this));
    if (detail.dailyPlanList == null || detail.dailyPlanList.isEmpty()) {
      return;
    }
    List<DayView> dayList = detail.dailyPlanList;
    dayCount = detail.dailyPlanList.size();


    if (dayCount > 0) {
      detail.dailyPlanList.get(0).isMenuChecked = true;
      pageCountText.setText(String.format(Locale.CHINA, "1/%d", detail.dailyPlanList.size()));

      menuList.setAdapter(new DayMenuAdapter(this, dayList, new CustomRouteDetailDaySelectListener(this, themeIds)));
    }


  }

  @Subscribe
  public void updateIndex(@NonNull UpdateIndexEvent event) {
    if (pageCountText != null) {
      pageCountText.setText(String.format(Locale.CHINA, "%d/%d", event.currentIndex, dayCount));
      if (routeDetail != null && routeDetail.dailyPlanList != null) {
        List<DayView> views = routeDetail.dailyPlanList;
        // currentIndex is 1-based: with 3 days and currentIndex 2, the text becomes 2/3 and only
        // the second day is checked. An index past the list size still updates the text but leaves
        // the checks unchanged.
        if (views.size() >= event.currentIndex) {
          for (int i = 0; i < views.size(); i++) {
            DayView view = views.get(i);
            if (i + 1 == event.currentIndex) {
              view.isMenuChecked = true;
            } else {
              view.isMenuChecked = false;
            }
          }

          if (menuList != null && menuList.getAdapter() != null) {
            menuList.getAdapter().notifyDataSetChanged();
          }
        }
      }
    }
  }

  void setupRouteList(@NonNull List<CustomViewItem> itemViews) {
    EasySectionLayoutManager layoutManager = new EasySectionLayoutManager(this);
    routeList.setLayoutManager(layoutManager);
    routeList.setAdapter(new RouteTimelineAdapter(this, itemViews));
    // The page listener receives a 152dp offset (76 + 76) along with the section layout manager.
    routeList.addOnScrollListener(new CustomRouteDetailPageListener(this,
        DisplayUtils.dipToPx(this, 76 + 76), layoutManager));
  }

  @Override
  protected int getLayoutId() {
    return RouteLayout.route_activity_custom_detail;
  }

  @Override
  public boolean isVisibleContent() {
    // Returning false stops the base class from building a bottom bar, and getContentView is never
    // consulted.
    return false;
  }

  @Override
  public View getContentView() {
    return null;
  }

  @Override
  public void onBackPressed() {
    // Back closes an open drawer first and passes to the default handling only when the drawer is
    // closed.
    if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.LEFT)) {
      drawerLayout.closeDrawer(Gravity.LEFT);
    } else {
      super.onBackPressed();
    }
  }

  final void toggleDrawer() {
    if (drawerLayout != null) {
      if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
        drawerLayout.closeDrawer(Gravity.LEFT);
      } else {
        drawerLayout.openDrawer(Gravity.LEFT);
      }
    }
  }

  private void readRouteIdFromIntent() {
    if (getIntent() != null) {
      // A missing extra yields -1; without an intent, routeId keeps its default of 0.
      routeId = getIntent().getLongExtra("id", -1);
    }
  }


  public static void launchActivity(@NonNull Context context, long routeId) {
    Intent intent = new Intent(context, CustomRouteDetailActivity.class);
    // This "id" extra is the one readRouteIdFromIntent reads.
    intent.putExtra("id", routeId);
    context.startActivity(intent);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregistering pairs with the register in onCreate, so neither event type reaches a destroyed
    // activity; clearing the adapter lets the list drop its items.
    EventBus.getDefault().unregister(this);
    routeList.setAdapter(null);
    routeList = null;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EventBus.getDefault().register(this);
  }

}
