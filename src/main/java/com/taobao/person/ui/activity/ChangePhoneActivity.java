/*
 * Builds the phone-binding screen: layout, a title bar whose right text 保存 carries
 * PhoneBindClickListener, and a sword-bound view model with the number and code fields plus the
 * get_code control's label, background and click handler. The CodeCountDownTimer is created with
 * the activity and cancelled in onDestroy, so no countdown runs after the screen is gone.
 * renderData has nothing to load.
 */
package com.taobao.person.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.taobao.common.app.LoginActivity;
import com.taobao.common.ui.actionbar.ActionBarBuilder;
import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.ViewBinder;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.pandora.sword.annotation.Skip;
import com.taobao.person.LayoutIds;
import com.taobao.person.R;

/**
 * Binds a new phone number: a code is sent to it (then 60 s before the next), and the number is
 * bound with that code and handed back with result code 2.
 */
public class ChangePhoneActivity extends LoginActivity {

    ViewModel viewModel;
    ViewBinder sword;
    /**
     * Built with 60000 ms and 1000 ms alongside the activity itself; it is cancelled in onDestroy.
     */
    CodeCountDownTimer timer = new CodeCountDownTimer(this, 60000, 1000);

    @Override
    protected void renderView(@Nullable Bundle savedInstanceState) {
        setContentView(LayoutIds.person_activity_change_phone);
        setTitleBar(new ActionBarBuilder(this)
                .setTitle("更换手机号")
                .setRightVisible(View.GONE)
                .setRightTextVisible(View.VISIBLE)
                .setRightText("保存")
                .setRightTextListener(new PhoneBindClickListener(this))
                .build());
        viewModel = new ViewModel(this);
        sword = buildSword();
        sword.bindActivity(this, viewModel);
    }

    @Override
    protected void renderData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown once the screen is destroyed.
        timer.cancel();
    }

    public static class ViewModel implements BInterface {
        @Skip
        final ChangePhoneActivity activity;

        /**
         * Starts as empty text rather than null; twoWay keeps it and the new_phone view in step.
         */
        @Bind(twoWay = true)
        public CharSequence new_phone = "";

        /**
         * Starts as empty text; twoWay keeps it and the code view in step.
         */
        @Bind(twoWay = true)
        public CharSequence code = "";

        /**
         * Starting label 获取验证码 of the get_code control.
         */
        public CharSequence get_code = "获取验证码";

        /**
         * Passed to get_code's setBackgroundResource; it starts as the blue bordered shape.
         */
        @Bind(viewName = "get_code", setMethod = "setBackgroundResource")
        public int background = R.drawable.common_shape_board_blue_coner;

        @Bind(viewName = "get_code", setMethod = "setOnClickListener")
        public View.OnClickListener sendCode = new SendCodeClickListener(this);

        @Skip
        public long startTime;

        ViewModel(ChangePhoneActivity activity) {
            this.activity = activity;
        }

        @Override
        public int defaultLayoutId() {
            return LayoutIds.person_activity_change_phone;
        }
    }
}
