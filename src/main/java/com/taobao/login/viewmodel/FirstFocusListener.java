/*
 * On the first focus change of either the number or the code field, whether gained or lost,
 * scrolls the page once to a fixed offset; later focus changes do nothing.
 */
package com.taobao.login.viewmodel;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.base.util.StringUtil;
import com.taobao.common.utils.DensityUtil;
import com.taobao.login.R;

/**
 * 点击编辑框时滚动到相应位置
 */
class FirstFocusListener implements View.OnFocusChangeListener {

    final LoginViewModel model;

    FirstFocusListener(LoginViewModel model) {
        this.model = model;
    }

    @Override
    public void onFocusChange(View view, boolean focus) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (model.isFirstFocus) {
            // The flag is cleared before scrolling and lives on the shared view model, so both
            // fields together cause only one scroll.
            model.isFirstFocus = false;

            NestedScrollView scroll = (NestedScrollView) model.mContext.findViewById(R.id.scrollview);
            // The offset is 172dp when a number is already filled in, else 192dp.
            if (StringUtil.isNotEmpty(model.number.toString())) {
                scroll.smoothScrollTo(0, DensityUtil.dpToPx(172.0F));
            } else {
                scroll.smoothScrollTo(0, DensityUtil.dpToPx(192.0F));
            }
        }
    }
}
