/*
 * Builds the nickname editor in LoginActivity's renderView hook: layout, a title bar whose right
 * text 保存 replaces the right icon, then a view model that the sword ViewBinder binds to the
 * screen. The view model ties the nickname field both ways, adds a text watcher to that same
 * field, and gives the delete control its visibility and click handler. renderData has nothing to
 * load.
 */
package com.taobao.person.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.text.TextUtils;
import android.view.View;

import com.taobao.common.app.LoginActivity;
import com.taobao.common.ui.actionbar.ActionBarBuilder;
import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.ViewBinder;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.pandora.sword.annotation.Skip;
import com.taobao.person.LayoutIds;

/**
 * Changes the nickname: starts from the current one ("now_nick"), saves through
 * ChangeNickClickListener and hands the new one back with result code 1.
 */
public class ChangeNickActivity extends LoginActivity {

    ViewModel viewModel;
    ViewBinder sword;

    @Override
    protected void renderView(@Nullable Bundle savedInstanceState) {
        setContentView(LayoutIds.person_activity_change_nick);
        setTitleBar(new ActionBarBuilder(this)
                .setTitle("修改昵称")
                .setRightVisible(View.GONE)
                .setRightTextVisible(View.VISIBLE)
                .setRightText("保存")
                .setRightTextListener(new ChangeNickClickListener(this))
                .build());
        viewModel = new ViewModel(this);
        String nowNick = getIntent().getStringExtra("now_nick");
        // A missing extra becomes an empty string, so new_nick starts as empty text rather than
        // null.
        viewModel.new_nick = nowNick == null ? "" : nowNick;
        // No nickname hides the delete control (INVISIBLE keeps its space); e.g. an intent without
        // now_nick gives "" and so INVISIBLE, while "Tom" gives VISIBLE.
        viewModel.visibility = TextUtils.isEmpty(viewModel.new_nick) ? View.INVISIBLE : View.VISIBLE;
        sword = buildSword();
        sword.bindActivity(this, viewModel);
    }

    @Override
    protected void renderData() {
    }

    public static class ViewModel implements BInterface {
        @Skip
        final ChangeNickActivity activity;

        /**
         * twoWay binding ties this field to the new_nick view in both directions.
         */
        @Bind(twoWay = true)
        public CharSequence new_nick;

        /**
         * Attached to the same new_nick view through addTextChangedListener, alongside the two-way
         * binding.
         */
        @Bind(viewName = "new_nick", setMethod = "addTextChangedListener")
        public TextWatcher nickWatcher = new NickTextWatcher(this);

        /**
         * Handed to the delete view's setVisibility, so it must hold View.VISIBLE, INVISIBLE or
         * GONE.
         */
        @Bind(viewName = "delete", setMethod = "setVisibility")
        public int visibility;

        @Bind(viewName = "delete", setMethod = "setOnClickListener")
        public View.OnClickListener clear = new NickClearListener(this);

        ViewModel(ChangeNickActivity activity) {
            this.activity = activity;
        }

        @Override
        public int defaultLayoutId() {
            return LayoutIds.person_activity_change_nick;
        }
    }
}
