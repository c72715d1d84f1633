/*
 * Collects action bar settings in an ActionBarConfig through chained setters and turns them into
 * an LTRActionBar on build. Each side has an icon slot and a text slot. The text setters hide the
 * icon with GONE and show the text, while setRightListener shows the right icon and hides the
 * right text, so the last call for a side decides which slot shows. build copies each config value
 * onto the new bar's model, overwriting the model's own defaults.
 */
package com.taobao.common.ui.actionbar;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.View;

public class ActionBarBuilder {

    private Context context;
    private ActionBarConfig config;

    public ActionBarBuilder(Context context) {
        this.context = context;
        this.config = new ActionBarConfig();
    }

    /**
     * Takes one of View.VISIBLE, INVISIBLE or GONE, since the model passes it to setVisibility.
     */
    public ActionBarBuilder setLeftVisible(int visible) {
        config.leftVisible = visible;
        return this;
    }

    public ActionBarBuilder setRightVisible(int visible) {
        config.rightVisible = visible;
        return this;
    }

    /**
     * Whatever value is passed, the right icon becomes GONE; setRightTextVisible(View.INVISIBLE),
     * for example, hides both right slots.
     */
    public ActionBarBuilder setRightTextVisible(int visible) {
        config.rightTextVisible = visible;
        config.rightVisible = View.GONE;
        return this;
    }

    /**
     * Only the icon's visibility changes; leftTextVisible keeps its value, so a left text set
     * earlier stays visible beside the icon.
     */
    public ActionBarBuilder setLeftListener(@NonNull View.OnClickListener listener) {
        config.leftListener = listener;
        config.leftVisible = View.VISIBLE;
        return this;
    }

    /**
     * Call order decides the result: setRightText("Save") then setRightListener(l) ends with the
     * icon VISIBLE and the text INVISIBLE. The reverse order ends with the text VISIBLE and the
     * icon GONE.
     */
    public ActionBarBuilder setRightListener(@NonNull View.OnClickListener listener) {
        config.rightListener = listener;
        config.rightVisible = View.VISIBLE;
        config.rightTextVisible = View.INVISIBLE;
        return this;
    }

    public ActionBarBuilder setLeftTextListener(@NonNull View.OnClickListener listener) {
        config.leftTextListener = listener;
        config.leftVisible = View.GONE;
        config.leftTextVisible = View.VISIBLE;
        return this;
    }

    public ActionBarBuilder setRightTextListener(@NonNull View.OnClickListener listener) {
        config.rightTextListener = listener;
        config.rightVisible = View.GONE;
        config.rightTextVisible = View.VISIBLE;
        return this;
    }

    /**
     * The int is a string resource id, which the model applies to the icon view through setText.
     */
    public ActionBarBuilder setLeftIcon(@StringRes int icon) {
        config.left = icon;
        return this;
    }

    public ActionBarBuilder setRightIcon(@StringRes int icon) {
        config.right = icon;
        return this;
    }

    public ActionBarBuilder setTitle(String title) {
        config.title = title;
        return this;
    }

    public ActionBarBuilder setLeftText(String text) {
        config.leftText = text;
        config.leftTextVisible = View.VISIBLE;
        config.leftVisible = View.GONE;
        return this;
    }

    public ActionBarBuilder setRightText(String text) {
        config.rightText = text;
        config.rightTextVisible = View.VISIBLE;
        config.rightVisible = View.GONE;
        return this;
    }

    public ActionBarBuilder setDividerVisible(int visible) {
        config.dividerVisible = visible;
        return this;
    }

    /**
     * Listeners are copied only when set, so without setLeftListener the bar keeps the
     * BackClickListener its model installs by default.
     */
    public LTRActionBar build() {
        LTRActionBar actionBar = new LTRActionBar(context);

        actionBar.model.left = config.left;
        actionBar.model.right = config.right;

        actionBar.model.leftVisible = config.leftVisible;
        actionBar.model.rightVisible = config.rightVisible;

        actionBar.model.middle = config.title;

        actionBar.model.leftText = config.leftText;
        actionBar.model.leftTextVisible = config.leftTextVisible;

        actionBar.model.rightText = config.rightText;
        actionBar.model.rightTextVisible = config.rightTextVisible;

        actionBar.model.dividerVisible = config.dividerVisible;

        if (config.leftListener != null) {
            actionBar.model.leftListener = config.leftListener;
        }

        if (config.rightListener != null) {
            actionBar.model.rightListener = config.rightListener;
        }

        if (config.leftTextListener != null) {
            actionBar.model.leftTextListener = config.leftTextListener;
        }

        if (config.rightTextListener != null) {
            actionBar.model.rightTextListener = config.rightTextListener;
        }

        return actionBar;
    }

}
