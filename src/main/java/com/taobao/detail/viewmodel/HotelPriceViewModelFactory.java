/*
 * Supplies the price list adapter with row view models; every getViewModel call returns a new
 * HotelPriceViewModel, so rows never share url or price state.
 */
package com.taobao.detail.viewmodel;

import com.taobao.common.ui.viewmaker.adaptor.AdaptorViewModelProvider;
import com.taobao.common.viewmodel.AdaptorViewModel;

class HotelPriceViewModelFactory implements AdaptorViewModelProvider {
    final HotelViewModel hotelViewModel;

    HotelPriceViewModelFactory(HotelViewModel hotelViewModel) {
        this.hotelViewModel = hotelViewModel;
    }

    @Override
    public AdaptorViewModel getViewModel() {
        return new HotelPriceViewModel();
    }
}
