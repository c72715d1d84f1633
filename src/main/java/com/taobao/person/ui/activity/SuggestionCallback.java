/*
 * Handles the reply to a submitted suggestion. A true result hides the loading dialog and closes
 * the screen. A false or null result only hides the dialog. A network error hides it and toasts
 * the error message.
 */
package com.taobao.person.ui.activity;

import com.pnf.dex2jar0;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.ui.widget.toast.AiTripToast;

class SuggestionCallback implements ResponseCallback {
    final SuggestionsActivity activity;
    SuggestionCallback(SuggestionsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess(Object result) {
        handleResult((Boolean) result);
    }

    public void handleResult(Boolean result){
        activity.hideLoadingDialog();
        // The null check avoids unboxing a null Boolean.
        if (result!=null&&result) {
            activity.finish();
        }
    }

    @Override
    public void error(NetworkError error) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        activity.hideLoadingDialog();
        AiTripToast.showToast(activity, error.message);
    }
}
