/*
 * Closes the city search screen when the back view is tapped.
 */
package com.taobao.search.activity;

import android.view.View;

class CitySearchBackClickListener implements View.OnClickListener {
    final CitySearchActivity activity;

    CitySearchBackClickListener(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
