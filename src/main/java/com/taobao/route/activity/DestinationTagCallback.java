/*
 * Handles the region tag list for the destination picker. The items are appended to the activity's
 * region list and the left list is refreshed. The first region is then selected, and the activity
 * loads countries for the stored parent id. A network error only shows a toast.
 */
package com.taobao.route.activity;

import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.route.pojo.GetLevel2CityHieTagListItem;

import java.util.Arrays;

class DestinationTagCallback implements ResponseCallback<GetLevel2CityHieTagListItem[]> {
    final AddDestinationActivity activity;
    final long parentId;

    DestinationTagCallback(AddDestinationActivity activity, long parentId) {
        this.activity = activity;
        this.parentId = parentId;
    }

    @Override
    public void onSuccess(GetLevel2CityHieTagListItem[] result) {
        handleTagList(result);
    }

    public void handleTagList(GetLevel2CityHieTagListItem[] items) {
        // Items are appended rather than replacing the list, so any entry already in regionList
        // stays ahead of the new ones.
        activity.regionList.addAll(Arrays.asList(items));

        if (activity.leftList != null && activity.leftList.getAdapter() != null) {
            activity.leftList.getAdapter().notifyDataSetChanged();
        }

        // The first region in the whole list becomes selected, which may be an earlier entry
        // rather than a new one; with an empty list nothing is selected and no countries are
        // loaded.
        if (activity.regionList != null && activity.regionList.size() > 0) {
            activity.selectedRegion = activity.regionList.get(0);
            activity.loadCountries(parentId);
        }
    }

    @Override
    public void error(NetworkError error) {
        // Falls back to a fixed text when the error or its message is null.
        String errMsg = (error != null && error.message != null) ? error.message : "未知错误";
        AiTripToast.showToast(activity, errMsg);
    }
}
