/*
 * Fills the header row from item.headerItem. It shows a transport icon chosen from the trip's
 * InterCityTransType, the start and end city names with their POI codes, the local start date as
 * month and day, the short travel duration, and the cost as currency. When headerItem is null, no
 * view is touched.
 */
package com.taobao.route.adapter;

import android.view.View;
import android.widget.TextView;

import com.taobao.base.util.FormatUtil;
import com.taobao.common.enums.InterCityTransType;
import com.taobao.route.R;
import com.taobao.route.RouteResourceIds;
import com.taobao.route.dialog.BaseViewHolder;
import com.taobao.route.pojo.FlightDisplayItem;

public class FlightHeaderViewHolder extends BaseViewHolder<FlightDisplayItem> {

    final FlightDisplayAdapter adapter;

    TextView transTypeIcon;
    TextView cityCnLeft;
    TextView cityCnRight;
    TextView cityEnLeft;
    TextView cityEnRight;
    TextView flightDate;
    TextView flightTime;
    TextView flightMoney;

    public FlightHeaderViewHolder(FlightDisplayAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        transTypeIcon = (TextView) itemView.findViewById(R.id.trans_type_icon);
        cityCnLeft = (TextView) itemView.findViewById(R.id.city_cn_left);
        cityCnRight = (TextView) itemView.findViewById(R.id.city_cn_right);
        cityEnLeft = (TextView) itemView.findViewById(R.id.city_en_left);
        cityEnRight = (TextView) itemView.findViewById(R.id.city_en_right);
        flightDate = (TextView) itemView.findViewById(R.id.flight_date);
        flightTime = (TextView) itemView.findViewById(R.id.flight_time);
        flightMoney = (TextView) itemView.findViewById(R.id.flight_money);
    }

	@Override
	public void bind(FlightDisplayItem item, int position) {

        FlightDisplayItem.FlightHeaderItem headerItem = item.headerItem;

        if(headerItem != null) {

            // Only FLIGHT, TRAIN, COACH and SHIP set an icon glyph, and each maps to one
            // RouteResourceIds constant. For any other type, the icon's text is not set in this
            // bind.
            if(headerItem.transType == InterCityTransType.FLIGHT) {
                transTypeIcon.setText(RouteResourceIds.common_iconfont_feiji);
            } else if(headerItem.transType == InterCityTransType.TRAIN) {
                transTypeIcon.setText(RouteResourceIds.common_iconfont_huoche);
            } else if(headerItem.transType == InterCityTransType.COACH) {
                transTypeIcon.setText(RouteResourceIds.common_iconfont_gongjiaoche);
            } else if(headerItem.transType == InterCityTransType.SHIP) {
                transTypeIcon.setText(RouteResourceIds.common_iconfont_lunchuan);
            }

            cityCnLeft.setText(headerItem.startCityName);
            cityCnRight.setText(headerItem.endCityName);
            // cityEnLeft and cityEnRight receive startPoiCode and endPoiCode, not city names.
            cityEnLeft.setText(headerItem.startPoiCode);
            cityEnRight.setText(headerItem.endPoiCode);
            // startTimeLocal is reformatted with monthDayFormat, so only the month and day of the
            // start time appear. spendTime goes through the short duration format.
            flightDate.setText(FormatUtil.reformatDate(FormatUtil.monthDayFormat, headerItem.startTimeLocal));
            flightTime.setText(FormatUtil.formatDurationShort(headerItem.spendTime));
            // cost is boxed with Double.valueOf before currency formatting, the same way the
            // footer formats its price.
            flightMoney.setText(FormatUtil.formatDecimal(FormatUtil.currencyFormat, Double.valueOf(headerItem.cost)));
        }

	}

}
