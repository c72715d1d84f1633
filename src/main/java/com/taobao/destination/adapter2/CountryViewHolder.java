/*
 * Holds one list row's two text views, so a recycled row skips the findViewById lookups.
 */
package com.taobao.destination.adapter2;

import android.widget.TextView;

// 国家列表 view holder
class CountryViewHolder {
    TextView countryName;
    TextView destCount;
    final CityListAdapter adapter;

    CountryViewHolder(CityListAdapter adapter) {
        this.adapter = adapter;
    }
}
