/*
 * Footer click handler of the edit-city list that opens AddDestinationActivity with the adapter's
 * trip parameter.
 */
package com.taobao.route.adapter;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.route.activity.AddDestinationActivity;

class FooterClickListener implements View.OnClickListener {
    final EditCityAdapter adapter;

    FooterClickListener(EditCityAdapter editCityAdapter) {
        this.adapter = editCityAdapter;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Uses the adapter's tripParameter, not any row holder's tripPlan.
        AddDestinationActivity.startWithParameter(v.getContext(), adapter.tripParameter);
    }
}
