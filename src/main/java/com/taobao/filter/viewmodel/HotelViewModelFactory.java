/*
 * Supplies a new HotelViewModel for each list row the adapter asks for, with its confirm flag
 * taken from the screen's launch bundle.
 */
package com.taobao.filter.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import com.taobao.common.ui.viewmaker.adaptor.AdaptorViewModelProvider;
import com.taobao.common.viewmodel.AdaptorViewModel;

class HotelViewModelFactory implements AdaptorViewModelProvider {
    final MainViewModel mainViewModel;
    final Bundle bundle;

    HotelViewModelFactory(MainViewModel mainViewModel, Bundle bundle) {
        this.mainViewModel = mainViewModel;
        this.bundle = bundle;
    }

    @Override
    public AdaptorViewModel getViewModel() {
        HotelViewModel hotelViewModel = new HotelViewModel();
        // confirm is true only when the bundle holds a non-empty hotelId, so every row of one list
        // gets the same flag.
        if (!TextUtils.isEmpty(bundle.getString("hotelId"))) {
            hotelViewModel.confirm = true;
        } else {
            hotelViewModel.confirm = false;
        }
        return hotelViewModel;
    }
}
