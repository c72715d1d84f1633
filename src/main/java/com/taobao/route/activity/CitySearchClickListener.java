/*
 * Click handler that opens the city search page. It passes the selected ids as a JSON string, plus
 * a level id taken from the parameter's first-level region when that parses, or else the
 * activity's cityId.
 */
package com.taobao.route.activity;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

 class CitySearchClickListener implements View.OnClickListener {
     CitySearchClickListener(AddDestinationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String selectedList = JSONObject.toJSONString(activity.selectedIds);
        long realCityId;
        // Any parse failure, including a non-numeric or null region string, falls back to cityId;
        // the parsed int is widened to long.
        try {
            if (activity.parameter != null) {
                realCityId = Integer.parseInt(activity.parameter.firstLevelRegion);
            } else {
                realCityId = activity.cityId;
            }
        } catch (Exception ignored) {
            realCityId = activity.cityId;
        }
        Navigator.open(activity, Schemes.searchUrl.buildUrl("citySearch") + "?levelId=" + realCityId + "&selectedList=" + selectedList);
    }

    final AddDestinationActivity activity;
}
