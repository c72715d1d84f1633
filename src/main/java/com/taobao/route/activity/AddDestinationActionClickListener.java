/*
 * Click handler that forwards every tap on its view to the activity's confirmSelection, whichever
 * view fired the click.
 */
package com.taobao.route.activity;

import android.view.View;

 class AddDestinationActionClickListener implements View.OnClickListener {
     AddDestinationActionClickListener(AddDestinationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmSelection();
    }

    final AddDestinationActivity activity;
}
