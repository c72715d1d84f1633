/*
 * Callback that shows the first-visit guide overlay when the value passed in is null. It wires
 * both the click area and the close button to dismiss the guide.
 */
package com.taobao.route.activity;

import android.view.View;

import com.taobao.base.cache.ResultCallback;
import com.taobao.route.R;

 class CustomRouteDetailGuideCallback implements ResultCallback {
     CustomRouteDetailGuideCallback(CustomRouteDetailActivity activity, String cityId) {
        this.activity = activity;
        this.cityId = cityId;
    }

    @Override
    public void done(Object o) {
        showGuide((Boolean) o);
    }

    public void showGuide(Boolean b) {
        // A non-null value, such as the true that a dismiss listener stores under cityId, keeps
        // the guide hidden. The done result must be a Boolean or null, or the cast fails.
        if (b == null) {
            final View guide = activity.findViewById(R.id.guide);
            View guideClose = activity.findViewById(R.id.guide_close);
            activity.findViewById(R.id.click_area).setOnClickListener(new GuideClickDismissListener(this, guide));
            guide.setVisibility(View.VISIBLE);
            guideClose.setOnClickListener(new GuideCloseDismissListener(this, guide));
        }
    }

    final CustomRouteDetailActivity activity;
    final String cityId;
}
