/*
 * Modal dialog showing the shared loading layout, with its message text hidden until a non-empty
 * message is set. The static factories build the dialog and show it at once; create with a flag is
 * the one that sets whether it can be cancelled.
 */
package com.taobao.common.ui.widget.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.taobao.common.Layout2;
import com.taobao.common.R;

/**
 * Modal loading dialog: a spinner and an optional message.
 */
public class LoadingDialog extends Dialog {

    private TextView messageView;

    public LoadingDialog(Context context, boolean cancelable) {
        super(context);
        // The message view starts hidden, so a dialog shown without a message displays only the
        // spinner.
        setContentView(Layout2.common_loading_layout);
        messageView = (TextView) findViewById(R.id.message);
        messageView.setVisibility(View.GONE);
        setCancelable(cancelable);
        // Touches outside never close the dialog. The cancelable flag governs only the back key.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Same as create(context, true). with and show below do the same.
     */
    public static LoadingDialog create(Context context) {
        return create(context, true);
    }

    /**
     * Creates a dialog and shows it at once.
     */
    public static LoadingDialog create(Context context, boolean cancelable) {
        LoadingDialog dialog = new LoadingDialog(context, cancelable);
        dialog.show();
        return dialog;
    }

    public static LoadingDialog with(Activity activity) {
        return create(activity, true);
    }

    public static LoadingDialog show(Context context) {
        return create(context, true);
    }

    /**
     * Sets the text before showing, so the dialog never appears with an old message.
     */
    public void show(String message) {
        setMessage(message);
        show();
    }

    /**
     * A null or empty message hides the text.
     */
    public void setMessage(String message) {
        messageView.setText(message);
        // Null or empty hides the view. Any other text makes it visible.
        messageView.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void dismissLoading() {
        dismiss();
    }
}
