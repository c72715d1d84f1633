/*
 * When the suggestion field has text, it is submitted through the activity's submitSuggestion.
 * When the field is empty, a toast prompts the user to enter a suggestion.
 */
package com.taobao.person.ui.activity;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.base.util.StringUtil;
import com.taobao.common.ui.widget.toast.AiTripToast;

class SuggestionSubmitListener implements View.OnClickListener{
    final SuggestionsActivity activity;
    SuggestionSubmitListener(SuggestionsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        if (StringUtil.isNotEmpty(activity.suggestEdit.getText().toString())) {
            activity.submitSuggestion(activity.suggestEdit.getText().toString());
        } else {
            AiTripToast.showToast(activity, "请输入你的建议");
        }
    }
}
