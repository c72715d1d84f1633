/*
 * View holder for a day-header row owned by a RouteTimelineAdapter: bind fills the index, date,
 * weekday and passed-city views from the item's DayView and posts an UpdateIndexEvent with that
 * day's index on the default EventBus.
 */
package com.taobao.route.adapter;

import android.view.View;
import android.widget.TextView;

import com.taobao.base.util.FormatUtil;
import com.taobao.route.R;
import com.taobao.route.biz.event.UpdateIndexEvent;
import com.taobao.route.dialog.BaseViewHolder;
import com.taobao.route.pojo.CityViewInfo;
import com.taobao.route.pojo.CustomViewItem;
import com.taobao.route.pojo.DayView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class DayHeaderViewHolder extends BaseViewHolder<CustomViewItem> {

    private TextView indexView;
    private TextView dateView;
    private TextView weekView;
    private TextView destView;
    final RouteTimelineAdapter owner;

    public DayHeaderViewHolder(RouteTimelineAdapter owner,View itemView) {
        super(itemView);
        this.owner = owner;
        indexView = (TextView) itemView.findViewById(R.id.header_index);
        dateView = (TextView) itemView.findViewById(R.id.header_date);
        weekView = (TextView) itemView.findViewById(R.id.header_week);
        destView = (TextView) itemView.findViewById(R.id.header_dest);
    }

    @Override
    public void bind(CustomViewItem item,int position) {
        // Items with no stickyHeaderItem leave every view as an earlier bind set it.
        if(item==null||item.stickyHeaderItem==null){
            return;
        }
        DayView day = item.stickyHeaderItem;
        // Days 1 to 9 get a leading zero (3 shows "03"); 0, negatives and 10 or more print
        // unchanged.
        if (day.dayIndex < 10&& day.dayIndex > 0) {
            indexView.setText("0" + day.dayIndex);
        } else {
            indexView.setText(day.dayIndex + "");
        }
        // Posted on every bind, so subscribers hear from each rebind of this row and may receive
        // the same index more than once.
        EventBus.getDefault().post(new UpdateIndexEvent(day.dayIndex));
        dateView.setText(FormatUtil.reformatDate(FormatUtil.monthDayFormat, day.dateLocal));
        weekView.setText(FormatUtil.weekdayName(day.weekDay));
        List<CityViewInfo> cityViewInfoList = day.passByCityList;
        // Cleared first so a recycled holder does not keep the previous day's cities.
        destView.setText("");
        if (cityViewInfoList != null && !cityViewInfoList.isEmpty()) {
            StringBuilder b = new StringBuilder();
            for (CityViewInfo city : cityViewInfoList) {
                if (city.cityName != null) {
                    b.append(city.cityName).append("-");
                }
            }
            String destString = b.toString();
            // When the list is empty or every name is null, destView stays blank.
            if (destString.length() > 1) {
                // Cities A, null, B build "A-B-", and dropping the last character shows "A-B".
                destView.setText(destString.substring(0, destString.length() - 1));
            }
        }
    }
}
