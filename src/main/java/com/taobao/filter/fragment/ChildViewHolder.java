/*
 * Caches the country label of a child row so a recycled row skips findViewById.
 */
package com.taobao.filter.fragment;

import android.widget.TextView;

class ChildViewHolder {

    TextView label;
}
