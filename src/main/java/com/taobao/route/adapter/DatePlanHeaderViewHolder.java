/*
 * Binds the header row of one day in a spot plan: city, month-day date, count of planned stops
 * with their total time, and a pace label colored by its preference. Only the headerItem part of
 * the item is read, and the owning adapter supplies the context for color lookup.
 */
package com.taobao.route.adapter;

import android.view.View;
import android.widget.TextView;

import com.taobao.base.util.FormatUtil;
import com.taobao.route.ColorRes;
import com.taobao.route.PrefLists;
import com.taobao.route.R;
import com.taobao.route.dialog.BaseViewHolder;
import com.taobao.route.pojo.DatePlanHeaderItem;
import com.taobao.route.pojo.SpotDetailItem;

import java.util.Locale;

class DatePlanHeaderViewHolder extends BaseViewHolder<SpotDetailItem> {
    private TextView cityNameView;
    private TextView dateView;
    private TextView spotNumView;
    private TextView spotTimeView;
    private TextView typeView;
    final SpotDetailAdapter owner;

    public DatePlanHeaderViewHolder(SpotDetailAdapter owner, View itemView) {
        super(itemView);

        this.owner = owner;
        cityNameView = (TextView)itemView.findViewById(R.id.city_name);
        dateView = (TextView)itemView.findViewById(R.id.date);
        spotNumView = (TextView)itemView.findViewById(R.id.spot_num);
        spotTimeView = (TextView)itemView.findViewById(R.id.spot_time);
        typeView = (TextView)itemView.findViewById(R.id.type);
    }

    @Override
    public void bind(SpotDetailItem item, int position) {
        // The item itself must be non-null; a missing headerItem leaves the row's previous
        // contents.
        if (item.headerItem != null) {
            DatePlanHeaderItem headerItem = item.headerItem;
            cityNameView.setText(headerItem.cityName);
            dateView.setText(FormatUtil.reformatDate(FormatUtil.monthDayFormat, headerItem.dateLocal));
            // Scenic, shopping mall and restaurant counts are summed, e.g. 2+1+1 puts 4 in the
            // label; a sum of zero shows the no-stop text and clears the time text.
            if (headerItem.scenicNum + headerItem.shoppingMallNum + headerItem.restaurantNum == 0) {
                spotNumView.setText("无景点安排");
                spotTimeView.setText("");
            } else {
                spotNumView.setText(String.format(Locale.CHINA,
                        "游玩%d个景点", headerItem.scenicNum + headerItem.shoppingMallNum + headerItem.restaurantNum));
                spotTimeView.setText(String.format(Locale.CHINA,
                        "行程安排%s", FormatUtil.formatDuration(headerItem.totalTime)));
            }

            // paceLabels is indexed by the preference ordinal, so it needs an entry for every
            // constant.
            String timeScheduleType = PrefLists.paceLabels[headerItem.timeSchedulePreference.ordinal()];
            typeView.setText(timeScheduleType);
            // Ordinals 0 and 1 get their own colors; every later ordinal shares the third.
            switch (headerItem.timeSchedulePreference.ordinal()) {
                case 0:
                    typeView.setTextColor(owner.getContext().getResources().getColor(ColorRes.common_function_f3_1_c1DC11D));
                    break;
                case 1:
                    typeView.setTextColor(owner.getContext().getResources().getColor(ColorRes.common_function_f2_1_cFFA033));
                    break;
                default:
                    typeView.setTextColor(owner.getContext().getResources().getColor(ColorRes.common_function_f1_3_ce41010));
                    break;
            }
        }
    }
}
