/*
 * Draws a fixed route on a BriefMapView. drawMapInfos turns MapInfo items into points and hands
 * them to drawRoute. drawRoute removes child views, makes the view's create and resume calls,
 * turns off gestures and clears old overlays. It then either centres on a single marker, or draws
 * markers joined by a polyline and fits the camera to them. Each point is converted from GOOGLE
 * coordinates first. Any exception is printed and swallowed, leaving the map as far as drawing
 * got.
 */
package com.taobao.common.ui.widget.map;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.PolylineOptions;
import com.taobao.base.util.DisplayUtils;
import com.taobao.common.CommonIconIds;

import java.util.List;

public class MapRouteDrawer {

    public static void drawRoute(@NonNull Context context, @NonNull List<LatLng> latlngList, @NonNull BriefMapView mapView){
        try{
            // The create and resume calls are made here with no saved state, each time a route is
            // drawn.
            mapView.removeAllViews();
            mapView.onCreate(null);
            mapView.onResume();

            // With an empty list, drawing stops after the lifecycle calls, and old overlays stay
            // because map.clear() is skipped.
            if (!latlngList.isEmpty()){
                AMap map = mapView.getMap();
                if (map != null){
                    disableMapGestures(map);

                    map.clear();
                    // A single point cannot form a line or bounds, so the camera centres on it at
                    // zoom 9 with one marker.
                    if (latlngList.size() == 1){
                        LatLng point = MapCoordinates.convertCoordinate(latlngList.get(0));
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 9f));
                        map.addMarker(markerOptions(context).position(point));
                    } else {
                        PolylineOptions Polyline = polylineOptions(context, "#E53E81");
                        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
                        for (LatLng point : latlngList){
                            point = MapCoordinates.convertCoordinate(point);
                            map.addMarker(markerOptions(context).position(point));
                            Polyline.add(point);
                            bounds.include(point);
                        }
                        map.addPolyline(Polyline);
                        // Fits all converted points into the view with 20 pixels of padding. For
                        // example, three points give three markers, a two-segment line and a box
                        // around them.
                        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 20));
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void drawMapInfos(@NonNull Context context, @NonNull List<MapInfo> infoList, @NonNull BriefMapView mapView){
        drawRoute(context, MapCoordinates.toLatLngList(infoList), mapView);
    }

    private static BitmapDescriptor markerIcon(@NonNull Context context){
        return BitmapDescriptorFactory.fromResource(CommonIconIds.common_map_marker_icon);
    }

    private static MarkerOptions markerOptions(@NonNull Context context){
        return new MarkerOptions().icon(markerIcon(context));
    }


    public static PolylineOptions polylineOptions(@NonNull Context context, @NonNull String colorString){
        PolylineOptions polylineOptions = new PolylineOptions();
        // The line is 3 dp wide, converted to pixels for the device. Geodesic segments follow the
        // earth's curve.
        polylineOptions.width(DisplayUtils.dpToPx(context, 3.0F));
        polylineOptions.color(Color.parseColor(colorString));
        polylineOptions.geodesic(true);
        return polylineOptions;
    }

    private static void disableMapGestures(AMap map){
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setZoomGesturesEnabled(false);
        // Hides the zoom buttons and turns off touch gestures, so the view stays where drawRoute
        // placed the camera.
        map.getUiSettings().setAllGesturesEnabled(false);
    }
}
