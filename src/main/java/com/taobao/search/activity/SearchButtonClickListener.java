/*
 * Click handler that submits the activity's search, the same call the Enter key listener makes.
 */
package com.taobao.search.activity;

import android.view.View;

class SearchButtonClickListener implements View.OnClickListener {
    final SearchBaseActivity activity;

    SearchButtonClickListener(SearchBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitSearch();
    }
}
