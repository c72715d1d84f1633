/*
 * View holder for one day menu row: bind colors the dot, index, date and city texts by the day's
 * isMenuChecked flag and fills them with the day label, month-day date and passed cities. The
 * bound day is kept in selectedDay and the adapter's list in days, and DayMenuClickListener reads
 * both on click to move the check mark and report the position.
 */
package com.taobao.route.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.taobao.base.util.FormatUtil;
import com.taobao.route.ColorRes;
import com.taobao.route.R;
import com.taobao.route.dialog.BaseViewHolder;
import com.taobao.route.pojo.CityViewInfo;
import com.taobao.route.pojo.DayView;

import java.util.List;
import java.util.Locale;

class DayMenuViewHolder extends BaseViewHolder<DayView> {

    private TextView dayIndexView;
    private TextView dateView;
    private TextView cityView;
    private TextView dotView;
    /**
     * Last day handed to bind; null until then, and a click does nothing while it is null.
     */
    DayView selectedDay;
    /**
     * The list passed in by the adapter; the click listener walks it to clear other days' checks.
     */
    List<DayView> days;
    final DayMenuAdapter adapter;

    public DayMenuViewHolder(DayMenuAdapter adapter,View itemView,@NonNull List<DayView> days) {
        super(itemView);
        this.adapter = adapter;
        this.days = days;
        dayIndexView = (TextView) itemView.findViewById(R.id.menu_day_index);
        dateView = (TextView) itemView.findViewById(R.id.menu_day_date);
        cityView = (TextView) itemView.findViewById(R.id.menu_day_city);
        dotView = (TextView) itemView.findViewById(R.id.dot);
        // One listener per holder, made at creation; it reads selectedDay at click time, so it
        // always acts on the day bound most recently.
        itemView.setOnClickListener(new DayMenuClickListener(this,adapter));
    }

    @Override
    public void bind(DayView item,int position) {

        // A null item returns early, so the row keeps the colors and texts of its previous bind.
        if(item==null){
            return;
        }

        // Checked rows use the primary color on all four texts; unchecked rows use grey, except
        // the day index, which is black.
        if(item.isMenuChecked){
            dotView.setTextColor(itemView.getResources().getColor(ColorRes.common_primary_color_c08B8F7));
            dayIndexView.setTextColor(itemView.getResources().getColor(ColorRes.common_primary_color_c08B8F7));
            dateView.setTextColor(itemView.getResources().getColor(ColorRes.common_primary_color_c08B8F7));
            cityView.setTextColor(itemView.getResources().getColor(ColorRes.common_primary_color_c08B8F7));
        }else{
            dotView.setTextColor(itemView.getResources().getColor(ColorRes.common_grey_500_c9E9E9E));
            dayIndexView.setTextColor(itemView.getResources().getColor(ColorRes.common_black_c000000));
            dateView.setTextColor(itemView.getResources().getColor(ColorRes.common_grey_500_c9E9E9E));
            cityView.setTextColor(itemView.getResources().getColor(ColorRes.common_grey_500_c9E9E9E));
        }

        selectedDay = item;
        // No zero padding here, unlike the day header: dayIndex 3 shows "第3天".
        dayIndexView.setText(String.format(Locale.CHINA,"第%d天",item.dayIndex));
        dateView.setText(FormatUtil.reformatDate(FormatUtil.monthDayFormat, item.dateLocal));
        // Passed cities are joined with "-" and the trailing dash is removed. If no name remains,
        // cityView is left empty.
        cityView.setText("");
        if(item.passByCityList!=null&&item.passByCityList.size()>0) {
            StringBuilder b = new StringBuilder();
            for (CityViewInfo city : item.passByCityList) {
                if (city.cityName != null) {
                    b.append(city.cityName).append("-");
                }
            }
            String destString = b.toString();
            if (destString.length() > 1) {
                // Cities A, null, B build "A-B-", shown as "A-B".
                cityView.setText(destString.substring(0,destString.length() - 1));
            }
        }
    }

}
