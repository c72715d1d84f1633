/*
 * When publish is clicked, runs validateInput. Only if that passes does it read the current text
 * again and hand it to submit.
 */
package com.taobao.detail.ui.activity;

import android.view.View;

class RateSubmitClickListener implements View.OnClickListener {

    final RateActivity activity;

    RateSubmitClickListener(RateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(activity.validateInput()) {
            String comment = activity.textInput.getText().toString();
            activity.submit(comment);
        }
    }

}
