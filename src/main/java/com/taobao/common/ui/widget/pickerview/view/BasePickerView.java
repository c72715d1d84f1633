/*
 * Holds a title-less Dialog pinned to the screen bottom with a slide style. Its content is a
 * FrameLayout that subclasses fill and query through findView. show and dismiss pass straight to
 * the dialog.
 */
package com.taobao.common.ui.widget.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.taobao.common.R;

/**
 * Base of the bottom pickers: subclasses inflate their layout into contentView, which shows in a
 * dialog at the bottom of the screen.
 */
public class BasePickerView {

    /**
     * Protected so subclasses can inflate their picker layout into it. findView searches only this
     * view's tree.
     */
    protected ViewGroup contentView;
    private final Dialog dialog;

    public BasePickerView(Context context) {
        contentView = new FrameLayout(context);
        dialog = new Dialog(context);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimation);
    }

    public View findView(int id) {
        return contentView.findViewById(id);
    }

    public void show() {
        dialog.show();
        // The layout is applied after show, so the shown window spans the full screen width with
        // its height wrapping the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }
}
