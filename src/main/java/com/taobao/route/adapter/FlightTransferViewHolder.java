/*
 * Binds one leg of an inter-city journey from item.contentItem.interCityTransPlanTransferInfo. A
 * leg shows departure and arrival stop names with optional codes, times as hour and minute, the
 * travel duration, a transport icon, and three description fields. When a transfer city is given,
 * a transfer container shows that city and the stay time. Every visibility that can vary is set on
 * each bind, so the row reflects only the current item. Items lacking contentItem or its transfer
 * info leave the row unchanged.
 */
package com.taobao.route.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taobao.base.util.FormatUtil;
import com.taobao.common.enums.InterCityTransType;
import com.taobao.route.R;
import com.taobao.route.RouteResourceIds;
import com.taobao.route.dialog.BaseViewHolder;
import com.taobao.route.pojo.FlightDisplayItem;
import com.taobao.route.pojo.InterCityTransPlanTransferInfo;

public class FlightTransferViewHolder extends BaseViewHolder<FlightDisplayItem> {

    final FlightDisplayAdapter adapter;

    private ViewGroup transferContainer;
    private TextView transferCity;
    private TextView transferTime;
    private TextView startTitle;
    private TextView startTime;
    private TextView endTitle;
    private TextView endTime;
    private TextView transTypeImage;
    private TextView costTime;
    private TextView desc;
    private TextView descCenter;
    private TextView descRight;
    private TextView startTitleDesc;
    private TextView endTitleDesc;
    private View bottomLine;

    public FlightTransferViewHolder(FlightDisplayAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        // Each view found here is used in bind without a null check, so the layout must contain
        // every one of these ids.
        transferContainer = (ViewGroup) itemView.findViewById(R.id.transfer_container);
        transferCity = (TextView) itemView.findViewById(R.id.transfer_city);
        transferTime = (TextView) itemView.findViewById(R.id.transfer_time);
        startTitle = (TextView) itemView.findViewById(R.id.start_title);
        startTime = (TextView) itemView.findViewById(R.id.start_time);
        endTitle = (TextView) itemView.findViewById(R.id.end_title);
        endTime = (TextView) itemView.findViewById(R.id.end_time);
        transTypeImage = (TextView) itemView.findViewById(R.id.trans_type_image);
        costTime = (TextView) itemView.findViewById(R.id.cost_time);
        desc = (TextView) itemView.findViewById(R.id.desc);
        descCenter = (TextView) itemView.findViewById(R.id.desc_center);
        descRight = (TextView) itemView.findViewById(R.id.desc_right);
        startTitleDesc = (TextView) itemView.findViewById(R.id.start_title_desc);
        endTitleDesc = (TextView) itemView.findViewById(R.id.end_title_desc);
        bottomLine = itemView.findViewById(R.id.bottom_line);

    }

	@Override
	public void bind(FlightDisplayItem item, int position) {

        if(item.contentItem != null && item.contentItem.interCityTransPlanTransferInfo != null) {

            InterCityTransPlanTransferInfo interCityTransPlanTransferInfo = item.contentItem.interCityTransPlanTransferInfo;

            if(item.contentItem.isLast) {
                bottomLine.setVisibility(View.VISIBLE);
            } else {
                bottomLine.setVisibility(View.GONE);
            }

            // A null transferCityName hides the whole transfer container. Otherwise the container
            // shows the city, and stayTime in the short duration format.
            if(interCityTransPlanTransferInfo.transferCityName != null) {
                transferContainer.setVisibility(View.VISIBLE);
                transferCity.setText(interCityTransPlanTransferInfo.transferCityName);
                transferTime.setText((FormatUtil.formatDurationShort(interCityTransPlanTransferInfo.stayTime)));
            } else {
                transferContainer.setVisibility(View.GONE);
            }

            // Both codes must be present for either to show. If only one is non-null, both code
            // views are hidden, so the start and end sides stay alike.
            if(interCityTransPlanTransferInfo.startTransferPoiCode != null && interCityTransPlanTransferInfo.endTransferPoiCode != null) {
                startTitleDesc.setVisibility(View.VISIBLE);
                endTitleDesc.setVisibility(View.VISIBLE);
                startTitleDesc.setText(interCityTransPlanTransferInfo.startTransferPoiCode);
                endTitleDesc.setText(interCityTransPlanTransferInfo.endTransferPoiCode);
            } else {
                startTitleDesc.setVisibility(View.GONE);
                endTitleDesc.setVisibility(View.GONE);
            }

            startTitle.setText(interCityTransPlanTransferInfo.startTransferPoiName);
            endTitle.setText(interCityTransPlanTransferInfo.endTransferPoiName);
            // The start and end times show only hour and minute through hourMinuteFormat.
            startTime.setText(FormatUtil.reformatDate(FormatUtil.hourMinuteFormat, interCityTransPlanTransferInfo.startTimeLocal));
            endTime.setText(FormatUtil.reformatDate(FormatUtil.hourMinuteFormat, interCityTransPlanTransferInfo.endTimeLocal));
            costTime.setText(FormatUtil.formatDurationShort(interCityTransPlanTransferInfo.spendTime));

            // The icon is chosen the same way as in the header: only the four listed transport
            // types set a glyph.
            if(interCityTransPlanTransferInfo.transType == InterCityTransType.FLIGHT) {
                transTypeImage.setText(RouteResourceIds.common_iconfont_feiji);
            } else if(interCityTransPlanTransferInfo.transType == InterCityTransType.TRAIN) {
                transTypeImage.setText(RouteResourceIds.common_iconfont_huoche);
            } else if(interCityTransPlanTransferInfo.transType == InterCityTransType.COACH) {
                transTypeImage.setText(RouteResourceIds.common_iconfont_gongjiaoche);
            } else if(interCityTransPlanTransferInfo.transType == InterCityTransType.SHIP) {
                transTypeImage.setText(RouteResourceIds.common_iconfont_lunchuan);
            }
            // These two views are made visible on every bind, even when the text they receive
            // below turns out empty.
            descCenter.setVisibility(View.VISIBLE);
            descRight.setVisibility(View.VISIBLE);

            // desc joins operator and transNumber with a space after operator. For example,
            // operator "A" with number "123" gives "A 123", operator alone gives "A " with a
            // trailing space, and both null give an empty string.
            StringBuilder builder = new StringBuilder();
            if(interCityTransPlanTransferInfo.operator != null) {
                builder.append(interCityTransPlanTransferInfo.operator).append(" ");
            }
            if(interCityTransPlanTransferInfo.transNumber != null) {
                builder.append(interCityTransPlanTransferInfo.transNumber);
            }
            desc.setText(builder.toString());


            // descCenter is built the same way from machineDesc, then machineType. It uses a fresh
            // builder so nothing from desc carries over.
            builder = new StringBuilder();
            if(interCityTransPlanTransferInfo.machineDesc != null) {
                builder.append(interCityTransPlanTransferInfo.machineDesc).append(" ");
            }
            if(interCityTransPlanTransferInfo.machineType != null) {
                builder.append(interCityTransPlanTransferInfo.machineType);
            }
            descCenter.setText(builder.toString());

            // seatLevel is set directly, and TextView shows a null value as empty text.
            descRight.setText(interCityTransPlanTransferInfo.seatLevel);

        }

	}

}
