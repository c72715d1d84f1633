/*
 * Fills one transport ticket row from a Transport model: route title, date, price, departure and
 * arrival points and times, duration, a day-overflow mark, an icon-font glyph for the mode,
 * operator and flight numbers, and a locked label. The Context given at construction resolves the
 * glyph strings, and the raw ticket id passed in is kept alongside the row's own ticket id, line
 * id and position.
 */
package com.taobao.filter.viewmodel;

import android.content.Context;
import android.view.View;

import com.taobao.base.util.FormatUtil;
import com.taobao.common.viewmodel.AdaptorViewModel;
import com.taobao.filter.LayoutIds;
import com.taobao.filter.ResourceIds;
import com.taobao.filter.model.Transport;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.pandora.sword.annotation.Skip;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class TransportViewModel extends AdaptorViewModel<Transport> {
    @Bind(viewName = "header_price")
    public CharSequence price;
    @Bind(viewName = "header_title")
    public CharSequence title;
    @Bind(viewName = "end_title")
    public CharSequence endPoi;
    @Bind(viewName = "end_time")
    public CharSequence endTime;
    @Bind(viewName = "header_date")
    public CharSequence date;
    @Bind(viewName = "start_title")
    public CharSequence startPoi;
    @Bind(viewName = "start_time")
    public CharSequence startTime;
    @Bind(viewName = "cost_time")
    public CharSequence totalTime; // 总耗时
    @Bind(viewName = "cost_time_days")
    public CharSequence plusDay;
    @Bind(viewName = "trans_type_image")
    public CharSequence transportIcon;
    @Bind(viewName = "transport_icon_bg")
    public CharSequence transport_icon_bg;

    @Bind(viewName = "desc")
    public CharSequence desc;

    @Bind(viewName = "labelView", setMethod = "setVisibility")
    public int labelView = View.GONE;
    public View.OnClickListener transportItemSelf = new TransportShareClickListener(this);

    /**
     * mPos, ticketId and mTransLineId are overwritten by each render; mRawTicketId stays as given
     * at construction.
     */
    @Skip
    int mPos;
    @Skip
    String mRawTicketId;
    @Skip
    String ticketId;
    @Skip
    String mTransLineId;

    @Skip
    private Context context;

    public TransportViewModel(Context context, String rawTicketId) {
        this.context = context;
        mRawTicketId = rawTicketId;
    }

    @Override
    public void render(Transport model, int position) {
        ticketId = model.transTicketId;
        mPos = position;
        mTransLineId = model.translineId;
        // The display date comes from startTimeLocal, while startTime below is formatted from the
        // numeric startTime taken as epoch milliseconds.
        date = FormatUtil.reformatDate(FormatUtil.chineseMonthDayFormat, model.startTimeLocal);
        title = model.startCityName + "-" + model.endCityName;
        price = FormatUtil.currencyFormat.format(model.cost);
        startPoi = model.startPoiName;
        startTime = FormatUtil.hourMinuteFormat.format(new Date(model.startTime));
        endPoi = model.endPoiName;
        // If endTimeLocal does not parse, endTime is cleared.
        try {
            endTime = FormatUtil.hourMinuteFormat.format(FormatUtil.dateTimeFormat.parse(model.endTimeLocal));
        } catch (ParseException e) {
            e.printStackTrace();
            endTime = "";
        }
        totalTime = FormatUtil.formatDurationShort(model.spendTime);
        // Local start and end are compared by calendar day: a daysBetween result of 1 shows +1天,
        // while 0, a negative result or any parse failure leaves plusDay empty.
        try {
            Calendar calendarStartTime = Calendar.getInstance();
            calendarStartTime.setTime(FormatUtil.parseDateTime(model.startTimeLocal));
            Calendar calendarEndTime = Calendar.getInstance();
            calendarEndTime.setTime(FormatUtil.parseDateTime(model.endTimeLocal));
            int plusDays = FormatUtil.daysBetween(calendarStartTime, calendarEndTime);
            if (plusDays > 0) {
                plusDay = "+" + plusDays + "天";
            } else {
                plusDay = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            plusDay = "";
        }
        // The icon view and its background receive the same glyph string.
        transportIcon = getIcon(model.transType);
        transport_icon_bg = getIcon(model.transType);
        String trans = "";
        // Operators and flights are paired by index and joined with slashes: operators [X, Y] with
        // flights [12, 34] give X12/Y34. flights must be at least as long as operators, and a null
        // operators array yields an empty desc.
        if (model.operators != null) {
            for (int i = 0; i < model.operators.length; i++) {
                if (i == model.operators.length - 1) {
                    trans = trans + model.operators[i] + model.flights[i];
                } else {
                    trans = trans + model.operators[i] + model.flights[i] + "/";
                }
            }
        }
        desc = trans;
        // The label shows only for locked tickets and is hidden otherwise, so a reused row resets
        // it.
        if (model.transLocked) {
            labelView = View.VISIBLE;
        } else {
            labelView = View.GONE;
        }
    }

    /**
     * Maps a transType code to an icon-font string resource; FLIGHT, TRAIN, COACH, SHIP and
     * DRIVING are recognized, and any other code, null included, returns an empty string.
     */
    private String getIcon(String code) {
        if ("FLIGHT".equals(code)) {
            return context.getString(ResourceIds.common_iconfont_feiji); // 飞机字体
        } else if ("TRAIN".equals(code)) {
            return context.getString(ResourceIds.common_iconfont_huoche); // 火车字体
        } else if ("COACH".equals(code)) {
            return context.getString(ResourceIds.common_iconfont_gongjiaoche); // 公交字体
        } else if ("SHIP".equals(code)) {
            return context.getString(ResourceIds.common_iconfont_lunchuan); // 轮船
        } else if ("DRIVING".equals(code)) {
            return context.getString(ResourceIds.common_iconfont_jichengche); // 汽车
        }
        return "";
    }


    @Override
    public int defaultLayoutId() {
        return LayoutIds.filter_transport_item;
    }


}
