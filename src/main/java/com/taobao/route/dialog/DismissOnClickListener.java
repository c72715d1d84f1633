/*
 * Wraps an optional click listener so that a click first runs that listener, if there is one, and
 * then dismisses the given SingleSelectDialog.
 */
package com.taobao.route.dialog;

import android.view.View;

class DismissOnClickListener implements View.OnClickListener {

    final SingleSelectDialog dialog;
    final View.OnClickListener listener;

    DismissOnClickListener(SingleSelectDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (this.listener != null)
            this.listener.onClick(v);

        // Dismissal comes after the wrapped listener, so that listener still sees the dialog open;
        // with a null listener the click only dismisses.
        this.dialog.dismiss();
    }
}
