/*
 * Unlike the other person screens it extends BaseActivity rather than LoginActivity and does its
 * setup in onCreate: layout, a 投诉 title bar and a click listener on the knowledge_rl row.
 */
package com.taobao.person.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.taobao.common.app.BaseActivity;
import com.taobao.common.ui.actionbar.ActionBarBuilder;
import com.taobao.person.LayoutIds;
import com.taobao.person.R;

/**
 * Complaint screen: tells how to complain and links to the infringement complaint guide.
 */
public class ComplainActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.person_activity_complain);
        setTitleBar(new ActionBarBuilder(this).setTitle("投诉").build());
        findViewById(R.id.knowledge_rl).setOnClickListener(new ComplainGuideClickListener(this));
    }

    public static void start(Context context) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context given should be an Activity.
        context.startActivity(new Intent(context, ComplainActivity.class));
    }
}
