/*
 * On a click, records a tracking event, serialises the whole poiInfo object to a JSON string with
 * fastjson, and opens the description screen with that string.
 */
package com.taobao.detail.ui.activity;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.taobao.base.util.TrackUtil;

class PoiDescriptionClickListener implements View.OnClickListener {

    final PoiDetailActivity$ViewModel viewModel;

    PoiDescriptionClickListener(PoiDetailActivity$ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        TrackUtil.trackClick("简介查看更多");
        String json = JSONObject.toJSONString(viewModel.activity.poiInfo);
        PoiDescriptionActivity.start(viewModel.activity, json);
    }

}
