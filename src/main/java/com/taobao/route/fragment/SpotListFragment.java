/*
 * Paged list fragment where the user picks POIs of one type in one city. newInstance stores the
 * arguments and onCreate reads them. A sticky event supplies the already-arranged, disabled and
 * prior lists, and onContentReady passes them into a PoiSearchSource that loads the pages and
 * supplies the adapter's data. Checkbox changes call postPoiStatus. An added-POI event either
 * checks an existing row or posts a new one. Both paths report the selection as an
 * UpdatePOIStatusEvent on the event bus.
 */
package com.taobao.route.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.easyrecyclerview.EasyRecyclerView;
import com.alibaba.android.easyrecyclerview.paging.PageLoader;
import com.taobao.base.util.DisplayUtils;
import com.taobao.common.event.AddPOIEvent;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.biz.PoiSearchSource;
import com.taobao.route.biz.event.FilterSpotListEvent;
import com.taobao.route.biz.event.UpdatePOIStatusEvent;
import com.taobao.route.pojo.SearchPOIItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpotListFragment extends
        BaseRecyclerFragment {
    private String poiType;
    private String cityId;
    private SpotAdapter adapter = null;
    /**
     * Acts as both the page loader and the data list. It stays null until onContentReady, so until
     * then postPoiStatus and updateAddedPOI do nothing.
     */
    PoiSearchSource planner;
    /**
     * isWhite decides which checkbox drawable the holders use. isPref switches the holders to
     * showing prior and disabled flags.
     */
    boolean isWhite;
    boolean isPref;

    /**
     * Filled by the sticky filter event. Still null if that event has not arrived before
     * onContentReady builds the planner.
     */
    private List<SearchPOIItem> disableList;
    private List<SearchPOIItem> priorList;
    private List<SearchPOIItem> alreadyList;


    public static SpotListFragment newInstance(@Nullable String cityId, @NonNull String poiType, boolean isWhite, boolean isPref) {
        Bundle args = new Bundle();
        args.putString("poi_type", poiType);
        args.putString("city_id", cityId);
        args.putBoolean("isWhite", isWhite);
        args.putBoolean("is_pref", isPref);
        SpotListFragment fragment = new SpotListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers in onCreate, before the content is ready, so the sticky filter event can be
        // delivered first. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        Bundle args = getArguments();
        if (args != null) {
            poiType = args.getString("poi_type");
            cityId = args.getString("city_id");
            isWhite = args.getBoolean("isWhite");
            isPref = args.getBoolean("is_pref");
        }
    }

    @Override
    protected void configureAppearance() {
        super.configureAppearance();
        recyclerView.appearance().getEmpty().imageWidth = DisplayUtils.getScreenHeight(getActivity()) - DisplayUtils.dip2px(getActivity(), 200.0f);
        recyclerView.appearance().getError().contentWidth = DisplayUtils.getScreenHeight(getActivity()) - DisplayUtils.dip2px(getActivity(), 0.0f);
    }

    @Override
    public void onLoadError(String url, String code, String info) {
        // A failure on the first page shows an exception view whose retry refreshes the planner.
        // Failures on later pages use the base handling.
        if (getListBusiness().getCurrentPage() == getListBusiness().getStartPage()) {
            showExceptionQuietly(7, new ArrangeClickListener(this), true);
        } else {
            super.onLoadError(url, code, info);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews(View inflate, LayoutInflater inflater) {
        recyclerView = (EasyRecyclerView) inflate.findViewById(R.id.list);
    }

    @Override
    protected void initExtraViews(View inflate, LayoutInflater inflater) {
    }

    /**
     * Because the subscription is sticky, the last posted filter event is delivered on
     * registration.
     */
    @Subscribe(sticky = true)
    public void onGetFilterListEvent(FilterSpotListEvent event) {
        alreadyList = event.mAlreadyList;
        disableList = event.mDisableList;
        priorList = event.mPriorList;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAddedPOI(AddPOIEvent event) {
        boolean found = false;
        if (planner != null && adapter != null) {
            int i = 0;
            for (SearchPOIItem poiItem : adapter.getItems()) {
                // Matches by id. An item already in the list is only checked and the view
                // refreshed, and the scan stops at the first match.
                if (poiItem.id != null && poiItem.id.equals(event.poiId)) {
                    poiItem.isChecked = true;
                    found = true;
                    recyclerView.notifyAdapterDataSetChanged();
                    break;
                }
                i++;
            }
            if (!found) {
                // A POI not in the list is added only when its type name equals this fragment's
                // type. For example, a SCENIC_AREA list ignores a RESTAURANT event.
                if (poiType.equals(event.type.name())) {
                    SearchPOIItem poiItem = new SearchPOIItem();
                    poiItem.id = event.poiId;
                    poiItem.name = event.poiName;
                    poiItem.type = event.type;
                    poiItem.spendTime = event.spendTime;
                    addSelectedPoi(poiItem);
                }
            }
        }
    }

    @Override
    protected void onContentReady() {
        planner = new PoiSearchSource(cityId, poiType, disableList, priorList, alreadyList, isPref);
        // Loading starts before the adapter exists. The adapter is then given the planner's data
        // list.
        loadData(false);
        adapter = new SpotAdapter(this, getContext(), planner.getData());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return RouteLayout.route_fragment_spot_list;
    }

    @Override
    protected PageLoader getListBusiness() {
        return planner;
    }

    final void postPoiStatus() {
        if (planner != null) {
            List<SearchPOIItem> poiItems = planner.getData();
            List<SearchPOIItem> scenicAreas = new ArrayList<>();
            List<SearchPOIItem> restaurants = new ArrayList<>();
            List<SearchPOIItem> shopping = new ArrayList<>();
            // Each checked item goes into the list that matches this fragment's type, not the
            // item's own type. Any other type string leaves all three lists empty.
            for (SearchPOIItem item : poiItems) {
                if (item.isChecked) {
                    if ("RESTAURANT".equals(poiType)) {
                        restaurants.add(item);
                    } else if ("SCENIC_AREA".equals(poiType)) {
                        scenicAreas.add(item);
                    } else if ("SHOPPING_MALL".equals(poiType)) {
                        shopping.add(item);
                    }
                }
            }
            EventBus.getDefault().post(new UpdatePOIStatusEvent(scenicAreas, restaurants, shopping, poiType));
        }
    }

    /**
     * Posts a one-item selection in the same shape as postPoiStatus, then shows a success toast.
     */
    private void addSelectedPoi(SearchPOIItem poiItem) {
        List<SearchPOIItem> scenicAreas = new ArrayList<>();
        List<SearchPOIItem> restaurants = new ArrayList<>();
        List<SearchPOIItem> shopping = new ArrayList<>();
        if ("RESTAURANT".equals(poiType)) {
            restaurants.add(poiItem);
        } else if ("SCENIC_AREA".equals(poiType)) {
            scenicAreas.add(poiItem);
        } else if ("SHOPPING_MALL".equals(poiType)) {
            shopping.add(poiItem);
        }
        EventBus.getDefault().post(new UpdatePOIStatusEvent(scenicAreas, restaurants, shopping, poiType));
        AiTripToast.showCenteredToast(getContext(), "添加成功");
    }
}
