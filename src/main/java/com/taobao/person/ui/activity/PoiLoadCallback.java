/*
 * Handles the reply to MyDestPoiActivity's POI request. On a non-empty array it stores the full
 * list under category 0, rebuilds categories 1 to 3 from each POI's type, and hands every list to
 * the fragment with the same index. A null or empty reply clears every tab. An error shows either
 * an empty-data view linking to the area page or a retry view.
 */
package com.taobao.person.ui.activity;

import com.taobao.base.log.LogUtil;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.person.model.PoiResponse;
import com.taobao.person.ui.fragment.PoiDestFragment;

import java.util.Arrays;
import java.util.List;

class PoiLoadCallback implements ResponseCallback<PoiResponse[]> {
    final MyDestPoiActivity activity;

    PoiLoadCallback(MyDestPoiActivity activity) {
        this.activity = activity;
    }

    public void handlePois(PoiResponse[] pois) {
        if (pois != null && pois.length > 0) {
            List<PoiResponse> poiList = Arrays.asList(pois);
            activity.poisByCategory.put(0, poiList);
            // Categories 1 to 3 are cleared before refilling because the same lists are reused
            // across reloads. Without this, a refresh would duplicate entries.
            activity.poisByCategory.get(1).clear();
            activity.poisByCategory.get(2).clear();
            activity.poisByCategory.get(3).clear();
            for (PoiDestFragment fragment : activity.fragments) {
                fragment.showPois(null);
            }
            activity.fragments.get(0).showPois(poiList);
            // Example: POIs of type SCENIC_AREA, RESTAURANT and HOTEL put one entry in list 1 and
            // one in list 2. The HOTEL entry appears only under index 0.
            for (int i = 0; i < pois.length; i++) {
                if ("SCENIC_AREA".equals(pois[i].type)) {
                    activity.poisByCategory.get(1).add(pois[i]);
                } else if ("SHOPPING_MALL".equals(pois[i].type)) {
                    activity.poisByCategory.get(3).add(pois[i]);
                } else if ("RESTAURANT".equals(pois[i].type)) {
                    activity.poisByCategory.get(2).add(pois[i]);
                }
            }
            for (int i = 0; i < activity.fragments.size(); i++) {
                activity.fragments.get(i).showPois(activity.poisByCategory.get(i));
            }
        } else {
            for (PoiDestFragment fragment : activity.fragments) {
                fragment.showPois(null);
            }
        }
        activity.hideLoading();
    }

    @Override
    public void onSuccess(PoiResponse[] pois) {
        handlePois(pois);
    }

    @Override
    public void error(NetworkError error) {
        LogUtil.error(error.message);
        // dataEmpty selects exception view 3, which links to the area page. Any other failure
        // shows view 7, whose retry calls loadPois again.
        if (error.dataEmpty) {
            activity.showException(3, new AreaClickListener(this), false);
        } else {
            activity.showException(7, new RetryClickListener(this), true);
        }
        activity.hideLoading();
    }
}
