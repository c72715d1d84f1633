/*
 * Fills the activity's header from a loaded TripPlan: name goes into countryText, desc into
 * cityText, and imgUrl becomes the thumbnail. A null plan leaves the header unchanged, and errors
 * are ignored.
 */
package com.taobao.route.activity;

import android.net.Uri;

import com.taobao.base.network.NetworkError;
import com.taobao.common.model.TripPlan;

class TravelPreferenceTripPlanCallback implements com.taobao.base.network.ResponseCallback {
    final TravelPreferenceActivity activity;

    TravelPreferenceTripPlanCallback(TravelPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        bindTripPlan((TripPlan) data);

    }

    @Override
    public void error(NetworkError error) {
    }


    public void bindTripPlan(TripPlan plan) {
        if (plan != null) {
            activity.countryText.setText(plan.name);
            activity.cityText.setText(plan.desc);
            activity.thumbImage.setImageURI(Uri.parse(plan.imgUrl));
        }
    }
}
