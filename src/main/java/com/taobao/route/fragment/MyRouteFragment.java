/*
 * Shows the user's trip plans as swipeable ViewPager pages, with a page indicator, a settings
 * panel, and share, delete and settings actions. A load starts from onContentReady, from login
 * changes and from sticky refresh events. loadRoutes clears briefs and requests the list, and
 * RouteListCallback fills briefs and then calls showRoutes or showEmpty. Each showRoutes builds a
 * new adapter, touch listener and page listener, and stores the route count in the default cache.
 * Listener classes in the package read the package-private fields directly.
 */
package com.taobao.route.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.share.model.ShareInfo;
import com.alibaba.fastjson.JSON;
import com.taobao.base.cache.BooleanCallback;
import com.taobao.base.cache.CacheManager;
import com.taobao.base.util.DisplayUtils;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.app.LoginStateListener;
import com.taobao.common.ui.widget.dialog.DialogFactory;
import com.taobao.common.ui.widget.loading.LoadingDialog;
import com.taobao.common.ui.widget.share.ShareDialog;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.adapter.TripPlanPagerAdapter;
import com.taobao.route.activity.RouteDetailActivity;
import com.taobao.route.activity.RouteSettingsActivity;
import com.taobao.route.biz.TripPlanApi;
import com.taobao.route.biz.event.RefreshDataEvent;
import com.taobao.route.dialog.EdgeSwipeTouchListener;
import com.taobao.route.pojo.TripPlanBrief;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyRouteFragment extends BaseFragment implements View.OnClickListener, LoginStateListener {
    /**
     * Cache key for the loaded route count: showRoutes writes briefs.size() and showEmpty writes
     * 0.
     */
    public static String routeNumberKey = "MY_ROUTE_NUMBER";
    ViewPager viewPager;
    ViewGroup routeContainer;
    TextView indicator;

    private ViewGroup settingsContainer;
    private TextView messageView;

    LinearLayout emptyView;
    ViewGroup contentContainer;
    private TextView titleView;

    /**
     * Cleared by loadRoutes and filled by RouteListCallback, then handed to the pager adapter and
     * indexed by shareRoute.
     */
    List<TripPlanBrief> briefs = new ArrayList<>();

    TripPlanPagerAdapter adapter;
    /**
     * Page total from the last showRoutes; PageChangeListener uses it as the indicator's
     * denominator.
     */
    int pageCount;
    /**
     * Pixel size of 40dp, set in setupViews; it is the settings panel's starting downward shift
     * and the offset given to the adapter.
     */
    private static int hiddenOffset;

    private EdgeSwipeTouchListener touchListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    GestureDetectorCompat gestureDetector;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when the same subscriber registers twice, so registration is skipped
        // when it is already present.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only while visible does the fragment report a page switch to analytics, closing the
        // previous page before opening this one under its fixed name.
        if (isVisible()) {
            TrackUtil.pageDisappear(getActivity());
            TrackUtil.pageAppear(getActivity(), "我的行程");
        }
    }

    @Override
    protected void setupViews(View v, LayoutInflater inflater) {
        indicator = (TextView) v.findViewById(R.id.indicator);
        viewPager = (ViewPager) v.findViewById(R.id.view_pager);
        routeContainer = (ViewGroup) v.findViewById(R.id.route_container);
        settingsContainer = (ViewGroup) v.findViewById(R.id.settings_container);
        messageView = (TextView) v.findViewById(R.id.message);
        emptyView = (LinearLayout) v.findViewById(R.id.empty);
        contentContainer = (ViewGroup) v.findViewById(R.id.content);
        titleView = (TextView) v.findViewById(R.id.title);

        v.findViewById(R.id.share).setOnClickListener(this);
        v.findViewById(R.id.delete).setOnClickListener(this);
        v.findViewById(R.id.settings).setOnClickListener(this);
        emptyView.setOnClickListener(this);

        gestureDetector = new GestureDetectorCompat(getContext(), new SpotGestureListener(this));

        // The panel starts shifted down by hiddenOffset and gone; showRoutes passes the same
        // offset to the adapter.
        hiddenOffset = DisplayUtils.dip2px(getContext(), 40.0F);
        settingsContainer.setTranslationY(hiddenOffset);
        settingsContainer.setVisibility(View.GONE);
    }

    @Override
    protected void onContentReady() {
        loadRoutes();
    }

    /**
     * Because the subscription is sticky, an event posted before registration is still delivered
     * on register. Only whoAreYou values 0 and 2 are handled, and the sticky event is then removed
     * so that later registrations do not receive it again.
     */
    @Subscribe(sticky = true)
    public void onRefresh(RefreshDataEvent event) {
        if (event.whoAreYou == 0 || event.whoAreYou == 2) {
            // Before the views exist, onContentReady performs the load.
            if (viewPager != null) {
                loadRoutes();
            }
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    final void loadRoutes() {
        // Shows the loading message, detaches the adapter and clears briefs before the request, so
        // stale pages stay hidden while the callback appends fresh results.
        showLoadingMessage("页面加载中，请耐心等待...");
        viewPager.setAdapter(null);
        briefs.clear();
        TripPlanApi.listTripPlanBriefs(0, 100, new RouteListCallback(this));
    }

    final void showEmpty() {
        contentContainer.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        CacheManager.getDefaultCache().put(routeNumberKey, (Object) Integer.valueOf(0), (BooleanCallback) null);
    }

    final void showRoutes() {
        CacheManager.getDefaultCache().put(routeNumberKey, (Object) Integer.valueOf(briefs.size()), (BooleanCallback) null);
        emptyView.setVisibility(View.GONE);
        pageCount = briefs.size();
        if (viewPager.getAdapter() != null) {
            viewPager.setAdapter(null);
        }
        // Starts the indicator at 1 of the brief count, for example "1/5", with the current number
        // in white and the total in grey.
        indicator.setText(Html.fromHtml(String.format(Locale.CHINA, "<font color='#ffffff'>%d</font><font color='#8F939C'>/%d</font>", 1, briefs.size())));

        // A new touch listener is built for each load; the adapter gets it as its state callback,
        // and routeContainer gets it for touches.
        touchListener = new EdgeSwipeTouchListener(getContext(), viewPager);
        adapter = new TripPlanPagerAdapter(getActivity(), briefs);
        adapter.setPanelOffset(hiddenOffset);
        adapter.setHintView(indicator);
        adapter.setPanel(settingsContainer);
        adapter.setShade(routeContainer);
        adapter.setViewPager(viewPager);
        adapter.setStateCallback(touchListener);
        viewPager.setAdapter(adapter);
        // Keeps up to 3 pages alive on each side of the current one, with a 30dp gap between
        // pages.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageMargin(DisplayUtils.dip2px(getContext(), 30.0F));
        routeContainer.setOnTouchListener(touchListener);

        // Removes the previous listener first; otherwise each reload would add another one and the
        // indicator would be rewritten several times per page change.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new PageChangeListener(this);
        viewPager.addOnPageChangeListener(pageChangeListener);

        viewPager.setOnTouchListener(new SpotTouchListener(this));
    }

    @Override
    protected int getLayoutId() {
        return RouteLayout.route_my;
    }

    void openDetail(long id) {
        // The route id goes to the detail screen as a string, with a fixed source label.
        RouteDetailActivity.start(getContext(), "from_route", "" + id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.share) {
            TrackUtil.trackClick("行程分享");
            shareRoute();
        } else if (v.getId() == R.id.delete) {
            TrackUtil.trackClick("行程删除");
            // Deletion runs only when the dialog's first button is pressed, through
            // DeleteClickListener; the second button has no listener.
            DialogFactory.dialogBuilder().setTexts(getActivity(), "提示", "是否删除").setButtons(
                    new DeleteClickListener(this), null);
        } else if (v.getId() == R.id.settings) {
            openSettings();
        } else if (v.getId() == R.id.empty) {

        }
    }

    private void shareRoute() {
        int position = viewPager.getCurrentItem();
        // Pages are found by a tag equal to their position, and that tag is then the index into
        // briefs; for example, page 2 finds the view tagged 2 and shares the fields of
        // briefs.get(2).
        View itemView = viewPager.findViewWithTag(position);
        // Returns without sharing if no page carries that position as its tag.
        if (itemView == null || itemView.getTag() == null) {
            return;
        }
        int index = (int) itemView.getTag();
        TripPlanBrief planBrief = briefs.get(index);

        ShareInfo shareInfo = new ShareInfo();
        shareInfo.url = planBrief.shareUrl;
        shareInfo.title = planBrief.name;
        shareInfo.imageUrl = planBrief.imgUrl;
        shareInfo.description = planBrief.desc;

        ShareDialog dialog = new ShareDialog(getActivity(), shareInfo);
        dialog.show();
    }

    private void openSettings() {
        // Serializes the current page's plan to JSON for the settings screen, then collapses that
        // page's panel in the adapter.
        String planJson = JSON.toJSONString(adapter.getPlan(viewPager.getCurrentItem()));
        RouteSettingsActivity.launch(getContext(), planJson);
        adapter.collapse(viewPager.getCurrentItem());
    }

    final void deleteRoute() {
        // The position is read now and handed to RouteDeleteCallback, so the callback refers to
        // the page that was current when the delete began.
        final int position = viewPager.getCurrentItem();
        TripPlanBrief planBrief = adapter.getPlan(position);
        LoadingDialog loadingDialog = LoadingDialog.create(getContext());
        loadingDialog.show();
        // The loading dialog is shown before the request and passed to the callback along with the
        // position.
        TripPlanApi.deleteTripPlan(planBrief.id, new RouteDeleteCallback(this, loadingDialog, position));
    }

    @Override
    public void loginIn() {
        // Both login and logout reload the list from scratch through loadRoutes.
        loadRoutes();
    }

    @Override
    public void loginOut() {
        loadRoutes();
    }

    @Override
    public void loginCancel() {
        
    }
}
