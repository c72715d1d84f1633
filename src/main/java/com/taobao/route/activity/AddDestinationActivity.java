/*
 * Lets the user pick destination cities from a left list of regions and a right list of cities.
 * Each picked city appears as a removable tag in a bottom bar, and the bar's accept button shows
 * the running count. initData reads the launch extras, requests region tags from FavoriteCityApi,
 * binds both adapters and registers on EventBus; the adapters, listeners and API callbacks it
 * creates are handed this activity. Selection is kept in three places that addTag and removeTag
 * update together: selectedIds for check marks, selectedCities grouping items by region, and the
 * tag views counted by selectedCount. confirmSelection passes selectedCities on through an
 * EventBus event.
 */
package com.taobao.route.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.taobao.base.log.LogUtil;
import com.taobao.common.event.AddSearchCityEvent;
import com.taobao.common.model.HotTouristCityListItem;
import com.taobao.common.model.TourCityInfo;
import com.taobao.common.model.TripPlanParameter;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.biz.FavoriteCityApi;
import com.taobao.route.biz.event.PostDestinationEvent;
import com.taobao.route.biz.event.PostDestinationEventToEditCity;
import com.taobao.route.pojo.GetLevel2CityHieTagListItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddDestinationActivity extends BaseRouteWithBottomBarActivity {

    RecyclerView leftList;
    RecyclerView rightList;

    ViewGroup destinationContainer;
    TextView acceptButton;

    List<GetLevel2CityHieTagListItem> regionList = new ArrayList<>();
    List<HotTouristCityListItem> cityList = new ArrayList<>();
    HotTouristCityListItem[] cityArray = null;
    GetLevel2CityHieTagListItem selectedRegion;
    /**
     * Number of tag views in the bottom bar; addTag and removeTag change it in step with the views
     * and write it into acceptButton's label.
     */
    int selectedCount = 0;
    /**
     * Parsed from the "id" extra, or Long.MIN_VALUE when that extra is absent, which
     * confirmSelection treats as nothing to continue to; a failed parse or a null intent leaves
     * the field default 0.
     */
    long cityId;

    /**
     * Ids of checked cities, used to restore check marks whenever showCities reloads the right
     * list and to ignore a search result that was already picked.
     */
    Set<String> selectedIds = new HashSet<>();
    /**
     * Region mapped to its picked cities in insertion order; this map is the payload of both
     * confirm events, and removeTag drops a region once its set empties.
     */
    Map<GetLevel2CityHieTagListItem, Set<HotTouristCityListItem>> selectedCities = new LinkedHashMap<>();

    /**
     * Set only when launched through startWithParameter; when present it switches confirmSelection
     * to the edit flow and lets showCities pre-check the plan's cities.
     */
    TripPlanParameter parameter;

    public static void startById(@NonNull Context context, String id) {
        Intent intent = new Intent(context, AddDestinationActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * The parameter travels as a fastjson string under the "parameter" key and loadIntentExtras
     * parses it back, so the key and the class must match on both sides.
     */
    public static void startWithParameter(@NonNull Context context, @NonNull TripPlanParameter parameter) {
        Intent intent = new Intent(context, AddDestinationActivity.class);
        intent.putExtra("parameter", JSON.toJSONString(parameter));
        context.startActivity(intent);
    }

    /**
     * Adds a city picked on the search screen unless its id is already selected. The region is
     * found by matching region names against the city's countryName; with no match the city is
     * grouped under a null key, which LinkedHashMap accepts. addTag puts the id into selectedIds,
     * then the loop re-applies check marks to the visible cities before the right list is
     * refreshed.
     */
    @Subscribe
    public void onEvent(AddSearchCityEvent searchCityEvent) {
        if (!this.selectedIds.contains(searchCityEvent.hotTouristCityListItem.id)) {
            searchCityEvent.hotTouristCityListItem.isChecked = true;
            GetLevel2CityHieTagListItem countryItme = null;
            for (int i = 0; i < this.regionList.size(); i++) {
                if (this.regionList.get(i).name.equals(searchCityEvent.hotTouristCityListItem.countryName)) {
                    countryItme = this.regionList.get(i);
                    break;
                }
            }
            Set<HotTouristCityListItem> cityItems = this.selectedCities.get(countryItme);
            if (null == cityItems) {
                cityItems = new LinkedHashSet<>();
                this.selectedCities.put(countryItme, cityItems);
            }
            cityItems.add(searchCityEvent.hotTouristCityListItem);
            addTag(searchCityEvent.hotTouristCityListItem);

            for (HotTouristCityListItem cityItem : cityList) {
                if (this.selectedIds.contains(cityItem.id)) {
                    cityItem.isChecked = true;
                }
            }
            rightList.getAdapter().notifyDataSetChanged();

            AiTripToast.showCenteredToast(this, "添加成功");
        }
    }

    @Override
    protected int getLayoutId() {
        return RouteLayout.route_activity_add_destination;
    }

    @Override
    protected void bindViews() {
        ((ViewGroup) findViewById(R.id.go_search)).setOnClickListener(new CitySearchClickListener(this));

        leftList = (RecyclerView) findViewById(R.id.list_left);
        // With no item animator, adapter refreshes on the region list redraw rows without the
        // default change animation.
        leftList.setItemAnimator(null);
        rightList = (RecyclerView) findViewById(R.id.list_right);

    }

    @Override
    protected void initData() {
        // Extras must be read first, because parameter and cityId decide which region is
        // requested.
        loadIntentExtras();
        if (null != this.parameter) {
            // A firstLevelRegion that is null or not numeric falls back to Long.MIN_VALUE; for
            // example "12" requests region 12.
            long parentId = Long.MIN_VALUE;
            try {
                parentId = Long.parseLong(this.parameter.firstLevelRegion);
            } catch (Exception ex) {
            }
            loadHotCities(parentId);
        } else {
            loadHotCities(cityId);
        }

        // The adapters are attached after the request is sent; showCities tolerates a null
        // rightList or adapter.
        leftList.setLayoutManager(new LinearLayoutManager(this));
        leftList.setHasFixedSize(true);
        leftList.setAdapter(new CountryListAdapter(this, this, this.regionList));

        rightList.setLayoutManager(new LinearLayoutManager(this));
        rightList.setHasFixedSize(true);
        rightList.setAdapter(new CityListAdapter(this, this, cityList));
        // From here onEvent receives AddSearchCityEvent; onDestroy holds the matching unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void loadIntentExtras() {
        if (null != getIntent()) {
            final String cityIdStr = getIntent().getStringExtra("id");
            final String parameterStr = getIntent().getStringExtra("parameter");
            if (null != parameterStr) {
                this.parameter = JSON.parseObject(parameterStr, TripPlanParameter.class);
            }
            if (null != cityIdStr) {
                try {
                    this.cityId = Long.parseLong(cityIdStr);
                } catch (Exception e) {
                    LogUtil.error(e.getMessage());
                }
            } else {
                this.cityId = Long.MIN_VALUE;
            }
        }
    }

    @Override
    public boolean isVisibleContent() {
        return true;
    }

    @Override
    public View getContentView() {
        // The bottom bar is built here, so destinationContainer and acceptButton stay null until
        // this runs, and addTag and removeTag return early while the container is null.
        View view = this.inflateView(RouteLayout.route_bottom_bar_add_destination, null);
        destinationContainer = (ViewGroup) view.findViewById(R.id.destination_container);
        acceptButton = (TextView) view.findViewById(R.id.destination_accept);
        acceptButton.setOnClickListener(new AddDestinationActionClickListener(this));
        return view;
    }

    /**
     * Does nothing when no city is picked. In the edit flow the map is posted and the screen
     * finishes. Otherwise, when an id was given, the map is posted sticky so
     * TravelPreferenceActivity can still receive it after it registers, and this screen is not
     * finished.
     */
    final void confirmSelection() {
        if (this.selectedCities.size() > 0) {
            if (null != parameter) {
                EventBus.getDefault().post(new PostDestinationEventToEditCity(this.selectedCities));
                finish();
            } else {
                if (cityId != Long.MIN_VALUE) {
                    EventBus.getDefault().postSticky(new PostDestinationEvent(this.selectedCities));
                    TravelPreferenceActivity.launchActivity(this, TravelPreferenceActivity.class);
                }
            }
        }
    }

    void loadCitiesByRegion(long regionId) {
        // Requests the favorite cities of a region; HotCityListCallback is given the region id
        // along with this activity.
        FavoriteCityApi.loadFavoriteCities(regionId, new HotCityListCallback(this, regionId));
    }

    private void loadHotCities(long regionId) {
        // Requests the level-2 city tags of the region through loadLevel2CityTags, answered by
        // DestinationTagCallback.
        FavoriteCityApi.loadLevel2CityTags(regionId, new DestinationTagCallback(this, regionId));
    }

    void loadCountries(long cityId) {
        FavoriteCityApi.loadHotCitiesByTag(cityId, new HotCityListCallback2(this));
    }

    /**
     * Replaces the right list's contents with a new result. With a plan parameter, each city whose
     * id equals some tourCityInfo.cityId is marked checked and pre-chosen and its id joins
     * selectedIds, though it gets no tag and no selectedCities entry. Every id already in
     * selectedIds is checked again, so picks made under another region survive reloading.
     */
    void showCities(HotTouristCityListItem[] outputs) {
        this.cityList.clear();
        this.cityList.addAll(Arrays.asList(outputs));
        for (HotTouristCityListItem hotCityItem : cityList) {
            if (null != this.parameter) {
                for (TourCityInfo tourCityInfo : this.parameter.tourCityList) {
                    if (null == tourCityInfo.cityId) {
                        continue;
                    }
                    if (tourCityInfo.cityId.equals(hotCityItem.id)) {
                        hotCityItem.isChecked = true;
                        hotCityItem.isPreChoosed = true;
                        this.selectedIds.add(tourCityInfo.cityId);
                        break;
                    }
                }
            }
            if (this.selectedIds.contains(hotCityItem.id)) {
                hotCityItem.isChecked = true;
            }
        }
        if (null != rightList && null != rightList.getAdapter()) {
            rightList.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * The item is stored as the view's tag so removeTag can find this view again. The label shows
     * the city name.
     */
    void addTag(@NonNull HotTouristCityListItem selectedItem) {
        if (null == destinationContainer) {
            return;
        }
        View tagView = this.inflateView(RouteLayout.route_destination_tag, null);
        tagView.setTag(selectedItem);
        TextView nameView = (TextView) tagView.findViewById(R.id.tag_name);
        TextView deleteView = (TextView) tagView.findViewById(R.id.tag_delete);
        deleteView.setOnClickListener(new SelectedCityRemoveListener(this, tagView, selectedItem));
        nameView.setText(selectedItem.cityName);
        destinationContainer.addView(tagView);
        // Count and label move together; for example a third tag sets the button to 确定(3).
        selectedCount++;
        acceptButton.setText(String.format(Locale.CHINA, "确定(%d)", selectedCount));
        this.selectedIds.add(selectedItem.id);
    }

    void removeTag(@NonNull HotTouristCityListItem selectedItem) {
        if (null == destinationContainer) {
            return;
        }

        // The id leaves selectedIds even when no tag view matches below.
        this.selectedIds.remove(selectedItem.id);
        GetLevel2CityHieTagListItem removedKey = null;
        // Drop the item from every group; stop at the first group it leaves empty.
        for (Map.Entry<GetLevel2CityHieTagListItem, Set<HotTouristCityListItem>> entry : this.selectedCities.entrySet()) {
            if (entry.getValue().remove(selectedItem) && entry.getValue().size() == 0) {
                removedKey = entry.getKey();
                break;
            }
        }
        if (null != removedKey) {
            this.selectedCities.remove(removedKey);
        }

        // Removes only the first tag view whose stored item equals selectedItem under
        // HotTouristCityListItem.equals; a tag whose item has an empty id is never matched.
        for (int i = 0; i < destinationContainer.getChildCount(); i++) {
            View tagView = destinationContainer.getChildAt(i);
            HotTouristCityListItem litem = (HotTouristCityListItem) tagView.getTag();
            if (null != selectedItem && !TextUtils.isEmpty(litem.id) && selectedItem.equals(litem)) {
                destinationContainer.removeView(tagView);
                selectedCount--;
                acceptButton.setText(String.format(Locale.CHINA, "确定(%d)", selectedCount));
                return;
            }
        }
    }

}
