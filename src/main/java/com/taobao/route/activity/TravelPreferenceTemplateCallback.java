/*
 * Loads preference templates into TravelPreferenceActivity's preference flow view. A non-null
 * array is wrapped as a list and set through a new PreferenceTagAdapter. A null array or a failure
 * shows an AiTripToast, using the server's reason when one is given.
 */
package com.taobao.route.activity;

import android.support.annotation.Nullable;

import com.pnf.dex2jar0;
import com.taobao.base.mtop.MtopCallback;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.route.adapter.PreferenceTagAdapter;
import com.taobao.route.pojo.TripPreferenceTemplate;

import java.util.Arrays;
import java.util.List;

class TravelPreferenceTemplateCallback implements MtopCallback<TripPreferenceTemplate[]> {
    final TravelPreferenceActivity activity;

    TravelPreferenceTemplateCallback(TravelPreferenceActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable TripPreferenceTemplate[] response) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (response == null) {
            AiTripToast.showToast(activity, "请求异常,请稍后再试");
        } else {
            // Arrays.asList returns a fixed-size list backed by the response array, so the adapter
            // cannot add or remove items through it.
            List<TripPreferenceTemplate> templates = Arrays.asList(response);
            PreferenceTagAdapter adapter = new PreferenceTagAdapter(templates);
            activity.preferenceFlow.setAdapter(adapter);
        }
    }

    @Override
    public void onFailure(int code, String reason) {
        AiTripToast.showToast(activity, reason == null ? "请求异常,请稍后再试" : reason);
    }

    @Override
    public void onException(Throwable throwable) {

    }
}
