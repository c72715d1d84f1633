/*
 * Binds one stop or activity row of the route timeline from a CustomViewItem's contentItem. bind
 * first resets shared views, then a switch on inCityRouteType sets the icon and title style. Two
 * branches then lay out the row: fixed-text meal and free-time rows at 48dp with no image, price
 * or time, and main rows at 70dp with title, price and detail chosen per type. A distance line
 * follows unless the row is the last one. The bound DayViewItem is kept in dayItem, which the
 * click listener reads.
 */
package com.taobao.route.adapter;

import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pnf.dex2jar0;
import com.taobao.base.util.DisplayUtils;
import com.taobao.base.util.FormatUtil;
import com.taobao.common.enums.InCityRouteType;
import com.taobao.route.ColorRes;
import com.taobao.route.PrefLists;
import com.taobao.route.R;
import com.taobao.route.RouteResourceIds;
import com.taobao.route.dialog.BaseViewHolder;
import com.taobao.route.pojo.CustomViewItem;
import com.taobao.route.pojo.DayViewItem;

import java.util.Locale;

/**
 * Views are found once per holder. Every bind must set each view it relies on, because a recycled
 * holder keeps the previous row's visibility and text.
 */
class TransportViewHolder2 extends BaseViewHolder<CustomViewItem> {
    final RouteTimelineAdapter adapter;
    private View timelineInvisibleView;

    private TextView thumbnailView;
    private TextView departureDateView;
    private TextView departureTimeView;
    private TextView transportTitleView;
    private TextView transportPriceView;
    private TextView priceDetailView;
    private TextView transportTextView;
    private TextView transportDetailView;
    private View transportArrowView;
    private ImageView poiImageView;
    private TextView transInfoView;
    private ViewGroup itemContainer;
    private ViewGroup transContainer;
    private View gapLineView;
    private View imageGapLineView;

    /**
     * Last bound content item, read by RouteItemClickListener at tap time. It stays unchanged when
     * bind returns early.
     */
    DayViewItem dayItem;

    public TransportViewHolder2(RouteTimelineAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        timelineInvisibleView = itemView.findViewById(R.id.timeline_invisible);
        thumbnailView = (TextView) itemView.findViewById(R.id.thumbnail);
        departureDateView = (TextView) itemView.findViewById(R.id.departure_date);
        departureTimeView = (TextView) itemView.findViewById(R.id.departure_time);
        transportTitleView = (TextView) itemView.findViewById(R.id.transport_title);
        transportPriceView = (TextView) itemView.findViewById(R.id.transport_price);
        priceDetailView = (TextView) itemView.findViewById(R.id.price_detail);
        transportTextView = (TextView) itemView.findViewById(R.id.transport_text);
        transportDetailView = (TextView) itemView.findViewById(R.id.transport_detail);
        transportArrowView = itemView.findViewById(R.id.transport_arrow);
        poiImageView = (ImageView) itemView.findViewById(R.id.poi_image);
        transInfoView = (TextView) itemView.findViewById(R.id.text_trans_info);
        itemContainer = (ViewGroup) itemView.findViewById(R.id.item_container);
        transContainer = (ViewGroup) itemView.findViewById(R.id.trans_container);
        gapLineView = itemView.findViewById(R.id.gap_line);
        imageGapLineView = itemView.findViewById(R.id.image_gap_line);

        // One listener per holder, created here rather than in bind, serves every later item
        // because it reads dayItem on each click.
        itemView.setOnClickListener(new RouteItemClickListener(this, adapter));
    }

    @Override
    public void bind(CustomViewItem item, int position) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // A null item or contentItem returns before any view or dayItem changes, so the row keeps
        // showing its previous content.
        if (item == null || item.contentItem == null) {
            return;
        }

        DayViewItem contentItem = item.contentItem;
        dayItem = contentItem;
        // Resets for every type: the date and transport text are hidden, the arrow is made
        // INVISIBLE so it still keeps its space, and the timeline view is shown.
        timelineInvisibleView.setVisibility(View.VISIBLE);
        departureDateView.setVisibility(View.GONE);

        transportTextView.setVisibility(View.GONE);

        transportArrowView.setVisibility(View.INVISIBLE);
        // isLastContentItem shows the gap line here. At the end of bind it also suppresses the
        // distance line.
        if (contentItem.isLastContentItem) {
            gapLineView.setVisibility(View.VISIBLE);
        } else {
            gapLineView.setVisibility(View.GONE);

        }
        // The icon background is always white; only the glyph and its color vary by type below.
        thumbnailView.setBackgroundColor(0xFFFFFFFF);
        // A null inCityRouteType makes this enum switch throw NullPointerException. This switch
        // sets the icon, icon color and title style. Meal and free-time rows get fixed title text
        // at 12dp in grey. Other rows get a 14dp black title: a green icon for sights, activities,
        // hotels, food and shopping, and the primary color for transport hubs. A virtual-city row
        // is a leg like a hub's and takes the coach icon, as virtual legs do on the trip detail.
        switch (contentItem.inCityRouteType) {
            case BREAKFAST_TIME:
                transportTitleView.setText("请自行安排早餐");
                transportTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                transportTitleView.setTextColor(itemView.getResources().getColor(ColorRes.common_grey_500_c9E9E9E));
                thumbnailView.setText(RouteResourceIds.common_iconfont_zaocan);
                thumbnailView.setTextColor(itemView.getResources().getColor(ColorRes.common_grey_500_c9E9E9E));
                break;

            case LUNCH_TIME:
                transportTitleView.setText("请自行安排午餐");
                transportTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                transportTitleView.setTextColor(itemView.getResources().getColor(ColorRes.common_grey_500_c9E9E9E));
                thumbnailView.setText(RouteResourceIds.common_iconfont_wucan);
                thumbnailView.setTextColor(itemView.getResources().getColor(ColorRes.common_grey_500_c9E9E9E));
                break;

            case SUPPER_TIME:
                transportTitleView.setText("请自行安排晚餐");
                thumbnailView.setText(RouteResourceIds.common_iconfont_wancan);
                transportTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                transportTitleView.setTextColor(itemView.getResources().getColor(ColorRes.common_grey_500_c9E9E9E));
                thumbnailView.setTextColor(itemView.getResources().getColor(ColorRes.common_grey_500_c9E9E9E));
                break;

            case FREE_TIME:
            case OTHER:
                transportTitleView.setText("自由活动时间");
                thumbnailView.setText(RouteResourceIds.common_iconfont_buxing);
                transportTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                transportTitleView.setTextColor(itemView.getResources().getColor(ColorRes.common_grey_500_c9E9E9E));
                thumbnailView.setTextColor(itemView.getResources().getColor(ColorRes.common_grey_500_c9E9E9E));
                break;

            case SCENIC_AREA:
                thumbnailView.setText(RouteResourceIds.common_iconfont_listjingdian);
                transportTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                transportTitleView.setTextColor(itemView.getResources().getColor(ColorRes.common_black_c000000));
                thumbnailView.setTextColor(itemView.getResources().getColor(ColorRes.common_function_f3_1_c1DC11D));
                break;

            case ACTIVITY:
                transportTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                transportTitleView.setTextColor(itemView.getResources().getColor(ColorRes.common_black_c000000));
                thumbnailView.setText(RouteResourceIds.common_iconfont_listyule);
                thumbnailView.setTextColor(itemView.getResources().getColor(ColorRes.common_function_f3_1_c1DC11D));
                break;

            case HOTEL:
                thumbnailView.setText(RouteResourceIds.common_iconfont_listzhusu);
                transportTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                transportTitleView.setTextColor(itemView.getResources().getColor(ColorRes.common_black_c000000));
                thumbnailView.setTextColor(itemView.getResources().getColor(ColorRes.common_function_f3_1_c1DC11D));
                break;

            case RAILWAY_STATION:
                thumbnailView.setText(RouteResourceIds.common_iconfont_listhuoche);
                transportTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                transportTitleView.setTextColor(itemView.getResources().getColor(ColorRes.common_black_c000000));
                thumbnailView.setTextColor(itemView.getResources().getColor(ColorRes.common_primary_color_c08B8F7));
                break;

            case AIRPORT:
                thumbnailView.setText(RouteResourceIds.common_iconfont_listfeiji);
                transportTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                transportTitleView.setTextColor(itemView.getResources().getColor(ColorRes.common_black_c000000));
                thumbnailView.setTextColor(itemView.getResources().getColor(ColorRes.common_primary_color_c08B8F7));
                break;

            case CITY_VIRTUAL:
            case COACH_STATION:
                thumbnailView.setText(RouteResourceIds.common_iconfont_listbashi);
                transportTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                transportTitleView.setTextColor(itemView.getResources().getColor(ColorRes.common_black_c000000));
                thumbnailView.setTextColor(itemView.getResources().getColor(ColorRes.common_primary_color_c08B8F7));
                break;

            case DOCK:
                thumbnailView.setText(RouteResourceIds.common_iconfont_listmatou);
                transportTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                transportTitleView.setTextColor(itemView.getResources().getColor(ColorRes.common_black_c000000));
                thumbnailView.setTextColor(itemView.getResources().getColor(ColorRes.common_primary_color_c08B8F7));
                break;

            case RESTAURANT:
                thumbnailView.setText(RouteResourceIds.common_iconfont_listcanyin);
                thumbnailView.setTextColor(itemView.getResources().getColor(ColorRes.common_function_f3_1_c1DC11D));
                transportTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                transportTitleView.setTextColor(itemView.getResources().getColor(ColorRes.common_black_c000000));
                break;

            case SHOPPING:
                thumbnailView.setText(RouteResourceIds.common_iconfont_listgouwu);
                thumbnailView.setTextColor(itemView.getResources().getColor(ColorRes.common_function_f3_1_c1DC11D));
                transportTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                transportTitleView.setTextColor(itemView.getResources().getColor(ColorRes.common_black_c000000));

            default:
                break;
        }
        // The five types given fixed text by the switch take this compact branch. transContainer
        // is not touched here because the distance check at the end of bind decides it.
        if (contentItem.inCityRouteType == InCityRouteType.FREE_TIME ||
                contentItem.inCityRouteType == InCityRouteType.LUNCH_TIME ||
                contentItem.inCityRouteType == InCityRouteType.BREAKFAST_TIME ||
                contentItem.inCityRouteType == InCityRouteType.SUPPER_TIME ||
                contentItem.inCityRouteType == InCityRouteType.OTHER) {
            poiImageView.setVisibility(View.GONE);
            imageGapLineView.setVisibility(View.GONE);
            // These rows use a 22dp icon instead of the 30dp used for main rows.
            thumbnailView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
            departureTimeView.setVisibility(View.GONE);
            transportDetailView.setVisibility(View.GONE);
            transportPriceView.setVisibility(View.GONE);
            priceDetailView.setVisibility(View.GONE);
            // New LayoutParams are set on every bind, so a recycled holder moving between the 48dp
            // and 70dp forms is always resized.
            itemContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(itemView.getContext(), 48)));
        } else {
            // 主要行程
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(itemView.getContext(), 70));
            // Main rows use a 70dp container. Views hidden by the compact branch are shown again
            // before the type checks below refine them.
            itemContainer.setLayoutParams(params);
            departureTimeView.setVisibility(View.VISIBLE);
            transportDetailView.setVisibility(View.VISIBLE);
            poiImageView.setVisibility(View.VISIBLE);
            // Made visible here, but the distance check at the end of bind sets its final
            // visibility.
            transContainer.setVisibility(View.VISIBLE);

            thumbnailView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);

            // Only transport legs (the four hub types and virtual-city rows) show a departure
            // time, formatted from transStartTimeLocal with FormatUtil.hourMinuteFormat. Other
            // main rows hide it again.
            if (contentItem.inCityRouteType == InCityRouteType.AIRPORT ||
                    contentItem.inCityRouteType == InCityRouteType.COACH_STATION ||
                    contentItem.inCityRouteType == InCityRouteType.RAILWAY_STATION ||
                    contentItem.inCityRouteType == InCityRouteType.DOCK ||
                    contentItem.inCityRouteType == InCityRouteType.CITY_VIRTUAL) {
                departureTimeView.setText(FormatUtil.reformatDate(FormatUtil.hourMinuteFormat,
                        contentItem.transStartTimeLocal));
                departureTimeView.setVisibility(View.VISIBLE);
            } else {
                departureTimeView.setVisibility(View.GONE);
            }


            // The thumbnail and its gap line are shown only when a picture URL is present; a null
            // URL hides both.
            if (contentItem.poiThumbnailPicUrl != null) {
                poiImageView.setVisibility(View.VISIBLE);
                imageGapLineView.setVisibility(View.VISIBLE);
                poiImageView.setImageURI(Uri.parse(contentItem.poiThumbnailPicUrl));
            } else {
                poiImageView.setVisibility(View.GONE);
                imageGapLineView.setVisibility(View.GONE);
            }

            // Price views are always visible on main rows. Types without a price blank them with
            // empty text rather than hiding them.
            transportPriceView.setVisibility(View.VISIBLE);
            priceDetailView.setVisibility(View.VISIBLE);

            // Title and price by type. Scenic areas show the POI name with no price. Legs show the
            // start and end POI names with the cost, labelled 参考价 (reference price). Hotels show
            // the POI name with that priced label, and all other types show the POI name alone.
            // For example, a railway leg from A to B is titled "A - B".
            if (contentItem.inCityRouteType == InCityRouteType.SCENIC_AREA) {
                transportTitleView.setText(contentItem.poiName);
                transportPriceView.setText("");
                priceDetailView.setText("");
            } else if (contentItem.inCityRouteType == InCityRouteType.AIRPORT ||
                    contentItem.inCityRouteType == InCityRouteType.COACH_STATION ||
                    contentItem.inCityRouteType == InCityRouteType.RAILWAY_STATION ||
                    contentItem.inCityRouteType == InCityRouteType.DOCK ||
                    contentItem.inCityRouteType == InCityRouteType.CITY_VIRTUAL) {
                transportTitleView.setText(String.format(Locale.CHINA, "%s - %s",
                        contentItem.transStartPOIName, contentItem.transEndPOIName));
                transportPriceView.setText(FormatUtil.formatDecimal(FormatUtil.currencyFormat, contentItem.cost));
                priceDetailView.setText("参考价");
            } else if (contentItem.inCityRouteType == InCityRouteType.HOTEL) {
                transportTitleView.setText(contentItem.poiName);
                transportPriceView.setText(FormatUtil.formatDecimal(FormatUtil.currencyFormat, contentItem.cost));
                priceDetailView.setText("参考价");
            } else {
                transportTitleView.setText(contentItem.poiName);
                transportPriceView.setText("");
                priceDetailView.setText("");
            }

            // The scenic detail line is checked in this order: no recommendations shows only the
            // score, a zero score shows only the count, and otherwise both. For example, score S
            // with 12 recommendations gives "S分 12人推荐". If both are zero the first check wins and
            // only the score shows. poiScore is joined to an empty string, so %s prints its own
            // string form.
            if (contentItem.inCityRouteType == InCityRouteType.SCENIC_AREA) {
                if (contentItem.poiRecommendCount == 0) {
                    transportDetailView.setText(String.format(Locale.CHINA, "%s分", "" + contentItem.poiScore));
                } else if (contentItem.poiScore == 0){
                    transportDetailView.setText(String.format(Locale.CHINA, "%d人推荐", contentItem.poiRecommendCount));
                } else {
                    transportDetailView.setText(String.format(Locale.CHINA, "%s分 %d人推荐", "" + contentItem.poiScore, contentItem.poiRecommendCount));
                }
            } else if (contentItem.inCityRouteType == InCityRouteType.HOTEL && contentItem.hotelType != null) {
                // The hotel type's ordinal indexes starLabels, so that array needs one label per
                // constant in declaration order. A null hotelType falls through to the empty
                // detail.
                transportDetailView.setText(PrefLists.starLabels[contentItem.hotelType.ordinal()]);
            } else {
                transportDetailView.setText("");
            }
        }


        // The distance line shows only for a positive distance on a row that is not the last; a
        // distance of 0 or the final item hides it. This runs for every type and sets the final
        // visibility of transContainer.
        if (contentItem.distance > 0 && !contentItem.isLastContentItem) {
            transInfoView.setText(String.format(Locale.CHINA, "距离%s", FormatUtil.formatDistance(contentItem.distance)));
            transContainer.setVisibility(View.VISIBLE);
        } else {
            transContainer.setVisibility(View.GONE);
        }
    }
}
