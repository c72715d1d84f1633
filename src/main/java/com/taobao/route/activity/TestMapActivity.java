/*
 * Shows a map screen with one fixed geodesic polyline between two hard-coded coordinates and a
 * fixed action-bar title. onCreate sets the layout, creates the MapView with the saved state,
 * takes its AMap and then draws the line. The lifecycle overrides forward resume, pause, state
 * saving and destroy to the MapView, which keeps the map in step with the activity.
 */
package com.taobao.route.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.PolylineOptions;
import com.pnf.dex2jar0;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.ui.actionbar.DefaultActionBar;
import com.taobao.route.ColorRes;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;

public class TestMapActivity extends BaseActivity {

    private MapView mapView;
    private AMap map;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        dex2jar0.mark(dex2jar0.isSet() ? 1 : 0);
        super.onCreate(savedInstanceState);

        setContentView(RouteLayout.route_activity_test_map);
        mapView = (MapView) findViewById(R.id.map);
        // The MapView must get onCreate with the saved state before getMap is called on it.
        mapView.onCreate(savedInstanceState);

        // map is always null at this point in a new instance, so the check only guards against a
        // second assignment.
        if (map == null) {
            map = mapView.getMap();
        }

        setTitleBar(DefaultActionBar.createDefaultActionBar(this, "地图测试"));
        addRoutePolyline();
    }

    private void addRoutePolyline() {
        dex2jar0.mark(dex2jar0.isSet() ? 1 : 0);

        // Only the zoom level changes; the camera target is left as it was, so the line may start
        // off-screen.
        map.moveCamera(CameraUpdateFactory.zoomTo(4));

        PolylineOptions polylineOptions = new PolylineOptions()
                .add(new LatLng(43.828, 87.621),
                        new LatLng(45.808, 126.55))
                .geodesic(true)
                .color(getResources().getColor(ColorRes.common_primary_color_c08B8F7));

        map.addPolyline(polylineOptions);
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
    }

    /**
     * Needs no extras; any Context can start it.
     */
    public static void start(@NonNull Context context) {
        context.startActivity(new Intent(context, TestMapActivity.class));
    }

}
