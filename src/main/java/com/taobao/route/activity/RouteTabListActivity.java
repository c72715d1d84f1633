/*
 * Shows a tabbed picker of points of interest for one city, in a preference mode or an adjust mode
 * chosen by the "type" extra. startPreferenceMode and startAdjustMode put the extras that
 * readIntentExtras reads before the base onCreate runs. initData then puts three SpotListFragment
 * pages (scenic areas, restaurants, shopping malls) behind a ViewPager and tab strip.
 * UpdatePOIStatusEvent posts on the default EventBus replace the matching category list; in adjust
 * mode they also refresh bottom-bar counts and expected time on top of a baseline from the sticky
 * UpdateStatus. sendSelectedPois merges the three lists into one UpdatePOIListEvent and closes the
 * screen.
 */
package com.taobao.route.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.pnf.dex2jar0;
import com.taobao.base.util.FormatUtil;
import com.taobao.base.view.indicator.TabLayout;
import com.taobao.common.ui.actionbar.ActionBarBuilder;
import com.taobao.common.ui.actionbar.BaseActionBar;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.RouteResourceIds;
import com.taobao.route.adapter.CategoryPagerAdapter;
import com.taobao.route.biz.RouteNavigator;
import com.taobao.route.biz.event.UpdatePOIListEvent;
import com.taobao.route.biz.event.UpdatePOIStatusEvent;
import com.taobao.route.biz.event.UpdateStatus;
import com.taobao.route.fragment.SpotListFragment;
import com.taobao.route.pojo.SearchPOIItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RouteTabListActivity extends BaseRouteWithBottomBarActivity {
    /**
     * Values of the "type" extra. Every mode check calls equals on type, so type must be read from
     * the intent before getContentView, onConfirm or initData run.
     */
    private final static String TYPE_PREF = "type_pref";
    private final static String TYPE_ADJUST = "type_adjust";

    private ViewPager pager;
    private TabLayout tabLayout;
    private BaseActionBar actionBar2;

    /**
     * Both positions default to -1 when the extra is absent, which is always the case in
     * preference mode. They are only carried back unchanged in UpdatePOIListEvent.
     */
    private int position;
    private int headerPosition;
    private String cityId;
    private String type;
    /**
     * Baseline from the sticky UpdateStatus. Picks from the tabs are added to these only for
     * display and are never stored back into them.
     */
    private int foodCount = 0;
    private int shoppingCount = 0;
    private int spotCount = 0;
    private double totalSpendTime = 0;
    /**
     * Current picks per category. Each UpdatePOIStatusEvent replaces a whole list rather than
     * merging into it. They start empty so that sendSelectedPois and calcTotalSpendTime work
     * before any event arrives.
     */
    private List<SearchPOIItem> spotList = new ArrayList<>();
    private List<SearchPOIItem> shoppingList = new ArrayList<>();
    private List<SearchPOIItem> foodList = new ArrayList<>();

    //bottom bar adjust mode
    private TextView spotCountView;
    /**
     * Set only by the adjust-mode bottom bar in getContentView; they stay null in preference mode.
     */
    private TextView foodCountView;
    private TextView shoppingCountView;
    private TextView expectTimeView;

    /**
     * Defaults to true and is overwritten only by the "isWhite" extra, which startAdjustMode never
     * puts.
     */
    private boolean isWhite = true;

    @Override
    protected void bindViews() {
        pager = (ViewPager) findViewById(R.id.pager_holder);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
    }

    @Override
    protected BaseActionBar createActionBar(String title) {
        dex2jar0.mark(dex2jar0.isSet() ? 1 : 0);
        // Right-hand search icon whose click goes to RouteTabAddClickListener.
        actionBar2 = new ActionBarBuilder(this)
                .setRightVisible(View.VISIBLE)
                .setRightIcon(RouteResourceIds.common_icon_search)
                .setRightListener(new RouteTabAddClickListener(this))
                .setTitle(title)
                .build();
        return actionBar2;
    }

    final void openCityPage() {
        // cityId may be null if the "city_id" extra was absent.
        RouteNavigator.openFilterPage(this, cityId);
    }

    @Override
    public View getContentView() {
        dex2jar0.mark(dex2jar0.isSet() ? 1 : 0);
        // Only adjust mode gets a custom bottom bar with count views. Preference mode returns null
        // and leaves the count views unset.
        if (type.equals(TYPE_ADJUST)) {
            View view = inflateView(RouteLayout.route_bottom_bar_spot_list, null);
            TextView confirmView = (TextView) view.findViewById(R.id.tv_confirm);
            spotCountView = (TextView) view.findViewById(R.id.spot_count);
            foodCountView = (TextView) view.findViewById(R.id.food_count);
            shoppingCountView = (TextView) view.findViewById(R.id.shopping_count);
            expectTimeView = (TextView) view.findViewById(R.id.expect_time);
            confirmView.setOnClickListener(new RouteTabRefreshClickListener(this));
            return view;
        }
        return null;
    }

    @Override
    public void onConfirm() {
        dex2jar0.mark(dex2jar0.isSet() ? 1 : 0);
        // Only preference mode sends the picks from here; in adjust mode the bar's own confirm
        // view goes to RouteTabRefreshClickListener.
        if (type.equals(TYPE_PREF)) {
            sendSelectedPois();
        }
    }

    @Override
    public String getBottomBarText() {
        dex2jar0.mark(dex2jar0.isSet() ? 1 : 0);
        // Preference mode gets null text, adjust mode a fixed label.
        return (type.equals(TYPE_PREF) ? null : "确定");
    }

    @Override
    public boolean isVisibleContent() {
        return true;
    }

    final void sendSelectedPois() {
        dex2jar0.mark(dex2jar0.isSet() ? 1 : 0);
        // Order in the result is spots, then food, then shopping, each in its list's own order.
        List<SearchPOIItem> selectedList = new ArrayList<>();
        selectedList.addAll(spotList);
        selectedList.addAll(foodList);
        selectedList.addAll(shoppingList);
        UpdatePOIListEvent event = new UpdatePOIListEvent();
        event.isWhite = isWhite;
        event.selectedList = selectedList;
        event.position = position;
        event.headerPos = headerPosition;
        EventBus.getDefault().post(event);
        // Clears every sticky event on the default bus, not just this screen's, before the
        // activity closes.
        EventBus.getDefault().removeAllStickyEvents();
        finish();
    }

    /**
     * Because the subscription is sticky, an UpdateStatus posted before this screen opened is
     * delivered when onCreate registers. Removing it afterwards means it is applied once. It
     * writes to the bottom-bar views that getContentView creates only in adjust mode.
     */
    @Subscribe(sticky = true)
    public void updateDefaultStatus(UpdateStatus status) {
        dex2jar0.mark(dex2jar0.isSet() ? 1 : 0);
        foodCount = status.foodCount;
        spotCount = status.spotCount;
        shoppingCount = status.shoppingCount;
        totalSpendTime = status.totalSpendTime;
        // Concatenating with "" turns each int into its decimal text.
        spotCountView.setText(spotCount + "");
        foodCountView.setText(foodCount + "");
        shoppingCountView.setText(shoppingCount + "");
        expectTimeView.setText(FormatUtil.formatDurationShort(totalSpendTime));
        EventBus.getDefault().removeStickyEvent(status);
    }

    @Subscribe
    public void updateStatusUI(UpdatePOIStatusEvent event) {
        dex2jar0.mark(dex2jar0.isSet() ? 1 : 0);
        // The cases match the category strings passed to the fragments in initData; any other type
        // changes no list. Example: baseline spotCount 2 and an event with 3 scenic items shows 5
        // while spotList becomes those 3.
        switch (event.type) {
            case "SCENIC_AREA": {
                if (type.equals(TYPE_ADJUST))
                    spotCountView.setText((spotCount + event.spotCountList.size()) + "");
                spotList = event.spotCountList;
                break;
            }
            case "SHOPPING_MALL": {
                if (type.equals(TYPE_ADJUST))
                    shoppingCountView.setText((shoppingCount + event.shoppingCountList.size()) + "");
                shoppingList = event.shoppingCountList;
                break;
            }
            case "RESTAURANT": {
                if (type.equals(TYPE_ADJUST))
                    foodCountView.setText((foodCount + event.foodCountList.size()) + "");
                foodList = event.foodCountList;
                break;
            }
            default: {
                break;
            }
        }
        if(type.equals(TYPE_ADJUST))
        expectTimeView.setText(FormatUtil.formatDurationShort(calcTotalSpendTime() + totalSpendTime));
    }

    @Override
    protected void initData() {
        dex2jar0.mark(dex2jar0.isSet() ? 1 : 0);
        boolean isPref = false;
        if (type.equals(TYPE_PREF)) isPref = true;

        List<Fragment> fragmentList = new ArrayList<>();
        // Tab order is scenic areas, restaurants, shopping malls, each page built with the same
        // city, isWhite and mode flag.
        fragmentList.add(SpotListFragment.newInstance(cityId, "SCENIC_AREA", isWhite,isPref));
        fragmentList.add(SpotListFragment.newInstance(cityId, "RESTAURANT", isWhite,isPref));
        fragmentList.add(SpotListFragment.newInstance(cityId, "SHOPPING_MALL", isWhite,isPref));
        // A limit of 3 covers every one of the three pages, so none is torn down when switching
        // tabs.
        pager.setOffscreenPageLimit(3);
        pager.setAdapter(new CategoryPagerAdapter(getSupportFragmentManager(), fragmentList));
        tabLayout.setViewPager(pager);
    }

    @Override
    protected int getLayoutId() {
        return RouteLayout.route_activity_tab_list;
    }

    /**
     * The local totalSpendTime shadows the field and starts at 0, so empty lists give 0 and the
     * baseline is added only by the caller.
     */
    private double calcTotalSpendTime() {
        dex2jar0.mark(dex2jar0.isSet() ? 1 : 0);
        double totalSpendTime = 0;
        for (SearchPOIItem spotItem : foodList) {
            totalSpendTime += spotItem.spendTime;
        }
        for (SearchPOIItem spotItem : shoppingList) {
            totalSpendTime += spotItem.spendTime;
        }
        for (SearchPOIItem spotItem : spotList) {
            totalSpendTime += spotItem.spendTime;
        }
        return totalSpendTime;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so type and cityId are already set for anything
        // the base class does during creation.
        readIntentExtras();
        super.onCreate(savedInstanceState);
        // Registration comes after creation; a pending sticky UpdateStatus is delivered right
        // here.
        EventBus.getDefault().register(this);
    }

    private void readIntentExtras() {
        dex2jar0.mark(dex2jar0.isSet() ? 1 : 0);
        // With no intent, every field keeps its default and type stays null.
        if (getIntent() != null) {
            isWhite = getIntent().getBooleanExtra("isWhite", true);
            position = getIntent().getIntExtra("position", -1);

            headerPosition = getIntent().getIntExtra("header_position", -1);
            cityId = getIntent().getStringExtra("city_id");

            type = getIntent().getStringExtra("type");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Preference mode sends isWhite and city but no positions.
     */
    public static void startPreferenceMode(@NonNull Context context, boolean isWhite, @Nullable String cityId) {
        Intent intent = new Intent(context, RouteTabListActivity.class);
        intent.putExtra("isWhite", isWhite);
        intent.putExtra("type", TYPE_PREF);
        intent.putExtra("city_id", cityId);
        context.startActivity(intent);
    }

    /**
     * Adjust mode sends both positions and city but no isWhite, so the screen uses true.
     */
    public static void startAdjustMode(@NonNull Context context, int position, int headerPos, @Nullable String cityId) {
        Intent intent = new Intent(context, RouteTabListActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("header_position", headerPos);
        intent.putExtra("type", TYPE_ADJUST);
        intent.putExtra("city_id", cityId);
        context.startActivity(intent);
    }
}
