/*
 * Full-screen map that centres on a latitude and longitude passed in by start and shows the title
 * in the action bar. When the intent has a picture URL, loadPic fetches a 52dp thumbnail through
 * Fresco and hands the result to MapImageSubscriber. addPicMarker turns the tip layout, filled in
 * through a BigMapActivity$Tip, into the icon of a marker at the same spot. The MapView's
 * lifecycle follows the activity's through the onCreate, onResume, onPause and onDestroy
 * overrides.
 */
package com.taobao.detail.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.taobao.base.util.ImageUtil;
import com.taobao.base.util.ScreenUtil;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.ui.actionbar.BaseActionBar;
import com.taobao.detail.DetailLayoutIds;
import com.taobao.detail.R;
import com.taobao.pandora.sword.ViewBinder;

public class BigMapActivity extends BaseActivity {
    private AMap aMap;
    private MapView mapView;
    double latitude;
    double longitude;
    String title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(DetailLayoutIds.detail_big_map);
        BaseActionBar actionBar = new BaseActionBar(this);
        this.title = getIntent().getStringExtra("title");
        actionBar.model.middle = title;
        setTitleBar(actionBar);
        // Missing coordinates default to 0, which centres the map at latitude 0, longitude 0.
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);
        mapView = (MapView)findViewById(R.id.map);
        aMap = mapView.getMap();
        // MapView needs its own onCreate with the saved state before it can draw; the other
        // lifecycle overrides forward to it in the same way.
        mapView.onCreate(savedInstanceState);
        // Zoom level 18 gives a close street-level view of the point.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 18));
        // Without a picture URL, no image is fetched.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("pic"))) {
            loadPic(Uri.parse(getIntent().getStringExtra("pic")));
        }
    }

    void addPicMarker(Bitmap pic) {
        MarkerOptions markerOptions = new MarkerOptions();
        LatLng latLng = new LatLng(latitude, longitude);
        markerOptions.position(latLng);
        // The view is inflated with no parent, because it is only drawn into the marker icon and
        // never joins the layout.
        View view = LayoutInflater.from(this).inflate(DetailLayoutIds.detail_big_map_tip, null, false);
        ViewBinder viewBinder = new ViewBinder();
        BigMapActivity$Tip tip = new BigMapActivity$Tip(this);
        tip.name = getIntent().getStringExtra("title");
        tip.pic = pic;
        viewBinder.bindView(view, tip);
        // fromView turns the filled-in view into the marker's bitmap descriptor, so the name and
        // picture must be bound before this line.
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        aMap.addMarker(markerOptions);
        // The click listener is set again on every call and replaces any earlier one.
        aMap.setOnMarkerClickListener(new MapMarkerClickListener(this));
    }

    @Override public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    public static void start(Context context, double latitude, double longitude, String title, String pic) {
        Intent intent = new Intent();
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("title", title);
        intent.putExtra("pic", pic);
        intent.setClass(context, BigMapActivity.class);
        context.startActivity(intent);
    }

    private void loadPic(Uri uri) {
        // Asks for a 52dp by 52dp scaled image URL, and the resize options below use the same
        // size, so the decoded bitmap stays small.
        uri = ImageUtil.buildScaledUri(ScreenUtil.dpToPx(52.0F), ScreenUtil.dpToPx(52.0F), uri, 1.0f);
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
        builder.setResizeOptions(new ResizeOptions(ScreenUtil.dpToPx(52.0F),
            ScreenUtil.dpToPx(52.0F)));
        DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(builder.build(), this);
        // Callbacks run on the UI thread, so the subscriber can work with the map and its views.
        dataSource.subscribe(new MapImageSubscriber(this), UiThreadImmediateExecutorService.getInstance());
    }
}
