/*
 * Base bar with a fixed title, the left icon shown and the right icon hidden; the title is also
 * kept in mTitle for getTitle.
 */
package com.taobao.common.ui.actionbar;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * 默认的ActionBar
 */
public class DefaultActionBar extends BaseActionBar {

    private String mTitle;

    public DefaultActionBar(@NonNull Context context, @NonNull String title) {
        super(context);
        setupView(title);
    }

    /**
     * Called from the constructor, so an override runs before the subclass's own field
     * initializers.
     */
    protected void setupView(String title) {
        model.leftVisible = View.VISIBLE;
        model.rightVisible = View.INVISIBLE;
        mTitle = title;
        model.middle = mTitle;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Replaces the model's default BackClickListener.
     */
    public void setOnBackClickListener(View.OnClickListener listener) {
        model.leftListener = listener;
    }

    public static DefaultActionBar createDefaultActionBar(@NonNull Context context, @NonNull String title) {
        return new DefaultActionBar(context, title);
    }
}
