/*
 * Handles the category response requested in PoiTabFragment.loadCategories. On success it stores
 * the PoiCategory on the fragment, hands it to the filter panel and re-runs selectCategory with
 * the current category. Errors are ignored.
 */
package com.taobao.filter.fragment;

import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.filter.model.PoiCategory;

class PoiCategoryCallback implements ResponseCallback {

    final PoiTabFragment fragment;

    PoiCategoryCallback(PoiTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void error(NetworkError error) {
        //do nothing
    }

    public void handleCategory(PoiCategory category) {
        fragment.category = category;
        fragment.filterFragment.setCategory(category);
        fragment.selectCategory(fragment.currentCategory);
    }

    @Override
    public void onSuccess(Object result) {
        handleCategory((PoiCategory) result);
    }
}
