/*
 * Base card for list items whose constructors all call init, where a subclass inflates its layout
 * with setContentView and looks up its child views. init runs inside the superclass constructor,
 * before the subclass's own field initializers.
 */
package com.taobao.destination.view;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;

public abstract class AbsItemView extends CardView {

    public AbsItemView(Context context) {
        super(context);
        init();
    }

    public AbsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AbsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * attachToRoot is true, so the inflated views become direct children of this card.
     */
    public void setContentView(@LayoutRes int resId) {
        LayoutInflater.from(getContext()).inflate(resId, this, true);
    }

    protected abstract void init();
}
