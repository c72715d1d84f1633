/*
 * Inflates the action bar layout into a FrameLayout and pairs it with a BaseActionBarModel. Each
 * model field carries a @Bind annotation naming a view in that layout and the setter to call on
 * it. A ViewBinder links the view with the model in the constructor. The binder registers when the
 * bar is attached to a window and unregisters when it is detached. The model holds defaults that
 * subclasses and ActionBarBuilder overwrite.
 */
package com.taobao.common.ui.actionbar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.taobao.common.Layout2;
import com.taobao.common.ResourceIds;
import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.ViewBinder;
import com.taobao.pandora.sword.annotation.Bind;

public class BaseActionBar extends FrameLayout {

    private ViewBinder bind;

    public BaseActionBarModel model;

    public BaseActionBar(Context context) {
        super(context);
        // With this as root the layout is added to the bar, and inflate returns the bar itself, so
        // the binder receives the bar.
        View v = LayoutInflater.from(context).inflate(Layout2.common_base_action_bar, this);
        // The model must exist before bindView, and it keeps a reference back to this bar for
        // BackClickListener.
        model = new BaseActionBarModel(this);
        bind = new ViewBinder();
        bind.bindView(v, model);
        bind.setActive(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        bind.register();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        bind.unregister();
    }

    public static class BaseActionBarModel implements BInterface {

        final BaseActionBar actionBar;

        @Bind(viewName = "left", setMethod = "setVisibility")
        public int leftVisible;

        @Bind(viewName = "left_text", setMethod = "setVisibility")
        public int leftTextVisible;

        @Bind(viewName = "right", setMethod = "setVisibility")
        public int rightVisible;

        @Bind(viewName = "right_text", setMethod = "setVisibility")
        public int rightTextVisible;

        @Bind(viewName = "divider", setMethod = "setVisibility")
        public int dividerVisible;

        /**
         * These ints are string resource ids passed to setText, with the same default id for both
         * icons.
         */
        @Bind(viewName = "left", setMethod = "setText")
        public int left;

        @Bind(viewName = "right", setMethod = "setText")
        public int right;

        @Bind(viewName = "left_text", setMethod = "setText")
        public CharSequence leftText;

        @Bind(viewName = "right_text", setMethod = "setText")
        public CharSequence rightText;

        @Bind(viewName = "middle", setMethod = "setText")
        public CharSequence middle;

        @Bind(viewName = "left", setMethod = "setOnClickListener")
        public View.OnClickListener leftListener;
        @Bind(viewName = "right", setMethod = "setOnClickListener")
        public View.OnClickListener rightListener;

        @Bind(viewName = "left_text", setMethod = "setOnClickListener")
        public View.OnClickListener leftTextListener;

        @Bind(viewName = "right_text", setMethod = "setOnClickListener")
        public View.OnClickListener rightTextListener;

        /**
         * By default both text slots are VISIBLE with empty text and the right icon is INVISIBLE.
         * The left icon is wired to BackClickListener, so tapping it finishes an Activity host.
         */
        public BaseActionBarModel(BaseActionBar actionBar) {
            this.actionBar = actionBar;
            leftVisible = View.VISIBLE;
            rightVisible = View.INVISIBLE;
            left = ResourceIds.common_iconfont_xitongfanhui;
            right = ResourceIds.common_iconfont_xitongfanhui;
            middle = "标题";
            leftText = "";
            leftTextVisible = View.VISIBLE;
            rightText = "";
            rightTextVisible = View.VISIBLE;
            leftListener = new BackClickListener(this);
            dividerVisible = View.VISIBLE;
        }

        /**
         * Returns the same layout the bar inflates in its constructor.
         */
        @Override
        public int defaultLayoutId() {
            return Layout2.common_base_action_bar;
        }
    }
}
