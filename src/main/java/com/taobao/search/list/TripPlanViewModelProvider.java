/*
 * Provides the trip-plan list factory with item view models, creating a new TripPlanViewModel on
 * each getViewModel call.
 */
package com.taobao.search.list;

import com.taobao.common.ui.viewmaker.adaptor.AdaptorViewModelProvider;
import com.taobao.common.viewmodel.AdaptorViewModel;
import com.taobao.search.viewmodel.TripPlanViewModel;

class TripPlanViewModelProvider implements AdaptorViewModelProvider {

    final TripPlanFragment fragment;

    TripPlanViewModelProvider(TripPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public AdaptorViewModel getViewModel() {
        return new TripPlanViewModel();
    }
}
