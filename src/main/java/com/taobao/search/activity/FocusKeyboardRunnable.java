/*
 * Task that asks the input method manager to show the soft keyboard for the search activity's
 * content view.
 */
package com.taobao.search.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.pnf.dex2jar0;
import com.taobao.search.R;

class FocusKeyboardRunnable implements Runnable {
    final SearchBaseActivity activity;

    FocusKeyboardRunnable(SearchBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        dex2jar0.setFlag(dex2jar0.isFlagged() ? 1 : 0);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks this as a request not made directly by the user; the view found by
        // R.id.content in the activity's layout receives the keyboard.
        imm.showSoftInput(activity.findViewById(R.id.content), InputMethodManager.SHOW_IMPLICIT);
    }
}
