/*
 * Binds the closing row of the route timeline from an item's footerItem. It shows a return-to-city
 * label and a month-day date inside a container, or hides that container when neither city nor
 * date is set. Views are looked up once in the constructor and reused on every bind.
 */
package com.taobao.route.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pnf.dex2jar0;
import com.taobao.base.util.FormatUtil;
import com.taobao.route.R;
import com.taobao.route.dialog.BaseViewHolder;
import com.taobao.route.pojo.CityViewInfo;
import com.taobao.route.pojo.CustomViewItem;

import java.util.Locale;

class FooterViewHolder extends BaseViewHolder<CustomViewItem> {
    final RouteTimelineAdapter adapter;
    private TextView dateText;
    private TextView backCityText;
    private ViewGroup transContainer;

    public FooterViewHolder(RouteTimelineAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        dateText = (TextView) itemView.findViewById(R.id.text_date);
        backCityText = (TextView) itemView.findViewById(R.id.text_back_city);
        transContainer = (ViewGroup) itemView.findViewById(R.id.trans_container);
    }

    @Override
    public void bind(CustomViewItem item, int position) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // A null footerItem leaves every view as the previous bind set it, which carries over when
        // holders are recycled.
        if (item.footerItem != null) {
            CityViewInfo footerItem = item.footerItem;
            // Only both fields null hides the container. With just one present it stays visible,
            // and a null city name gives the bare prefix 返回 (return).
            if (footerItem.cityName == null && footerItem.date == null) {
                transContainer.setVisibility(View.GONE);
            } else {
                backCityText.setText(String.format(Locale.CHINA, "返回%s",
                        footerItem.cityName == null ? "" : footerItem.cityName));
                dateText.setText(FormatUtil.reformatDate(FormatUtil.monthDayFormat, footerItem.date));
                transContainer.setVisibility(View.VISIBLE);
            }
        }
    }
}
