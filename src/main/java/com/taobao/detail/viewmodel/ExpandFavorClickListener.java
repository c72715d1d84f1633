/*
 * Toggles the favor tag area between full height and a fixed 102 dp height. It uses the clicked
 * view's selected state as the flag and rewrites the HotelViewModel fields for the favor layout
 * params and the expand glyph.
 */
package com.taobao.detail.viewmodel;

import android.view.View;
import android.widget.LinearLayout;

import com.taobao.base.util.ScreenUtil;
import com.taobao.base.util.TrackUtil;
import com.taobao.detail.ResourceIds;

class ExpandFavorClickListener implements View.OnClickListener {
    final HotelViewModel hotelViewModel;

    ExpandFavorClickListener(HotelViewModel hotelViewModel) {
        this.hotelViewModel = hotelViewModel;
    }

    @Override
    public void onClick(View v) {
        // Unselected means collapsed, so this branch expands to WRAP_CONTENT, shows the
        // common_iconfont_shouqi glyph and records the click; collapsing records nothing.
        if (!v.isSelected()) {
            hotelViewModel.favorLayoutParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            hotelViewModel.expandFavorValue =
                    hotelViewModel.activity.getString(ResourceIds.common_iconfont_shouqi);
            v.setSelected(true);

            TrackUtil.trackClick("好评标签更多点击");
        } else {
            // The 102 dp height matches the initial favorLayoutParams in HotelViewModel.
            hotelViewModel.favorLayoutParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(102));
            hotelViewModel.expandFavorValue =
                    hotelViewModel.activity.getString(ResourceIds.common_iconfont_xiala);
            v.setSelected(false);
        }
    }
}
