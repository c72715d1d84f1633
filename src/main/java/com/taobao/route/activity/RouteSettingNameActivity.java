/*
 * Edits a route's name. initData fills the text field from the "route_name" extra, and leaving the
 * screen publishes the edited text as an UpdateNameEvent. An empty name blocks leaving and shows a
 * toast instead.
 */
package com.taobao.route.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.taobao.base.log.LogUtil;
import com.taobao.common.ui.actionbar.ActionBarBuilder;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.biz.event.UpdateNameEvent;

import org.greenrobot.eventbus.EventBus;

public class RouteSettingNameActivity extends BaseRouteActivity {

    EditText nameEditText;
    private View clearButton;
    private String routeName;
    private long routeId;

    @Override
    protected void findViews() {
        nameEditText = (EditText) findViewById(R.id.edit_route_name);
        clearButton = findViewById(R.id.clear);
        clearButton.setOnClickListener(new ClearTextClickListener(this));
        setTitleBar(new ActionBarBuilder(this)
                .setTitle("设置")
                .setRightText("保存")
                .setRightListener(new NameConfirmClickListener(this))
                .build());
    }

    @Override
    protected void initData() {
        readIntentData();
        // readIntentData calls finish when the name is missing, but finish does not stop this
        // method, so the return prevents setText and length on null.
        if (routeName == null) {
            return;
        }
        nameEditText.setText(routeName);
        // Places the cursor at the end of the existing name.
        nameEditText.setSelection(routeName.length());
    }

    @Override
    protected boolean isActionBarHidden() {
        return true;
    }

    @Override
    protected boolean isBackButtonVisible() {
        super.isBackButtonVisible();
        UpdateNameEvent event = new UpdateNameEvent();
        String name = nameEditText.getText().toString();
        if (!TextUtils.isEmpty(name)) {
            event.name = name;
            EventBus.getDefault().post(event);
            return true;
        } else {
            showToast("行程名称不能为空");
            return false;
        }
    }


    @Override
    public void onBackPressed() {
        // Back only leaves the screen after a non-empty name has been posted.
        if (isBackButtonVisible()) {
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return RouteLayout.route_activity_setting_name;
    }

    /**
     * A missing intent or name finishes the screen. routeId defaults to -1 when absent.
     */
    public void readIntentData() {
        if (getIntent() == null) {
            finish();
        } else {
            routeName = getIntent().getStringExtra("route_name");
            routeId = getIntent().getLongExtra("route_id",-1);
            if (routeName == null) {
                LogUtil.error("illegal parameter");
                finish();
            }
        }
    }


    public static void launch(@NonNull Context context,@NonNull String name,long id){
        Intent intent = new Intent(context,RouteSettingNameActivity.class);
        intent.putExtra("route_name",name);
        intent.putExtra("route_id",id);
        context.startActivity(intent);
    }
}
