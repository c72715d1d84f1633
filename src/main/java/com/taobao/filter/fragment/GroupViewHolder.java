/*
 * Caches the continent label of a group row so a recycled row skips findViewById.
 */
package com.taobao.filter.fragment;

import android.widget.TextView;

class GroupViewHolder {

    TextView label;
}
