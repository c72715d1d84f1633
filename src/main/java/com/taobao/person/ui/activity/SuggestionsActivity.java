/*
 * Feedback form. The title bar's right-hand text acts as the submit button, handled by
 * SuggestionSubmitListener. submitSuggestion sends the text in a SuggestRequest whose Boolean
 * reply goes to SuggestionCallback.
 */
package com.taobao.person.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.taobao.base.network.HttpClient;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.ui.actionbar.ActionBarBuilder;
import com.taobao.person.LayoutIds;
import com.taobao.person.R;
import com.taobao.person.model.SuggestRequest;

public class SuggestionsActivity extends BaseActivity {

    EditText suggestEdit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.person_activity_suggestions);
        suggestEdit = (EditText) findViewById(R.id.suggest_edit);
        // The right icon is hidden and right-hand text is shown instead, so the text is what the
        // user taps to submit.
        setTitleBar(new ActionBarBuilder(this)
                .setRightVisible(View.GONE)
                .setRightTextVisible(View.VISIBLE)
                .setRightText("提交")
                .setTitle("建议反馈")
                .setRightTextListener(new SuggestionSubmitListener(this))
                .build());
    }

    public void submitSuggestion(String suggestion) {
        // The dialog opens before the request is sent, so progress shows for the whole round trip.
        showLoadingDialog();
        SuggestRequest request = new SuggestRequest();
        request.content = suggestion;
        HttpClient.send(request, Boolean.class, new SuggestionCallback(this));
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SuggestionsActivity.class));
    }
}
