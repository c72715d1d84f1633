/*
 * Caches a grid cell's two TextViews so reused cells skip findViewById.
 */
package com.taobao.common.ui.widget.dialog;

import android.widget.TextView;

class ShareMenuViewHolder {
    public TextView iconView;
    public TextView nameView;
}
