/*
 * Takes the city detail for the tips screen and copies the names and the thumbnail into the shared
 * TipsModel. It then loads the parsed tips into the model's adapter and asks the view binder to
 * refresh, so the screen redraws from the model.
 */
package com.taobao.destination.activity;

import android.net.Uri;

import com.pnf.dex2jar0;
import com.taobao.base.network.ToastErrorCallback;
import com.taobao.destination.model.dest.CityDetailResponse;
import com.taobao.pandora.sword.ViewBinder;

class TipsDetailCallback extends ToastErrorCallback<CityDetailResponse> {
    final TipsActivity activity;

    final TipsActivity.TipsModel model;

    final ViewBinder viewFinder;

    TipsDetailCallback(TipsActivity activity, TipsActivity.TipsModel model, ViewBinder viewFinder) {
        this.activity = activity;
        this.model = model;
        this.viewFinder = viewFinder;
    }

    @Override
    public void onSuccess(CityDetailResponse response) {
        this.bindDetail(response);
    }

    public void bindDetail(CityDetailResponse response) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // A missing English name becomes empty, so the length comparison below still works.
        if(response.cityNameEnglish == null) {
            response.cityNameEnglish = "";
        }

        this.model.nameEn = response.cityNameEnglish;
        this.model.name = response.cityName;
        // The longer name wins, and the Chinese name wins a tie; for example, "Kyoto" (5
        // characters) against a 2-character cityName gives "Kyoto".
        String longerName = response.cityNameEnglish.length() > response.cityName.length()?response.cityNameEnglish:response.cityName;
        this.model.nameLine = longerName;
        this.model.uri = Uri.parse(response.thumbnailUrl);
        this.model.adapter.setItems(this.activity.parseTips(response));
        // The refresh comes last, so the view reads all model fields after they are set.
        this.viewFinder.refresh();
    }
}
