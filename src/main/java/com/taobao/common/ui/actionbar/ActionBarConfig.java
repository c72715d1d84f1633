/*
 * Package-private holder of ActionBarBuilder's pending settings. Defaults show the left icon and
 * divider, hide the right icon and both texts, and leave listeners null so build keeps the model's
 * own.
 */
package com.taobao.common.ui.actionbar;

import android.view.View;

import com.taobao.common.ResourceIds;

class ActionBarConfig {

    int leftVisible = View.VISIBLE;
    int rightVisible = View.INVISIBLE;
    int leftTextVisible = View.INVISIBLE;
    int rightTextVisible = View.INVISIBLE;

    int left = ResourceIds.common_iconfont_xitongfanhui;
    int right = ResourceIds.common_iconfont_xitongfanhui;

    String title = "Default Title";
    String leftText = "";
    String rightText = "";

    int dividerVisible = View.VISIBLE;

    View.OnClickListener leftListener = null;
    View.OnClickListener rightListener = null;

    View.OnClickListener leftTextListener = null;
    View.OnClickListener rightTextListener = null;
}
