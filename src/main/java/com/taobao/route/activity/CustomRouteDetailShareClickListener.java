/*
 * Share click handler that builds share info from the loaded route detail's name, description,
 * image and share URL. It then shows a share dialog on the clicked view's context.
 */
package com.taobao.route.activity;

import android.view.View;

import com.alibaba.android.share.model.ShareInfo;
import com.taobao.common.ui.widget.share.ShareDialog;

 class CustomRouteDetailShareClickListener implements View.OnClickListener {
     CustomRouteDetailShareClickListener(CustomRouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A tap while routeDetail is null is ignored; the request callback sets routeDetail on a
        // successful load.
        if (activity.routeDetail != null) {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.title = activity.routeDetail.name;
            shareInfo.description = activity.routeDetail.desc;
            shareInfo.imageUrl = activity.routeDetail.imgUrl;
            shareInfo.url = activity.routeDetail.shareUrl;
            new ShareDialog(v.getContext(), shareInfo).show();
        }
    }

    final CustomRouteDetailActivity activity;
}
