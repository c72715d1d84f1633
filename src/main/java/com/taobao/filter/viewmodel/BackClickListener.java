/*
 * Click handler that closes the search screen by calling finish on the activity held by its
 * SearchBarModel.
 */
package com.taobao.filter.viewmodel;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final SearchBarModel searchBarModel;

    BackClickListener(SearchBarModel searchBarModel) {
        this.searchBarModel = searchBarModel;
    }

    @Override
    public void onClick(View v) {
        searchBarModel.activity.finish();
    }
}
