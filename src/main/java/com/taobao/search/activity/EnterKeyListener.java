/*
 * Key handler that submits the activity's search when the Enter key is pressed on the view it is
 * attached to.
 */
package com.taobao.search.activity;

import android.view.KeyEvent;
import android.view.View;

class EnterKeyListener implements View.OnKeyListener {
    final SearchBaseActivity activity;

    EnterKeyListener(SearchBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down half of Enter submits, so one press searches once; returning true
        // consumes it, while other keys return false and pass on.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            activity.submitSearch();
            return true;
        }
        return false;
    }
}
