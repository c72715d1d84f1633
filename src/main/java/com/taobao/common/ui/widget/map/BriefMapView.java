/*
 * A map view subclass that can register a click callback, which receives both the tapped point and
 * this view.
 */
package com.taobao.common.ui.widget.map;

import android.content.Context;
import android.util.AttributeSet;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapOptions;
import com.amap.api.maps2d.MapView;
import com.pnf.dex2jar0;
import com.taobao.base.log.LogUtil;

/**
 * 一个显示轮廓的地图
 */
public class BriefMapView extends MapView {

    public BriefMapView(Context context) {
        super(context);
    }

    public BriefMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BriefMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BriefMapView(Context context, AMapOptions aMapOptions) {
        super(context, aMapOptions);
    }

    /**
     * Wraps the callback so that each click also passes this view. If getMap() returns null,
     * nothing is registered and an error is logged, so call this only once the map exists.
     */
    public void setOnMapClickListener(MapClickCallback listener) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        AMap map = getMap();
        if (map != null) {
            map.setOnMapClickListener(new MapClickAdapter(this, listener));
        } else {
            LogUtil.error("map has not been init");
        }
    }
}
