/*
 * Shows a list of MapInfo points on an AMap 2D map; the points arrive as a JSON string in the
 * "data" extra, written by launch or launchAsController. onCreate reads the extras first. Only
 * when that parse yields a list and the map is available does it draw the markers, set up the
 * horizontal city and day lists, and register on EventBus. Each marker packs its detail text and
 * image into the snippet as "detail@image", and buildInfoWindow splits that back apart when a
 * window opens. In controller mode the bottom list is shown, and a sticky TripPlanInCityArrEvent
 * replaces the city list contents.
 */
package com.taobao.route.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.PolylineOptions;
import com.taobao.base.log.LogUtil;
import com.taobao.base.util.DisplayUtils;
import com.taobao.base.util.FormatUtil;
import com.taobao.base.util.ImageUtil;
import com.taobao.base.util.ScreenUtil;
import com.taobao.base.util.StringUtil;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.enums.InCityRouteDesc;
import com.taobao.common.enums.InCityRouteType;
import com.taobao.common.ui.actionbar.ActionBarBuilder;
import com.taobao.common.ui.view.POIBadgeView;
import com.taobao.common.ui.widget.map.MapCoordinates;
import com.taobao.common.ui.widget.map.MapInfo;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.RouteResourceIds;
import com.taobao.route.picker.CityAdapter;
import com.taobao.route.picker.DayAdapter;
import com.taobao.route.biz.event.TripPlanInCityArrEvent;
import com.taobao.route.pojo.Route;
import com.taobao.route.pojo.TripPlanInCity;

import java.util.ArrayList;
import java.util.List;

import easier.taobao.com.easyadapter.EasyAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 行程详情地图
 */
public class RouteMapInfoActivity extends BaseActivity implements AMap.InfoWindowAdapter, AMap.OnMarkerClickListener {

    MapView mapView;

    private AMap aMap;

    /**
     * Parsed from the "data" extra. It stays null when the extra is empty or parsing fails, and
     * then onCreate skips all map and list setup.
     */
    List<MapInfo> mapInfos;

    List<MapInfo> extraMapInfos;

    View bottomList;

    RecyclerView recyclerView;

    EasyAdapter cityAdapter;

    EasyAdapter dayAdapter;

    List<TripPlanInCity> tripPlanCities;

    /**
     * True only when started through launchAsController. It decides whether the bottom list is
     * shown and whether onEvent touches the adapters.
     */
    private boolean isController;

    int screenWidth;

    TripPlanInCity currentTripPlan;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(RouteLayout.route_activity_map_detail);
        setTitleBar(new ActionBarBuilder(this).setTitle("行程地图").build());
        bottomList = findViewById(R.id.bottom_list);

        mapView = (MapView) findViewById(R.id.map);
        // The MapView must get onCreate with the saved state before getMap is used. Its other
        // lifecycle calls are passed on in onResume, onPause, onSaveInstanceState and onDestroy.
        mapView.onCreate(savedInstanceState);
        readIntentExtras();
        if(isController){
            bottomList.setVisibility(View.VISIBLE);
        }

        if (mapInfos != null) {
            aMap = mapView.getMap();
            if (aMap != null) {
                aMap.setOnMarkerClickListener(this);
                aMap.setInfoWindowAdapter(this);
                aMap.getUiSettings().setZoomControlsEnabled(false);
                drawRoutes();
                initLists();
                // Registration comes after initLists because a sticky event is delivered at once
                // on register, and onEvent uses cityAdapter and dayAdapter.
                EventBus.getDefault().register(this);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(TripPlanInCityArrEvent event) {
        if(isController){
            tripPlanCities = event.tripPlanInCityList;
            cityAdapter.getItems().clear();
            cityAdapter.addItem(new TripPlanInCity());
            cityAdapter.addItems(event.tripPlanInCityList);
            cityAdapter.setOnItemEventListener(new RouteMapPageChangeListener(this));
            dayAdapter.setOnItemEventListener(new RouteMapDayChangeListener(this));

        }

        EventBus.getDefault().removeStickyEvent(event);

    }

    /**
     * Converts routes to MapInfo. The name falls back to poiEnName when poiName is empty, and a
     * route whose resulting name is null is dropped. A non-empty image URL is used in preference
     * to a drawable chosen from the route type. The detail reads as the description, a space, then
     * the formatted duration.
     */
    public List<MapInfo> buildMapInfos(List<Route> routeList) {
        List<MapInfo> lists = new ArrayList<>();
        for (int i = 0; i < routeList.size(); i++) {
            MapInfo mapInfo = new MapInfo();
            Route route = routeList.get(i);
            mapInfo.cityName = StringUtil.isEmpty(route.poiName) ? route.poiEnName : route.poiName;
            if (mapInfo.cityName != null) {
                mapInfo.latitude = route.latitude;
                mapInfo.longitude = route.longitude;
                if (StringUtil.isNotEmpty(route.poiImgUrl)) {
                    mapInfo.thumbnailUrl = route.poiImgUrl;
                } else {
                    mapInfo.drawableId = InCityRouteType.parse(route.routeType);
                }
                mapInfo.type = route.routeType;
                mapInfo.detail = InCityRouteDesc.parse(route.routeDesc)+ " " + FormatUtil.formatDuration(route.spendTime, true);
                lists.add(mapInfo);
            }
        }
        return lists;
    }


    /**
     * Both lists scroll horizontally, and each adapter's "currentPosition" extra starts at 0. The
     * city list gets a blank MapInfo at position 0 ahead of the points. The day list starts empty
     * and hidden.
     */
    public void initLists() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        RecyclerView cityList = (RecyclerView) findViewById(R.id.city_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        cityList.setLayoutManager(linearLayoutManager);
        recyclerView = (RecyclerView) findViewById(R.id.day_list);
        LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(this);
        linearLayoutManagers.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManagers);
        dayAdapter = new EasyAdapter(new DayAdapter());
        dayAdapter.getExtras().put("currentPosition", 0);
        cityAdapter = new EasyAdapter(new CityAdapter());
        cityAdapter.getExtras().put("currentPosition", 0);
        cityList.setAdapter(cityAdapter);
        recyclerView.setAdapter(dayAdapter);
        cityAdapter.addItem(new MapInfo());
        cityAdapter.addItems(mapInfos);
        cityAdapter.setOnItemEventListener(new RouteMapLoadingListener(this));
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        EventBus.getDefault().unregister(this);
        System.gc();
    }

    private void drawRoutes() {
        drawRouteOnMap(mapInfos, mapView);
    }

    void drawRouteOnMap(@NonNull List<MapInfo> mapInfos, @NonNull MapView mapView) {
        // An empty list draws nothing and leaves the map as it was.
        if (!mapInfos.isEmpty()) {
            // Clearing removes earlier markers and polylines, so a redraw does not stack on top of
            // the old one.
            aMap.clear();
            // A single point gets a fixed zoom of 9 around it, and its badge reads "1" unless its
            // type has an icon.
            if (1 == mapInfos.size()) {
                MapInfo mapInfo = mapInfos.get(0);
                LatLng center = MapCoordinates.convertCoordinate(new LatLng(mapInfo.latitude, mapInfo.longitude));
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 9.0f));
                String iconName = getIconName(mapInfo.type);
                if (iconName == null) {
                    iconName = "1";
                }
                MarkerOptions markerOption = new MarkerOptions().icon(createMarkerIcon(iconName)).position(center).title(mapInfo.cityName)
                    .snippet(mapInfo.detail + "@" + (StringUtil.isNotEmpty(mapInfo.thumbnailUrl) ? mapInfo.thumbnailUrl : (mapInfo.drawableId == 0 ? "null" : mapInfo.drawableId)));
                aMap.addMarker(markerOption);
            } else {
                PolylineOptions polylineOptions = createPolylineOptions(this, "#ff3333");
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                // The number only advances for points whose type has no icon. For example, [HOTEL,
                // untyped, AIRPORT, untyped] gets the badges hotel icon, "1", airport icon, "2".
                int i = 1;
                for (MapInfo mapInfo : mapInfos) {
                    LatLng center = MapCoordinates.convertCoordinate(new LatLng(mapInfo.latitude, mapInfo.longitude));
                    String iconName = getIconName(mapInfo.type);
                    if (iconName == null) {
                        iconName = i + "";
                        i++;
                    }
                    if (StringUtil.isNotEmpty(mapInfo.thumbnailUrl)) {
                        MarkerOptions markerOption = new MarkerOptions().icon(createMarkerIcon(iconName)).position(center).title(mapInfo.cityName)
                            .snippet(mapInfo.detail + "@" + (mapInfo.thumbnailUrl == null ? "null" : mapInfo.thumbnailUrl));
                        aMap.addMarker(markerOption);
                    } else {
                        MarkerOptions markerOption = new MarkerOptions().icon(createMarkerIcon(iconName)).position(center).title(mapInfo.cityName)
                            .snippet(mapInfo.detail + "@" + (mapInfo.drawableId == 0 ? "null" : mapInfo.drawableId));
                        aMap.addMarker(markerOption);
                    }
                    // The polyline joins the converted points in list order, and the same points
                    // feed the bounds.
                    polylineOptions.add(center);
                    builder.include(center);
                }
                aMap.addPolyline(polylineOptions);
                // The camera fits all points with 70 px of padding.
                aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 70));
            }
        }
    }

    /**
     * Returns an icon-font string for the five lodging and transport types. It returns null for a
     * null type or any other type, and callers turn that into a number.
     */
    private String getIconName(InCityRouteType type) {
        String iconName = null;
        if (type != null) {
            switch (type) {
                case HOTEL:
                    iconName = getResources().getString(RouteResourceIds.common_iconfont_zhusu);
                    break;
                case COACH_STATION:
                    iconName = getResources().getString(RouteResourceIds.common_iconfont_gongjiaoche);
                    break;
                case AIRPORT:
                    iconName = getResources().getString(RouteResourceIds.common_iconfont_feiji);
                    break;
                case DOCK:
                    iconName = getResources().getString(RouteResourceIds.common_iconfont_matou);
                    break;
                case RAILWAY_STATION:
                    iconName = getResources().getString(RouteResourceIds.common_iconfont_huoche);
                    break;
            }
        }
        return iconName;
    }


    /**
     * Renders a POIBadgeView showing the given text into a bitmap for the marker.
     */
    private BitmapDescriptor createMarkerIcon(String type) {
        POIBadgeView badgeView = new POIBadgeView(this);
        badgeView.setText(type);
        return BitmapDescriptorFactory.fromView(badgeView);
    }

    private static PolylineOptions createPolylineOptions(@NonNull Context context, @NonNull String colorStr) {
        PolylineOptions options = new PolylineOptions();
        // The 3 dp width is converted to pixels, and the colour is parsed from a hex string.
        options.width(DisplayUtils.dpToPx(context, 3.0f));
        options.color(Color.parseColor(colorStr));
        options.geodesic(true);
        return options;
    }

    /**
     * On a parse failure it logs and shows a toast, and mapInfos stays null, so onCreate draws
     * nothing.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            String mapInfoStr = getIntent().getStringExtra("data");
            isController = getIntent().getBooleanExtra("controller",false);
            if (!TextUtils.isEmpty(mapInfoStr)) {
                try {
                    mapInfos = JSON.parseArray(mapInfoStr, MapInfo.class);
                } catch (Exception ex) {
                    LogUtil.error(ex.getMessage());
                    AiTripToast.showToast(this, "数据解析失败");
                }

            }
        }
    }


    /**
     * Serialises the points to JSON under "data" and starts the screen without the controller
     * lists.
     */
    public static void launch(@NonNull Context context, @NonNull List<MapInfo> mapInfos) {
        Intent intent = new Intent(context, RouteMapInfoActivity.class);
        intent.putExtra("data", JSON.toJSONString(mapInfos));
        intent.putExtra("controller", false);
        context.startActivity(intent);
    }

    /**
     * Same as launch, but with the controller flag set, so the bottom lists are shown and
     * trip-plan events are applied.
     */
    public static void launchAsController(@NonNull Context context, @NonNull List<MapInfo> mapInfos) {
        Intent intent = new Intent(context, RouteMapInfoActivity.class);
        intent.putExtra("data", JSON.toJSONString(mapInfos));
        intent.putExtra("controller", true);
        context.startActivity(intent);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves marker clicks to the map's default handling.
        return false;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return buildInfoWindow(marker);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return buildInfoWindow(marker);
    }

    /**
     * The title comes straight from the marker, while the detail and image come from the
     * "detail@image" snippet built in drawRouteOnMap.
     */
    private View buildInfoWindow(Marker marker){
        View infoWindow = getLayoutInflater().inflate(RouteLayout.route_map_info_window, null);
        TextView title = (TextView) infoWindow.findViewById(R.id.title);
        TextView detail = (TextView) infoWindow.findViewById(R.id.detail);
        ImageView icon = (ImageView) infoWindow.findViewById(R.id.thumb_nail);
        String titleStr = marker.getTitle();
        String snippet = marker.getSnippet();
        // snippet is "detail@thumbnailUrl" or "detail@drawableId"
        String[] snippets = snippet.split("@");
        // If the detail or URL itself contains "@", the split gives more than two parts and both
        // text views are left empty.
        if (snippets.length == 2) {
            if (!snippets[1].equals("null")) {
                // Any value containing "http" is loaded as a URL. Anything else is read as a decimal
                // resource id, or loaded as a URL when it is not a number.
                if (snippets[1].contains("http")) {
                    loadThumbnail(Uri.parse(snippets[1]), icon);
                } else {
                    try {
                        int resId = Integer.parseInt(snippets[1]);
                        // An id of 0 is skipped, so the layout's default image stays.
                        if (resId != 0) {
                            icon.setImageResource(resId);
                        }
                    } catch (NumberFormatException e) {
                        loadThumbnail(Uri.parse(snippets[1]), icon);
                    }
                }
            }
            detail.setText(snippets[0]);
            title.setText(titleStr);
        }
        return infoWindow;
    }

    private void loadThumbnail(Uri url, ImageView imageView) {
        // The image is requested at 52 dp square, both in the scaled URI and in the Fresco resize
        // options. The decoded result is handed to ImageLoadCallback on the UI thread executor to
        // fill the given view.
        Uri uri = ImageUtil.buildScaledUri(ScreenUtil.dpToPx(52.0f), ScreenUtil.dpToPx(52.0f), url, 1.0f);
        com.facebook.imagepipeline.core.ImagePipeline imagePipeline = com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline();
        com.facebook.imagepipeline.request.ImageRequestBuilder imageRequest = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(uri);

        imageRequest.setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions(ScreenUtil.dpToPx(52.0f), ScreenUtil.dpToPx(52.0f)));
        com.facebook.datasource.DataSource<com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest.build(), this);
        dataSource.subscribe(new ImageLoadCallback(this, imageView), com.facebook.common.executors.UiThreadImmediateExecutorService.getInstance());
    }
}
