/*
 * On a click, records a tracking event and opens the comments list for the current POI. It passes
 * the activity's id and type, plus the thumbnail, name, English name and comment count from
 * poiInfo, so poiInfo must already be set.
 */
package com.taobao.detail.ui.activity;

import android.view.View;

import com.taobao.base.util.TrackUtil;

class PoiCommentsClickListener implements View.OnClickListener {

    final PoiDetailActivity$ViewModel viewModel;

    PoiCommentsClickListener(PoiDetailActivity$ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        TrackUtil.trackClick("评论查看更多");
        CommentsActivity.start(viewModel.activity,
                viewModel.activity.poiId,
                viewModel.activity.poiType,
                viewModel.activity.poiInfo.thumbnailUrl,
                viewModel.activity.poiInfo.name,
                viewModel.activity.poiInfo.enName,
                viewModel.activity.poiInfo.commentCount);

    }

}
