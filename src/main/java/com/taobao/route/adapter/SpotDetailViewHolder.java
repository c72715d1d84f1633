/*
 * Binds one stop row of a day's timeline from a RouteWrapper: start time, place name, a
 * description with duration, the transport leg to reach it, an optional photo, and an icon-font
 * glyph picked by stop type. Because holders are recycled, bind resets every view whose visibility
 * or text varies before setting it for the new stop. The bound Route is kept in a field that
 * SpotPoiClickListener reads when the place area is tapped, opening details for some stop types.
 */
package com.taobao.route.adapter;

import android.graphics.Color;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.anyimageview.AnyImageView;
import com.taobao.base.log.LogUtil;
import com.taobao.base.util.FormatUtil;
import com.taobao.common.enums.InCityRouteDesc;
import com.taobao.common.enums.InCityRouteType;
import com.taobao.common.enums.InCityTransType;
import com.taobao.route.ColorRes;
import com.taobao.route.R;
import com.taobao.route.RouteResourceIds;
import com.taobao.route.biz.TripPlanInCityService;
import com.taobao.route.dialog.BaseViewHolder;
import com.taobao.route.pojo.Route;
import com.taobao.route.pojo.RouteWrapper;
import com.taobao.route.pojo.SpotDetailItem;

class SpotDetailViewHolder extends BaseViewHolder<SpotDetailItem> {
    private TextView transInfoText;
    private ViewGroup transContainer;
    private AnyImageView poiImage;

    private TextView departureDate;
    private TextView departureTime;
    private TextView transportTitle;
    private TextView transportDetail;
    private TextView thumbnail;

    private TextView transportPrice;
    private TextView priceDetail;

    private View itemContainer;

    private TextView transportText;
    private View transportArrow;
    private View timelineInvisible;

    private ViewGroup poiWrapper;
    private View gapLine;

    /**
     * Stop shown by the last bind; null before the first bind, and read at click time by
     * SpotPoiClickListener.
     */
    Route route;
    final SpotDetailAdapter owner;

    public SpotDetailViewHolder(SpotDetailAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;

        transportArrow = itemView.findViewById(R.id.transport_arrow);
        poiImage = (AnyImageView)itemView.findViewById(R.id.poi_image);
        transInfoText = (TextView)itemView.findViewById(R.id.text_trans_info);
        transContainer = (ViewGroup)itemView.findViewById(R.id.trans_container);

        departureDate = (TextView)itemView.findViewById(R.id.departure_date);
        departureTime = (TextView)itemView.findViewById(R.id.departure_time);
        transportTitle = (TextView)itemView.findViewById(R.id.transport_title);
        transportDetail = (TextView)itemView.findViewById(R.id.transport_detail);
        transportPrice = (TextView)itemView.findViewById(R.id.transport_price);
        priceDetail = (TextView)itemView.findViewById(R.id.price_detail);
        thumbnail = (TextView)itemView.findViewById(R.id.thumbnail);
        itemContainer = itemView.findViewById(R.id.item_container);
        transportText = (TextView)itemView.findViewById(R.id.transport_text);
        timelineInvisible = itemView.findViewById(R.id.timeline_invisible);

        poiWrapper = (ViewGroup)itemView.findViewById(R.id.poi_wrapper);
        gapLine = itemView.findViewById(R.id.gap_line);

        // The section line color does not depend on data, so it is set once here rather than on
        // each bind.
        View sectionLine = itemView.findViewById(R.id.section_line);
        sectionLine.setBackgroundColor(itemView.getResources().getColor(ColorRes.common_timeline_normal));

        // One listener per holder; it reads route when tapped, so rebinding needs no new listener.
        poiWrapper.setOnClickListener(new SpotPoiClickListener(this, owner));
    }

    @Override
    public void bind(SpotDetailItem item, int position) {
        // Only the spotItem part is used; the item must be non-null, and without spotItem the row
        // keeps its old contents.
        if (item.spotItem != null) {
            RouteWrapper routeWrapper = item.spotItem;
            Route info = routeWrapper.routeInfo;
            // The gap line appears only under the stop flagged as last.
            if (routeWrapper.isLast) {
                gapLine.setVisibility(View.VISIBLE);
            } else {
                gapLine.setVisibility(View.GONE);
            }
            this.route = info;
            // departureDate carries the start time in hour-minute form; departureTime and the
            // arrow are hidden here, and the arrow is re-shown only for scenic stops further down.
            departureTime.setVisibility(View.GONE);
            departureDate.setText(FormatUtil.reformatDate(FormatUtil.hourMinuteFormat, info.startTimeLocal));
            transportTitle.setText(info.poiName);
            transportArrow.setVisibility(View.GONE);
            if (info.routeType == InCityRouteType.HOTEL) {
                // For a hotel stop marked as preparing to play, the shown time becomes the end of
                // the stay, with spendTime treated as minutes: a start of 08:00 with spendTime 30
                // adds 30*60*1000 = 1,800,000 ms and shows 08:30, and the description omits the
                // duration.
                if (info.routeDesc == InCityRouteDesc.HOTEL_PREPARE_TO_PLAY) {
                    long startTime = FormatUtil.parseTimeMillis(FormatUtil.dateTimeFormat, info.startTimeLocal);
                    long endTime = startTime + (long)(info.spendTime * (double)60 * 1000);
                    departureDate.setText(FormatUtil.formatDate(FormatUtil.hourMinuteFormat, endTime));

                    transportDetail.setText(TripPlanInCityService.describeRouteDesc(info.routeDesc));
                } else {
                    transportDetail.setText(TripPlanInCityService.describeRouteDesc(info.routeDesc)
                            + FormatUtil.formatDuration(info.spendTime));
                }
            } else {
                // Every non-hotel stop, like the other hotel stops, shows the description followed
                // by the formatted duration.
                transportDetail.setText(TripPlanInCityService.describeRouteDesc(info.routeDesc)
                        + FormatUtil.formatDuration(info.spendTime));
            }

            // Price views, the transport text and the invisible timeline spacer have fixed states
            // for stop rows, reset here for recycled views.
            this.transportPrice.setVisibility(View.GONE);
            priceDetail.setVisibility(View.GONE);
            transportText.setVisibility(View.GONE);
            timelineInvisible.setVisibility(View.VISIBLE);

            // The transport leg shows only when a plan with a type exists; DRIVE, PUBLIC and TAXI
            // get their own labels, and any other type falls to the last label.
            if (info.transPlan != null && info.transPlan.transType != null) {
                transContainer.setVisibility(View.VISIBLE);
                StringBuilder builder = new StringBuilder();

                if (info.transPlan.transType == InCityTransType.DRIVE) {
                    builder.append("自驾");
                } else if (info.transPlan.transType == InCityTransType.PUBLIC) {
                    builder.append("公共交通");
                } else if (info.transPlan.transType == InCityTransType.TAXI) {
                    builder.append("打车");
                } else {
                    builder.append("步行");
                }
                // Distance and duration are appended straight after the label with no separator,
                // in whatever formats FormatUtil returns.
                builder.append(FormatUtil.formatDistanceCn(info.transPlan.distance))
                       .append(FormatUtil.formatDuration(info.transPlan.spendTime));

                transInfoText.setText(builder.toString());
            } else {
                transContainer.setVisibility(View.GONE);
            }

            // Photos show only for scenic stops with a URL; if parsing or setting the URI throws,
            // the image is hidden and the message logged, so the row still binds.
            if (info.poiImgUrl != null && info.routeType == InCityRouteType.SCENIC_AREA) {
                poiImage.setVisibility(View.VISIBLE);
                try {
                    poiImage.setImageURI(Uri.parse(info.poiImgUrl));
                } catch (Exception ex) {
                    poiImage.setVisibility(View.GONE);
                    LogUtil.error(ex.getMessage());
                }
            } else {
                poiImage.setVisibility(View.GONE);
            }


            // Scenic stops get a larger 30dip glyph in their own color; all other types use 22dip
            // in the common_grey_500_c9E9E9E color.
            thumbnail.setBackgroundColor(Color.WHITE);
            if (info.routeType == InCityRouteType.SCENIC_AREA) {
                thumbnail.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
                thumbnail.setTextColor(itemView.getResources().getColor(ColorRes.common_function_f3_1_c1DC11D));
            } else {
                thumbnail.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                thumbnail.setTextColor(itemView.getResources().getColor(ColorRes.common_grey_500_c9E9E9E));
            }

            // Glyphs are chosen by stop type; the free time type and the three meal types also
            // replace the place-name title with a fixed label, and any type not listed uses the
            // default glyph.
            if (info.routeType == InCityRouteType.SCENIC_AREA) {
                // The arrow hint is shown only for scenic stops.
                transportArrow.setVisibility(View.VISIBLE);
                thumbnail.setText(RouteResourceIds.common_iconfont_listjingdian2);
            } else if (info.routeType == InCityRouteType.AIRPORT) {
                thumbnail.setText(RouteResourceIds.common_iconfont_listfeiji);
            } else if (info.routeType == InCityRouteType.HOTEL) {
                thumbnail.setText(RouteResourceIds.common_iconfont_listzhusu);
            } else if (info.routeType == InCityRouteType.SHOPPING) {
                thumbnail.setText(RouteResourceIds.common_iconfont_listgouwu);
            } else if (info.routeType == InCityRouteType.ACTIVITY) {
                thumbnail.setText(RouteResourceIds.common_iconfont_listyule);
            } else if (info.routeType == InCityRouteType.FREE_TIME) {
                transportTitle.setText("自由活动时间");
                thumbnail.setText(RouteResourceIds.common_iconfont_listziyouhuodong);
            } else if (info.routeType == InCityRouteType.RESTAURANT) {
                thumbnail.setText(RouteResourceIds.common_iconfont_listcanyin);
            } else if (info.routeType == InCityRouteType.BREAKFAST_TIME) {
                thumbnail.setText(RouteResourceIds.common_iconfont_zaocanlist);
                transportTitle.setText("早饭时间");
            } else if (info.routeType == InCityRouteType.LUNCH_TIME) {
                transportTitle.setText("午饭时间");
                thumbnail.setText(RouteResourceIds.common_iconfont_wucanlist);
            } else if (info.routeType == InCityRouteType.SUPPER_TIME) {
                transportTitle.setText("晚饭时间");
                thumbnail.setText(RouteResourceIds.common_iconfont_wancanlist);
            } else if (info.routeType == InCityRouteType.RAILWAY_STATION) { // 火车站
                thumbnail.setText(RouteResourceIds.common_iconfont_listhuoche);
            } else if (info.routeType == InCityRouteType.COACH_STATION) { // 汽车总站
                thumbnail.setText(RouteResourceIds.common_iconfont_listbashi);
            } else if (info.routeType == InCityRouteType.DOCK) {
                thumbnail.setText(RouteResourceIds.common_iconfont_listmatou); // 码头
            } else {
                thumbnail.setText(RouteResourceIds.common_iconfont_listjingdian);
            }
        }
    }
}
