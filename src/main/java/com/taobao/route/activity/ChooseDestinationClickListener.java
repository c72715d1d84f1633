/*
 * Retry click handler that first clears the activity's exception view and then calls
 * loadList(true), in that order on every click.
 */
package com.taobao.route.activity;

import android.view.View;

 class ChooseDestinationClickListener implements View.OnClickListener {
     ChooseDestinationClickListener(ChooseDestinationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideException();
        activity.loadList(true);
    }

    final ChooseDestinationActivity activity;
}
