/*
 * The bar type ActionBarBuilder builds; its constructor is package-private.
 */
package com.taobao.common.ui.actionbar;

import android.content.Context;

public class LTRActionBar extends BaseActionBar {

    LTRActionBar(Context context) {
        super(context);
    }

}
