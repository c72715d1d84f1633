/*
 * Toggles the negative-review area between a collapsed 102 dp height and its full wrap-content
 * height. The clicked view's selected state records whether the area is expanded. Each click
 * writes new layout params and the matching icon string into the view model.
 */
package com.taobao.detail.viewmodel;

import android.view.View;
import android.widget.LinearLayout;

import com.pnf.dex2jar0;
import com.taobao.base.util.ScreenUtil;
import com.taobao.base.util.TrackUtil;
import com.taobao.detail.ResourceIds;

class ExpandToggleClickListener implements View.OnClickListener {
    final HotelViewModel viewModel;

    ExpandToggleClickListener(HotelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Unselected means collapsed, so this branch expands. Only expanding is tracked.
        if (!v.isSelected()) {
            viewModel.negativeLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            viewModel.expandNegativeValue = viewModel.activity.getString(ResourceIds.common_iconfont_shouqi);
            v.setSelected(true);
            TrackUtil.trackClick("差评标签更多点击");
        } else {
            // Collapsing restores the fixed height and the drop-down icon, then clears the
            // selected flag.
            viewModel.negativeLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    ScreenUtil.dpToPx(102.0F));
            viewModel.expandNegativeValue = viewModel.activity.getString(ResourceIds.common_iconfont_xiala);
            v.setSelected(false);
        }
    }
}
