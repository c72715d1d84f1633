/*
 * Binds one trip plan entry in one of two layouts chosen by the view type given at construction:
 * 200 fills a single inter-city transport row from views looked up once, and 201 builds a city
 * card whose spotContainer holds child rows for the hotel stay, each planned day and the onward
 * transport. Child rows are inflated on demand, tagged with a string key and found again by that
 * key, and each new row lengthens the timeline view by spotHeight. bind stores the route first
 * because the transport row's listener reads it from the holder at tap time.
 */
package com.taobao.route.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.LongSparseArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.base.log.LogUtil;
import com.taobao.base.util.DisplayUtils;
import com.taobao.base.util.FormatUtil;
import com.taobao.common.enums.InCityRouteType;
import com.taobao.common.enums.InterCityTransType;
import com.taobao.common.enums.NoSceneryReason;
import com.taobao.common.model.InterCityRoute;
import com.taobao.common.model.InterCityTransPlan;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.route.ColorRes;
import com.taobao.route.PrefLists;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.RouteResourceIds;
import com.taobao.route.biz.TripPlanFeeUtils;
import com.taobao.route.dialog.BaseViewHolder;
import com.taobao.route.pojo.DailyPlanResult;
import com.taobao.route.pojo.Route;
import com.taobao.route.pojo.TripPlanInCity;
import com.taobao.route.pojo.TripPlanInCityParameter;

import java.util.List;
import java.util.Locale;

// viewHolder for InterCityRoute
class InterCityRouteViewHolder extends BaseViewHolder<InterCityRoute> {

    /**
     * Owning adapter; the click listeners reach its tripPlan and startPassed fields through this
     * reference when a row is tapped.
     */
    final TripPlanAdapter adapter;

    // this is only for transport
    private TextView departureCity, departureDate, departureTime;
    private TextView transportTitle, transportDetail, transportPrice;
    private TextView priceDetail;
    private TextView thumbnail;
    private View itemContainer;
    private TextView transportText;
    private View transportArrow;

    // only for city
    private TextView cityName;
    private TextView dateRange;
    private LinearLayout spotContainer;
    private View timelineView;

    /**
     * Per-city plans keyed by in-city plan id; a null map or a missing key leaves the city's day
     * rows as placeholders.
     */
    private LongSparseArray<TripPlanInCity> cityPlans;
    /**
     * Strings read at positionInCurrDay + 1 to get the day title handed to each day row's
     * listener; a failed lookup leaves the title null.
     */
    private List<String> spotIds;
    /**
     * Height in pixels of one child row (75 dp converted for this device); added to the timeline
     * for every newly inflated row and used as the threshold for resetting it in bindCity.
     */
    private final int spotHeight;

    /**
     * Set only in the constructor and decides both which views are looked up and which bind path
     * runs, so a holder stays with one layout.
     */
    private int viewType;
    /**
     * Last route passed to bind, read by TransportClickListener when the transport row is tapped;
     * null until the first bind.
     */
    InterCityRoute route;

    /**
     * The raw LongSparseArray and List are assigned to the generic fields without element checks,
     * so callers must pass TripPlanInCity values and String entries. Only the views of the given
     * view type are looked up; the other group stays null, and any other view type leaves both
     * groups null.
     */
    public InterCityRouteViewHolder(TripPlanAdapter adapter, int viewType, View itemView, LongSparseArray cityPlans,
                                    List spotIds) {
        super(itemView);
        this.adapter = adapter;
        this.spotIds = spotIds;
        this.cityPlans = cityPlans;
        spotHeight = DisplayUtils.dip2px(itemView.getContext(), 75.0F);
        this.viewType = viewType;

        // 200: transport item
        if (viewType == 200) {
            departureCity = (TextView) findViewById(R.id.departure_city);
            departureDate = (TextView) findViewById(R.id.departure_date);
            departureTime = (TextView) findViewById(R.id.departure_time);
            transportTitle = (TextView) findViewById(R.id.transport_title);
            transportDetail = (TextView) findViewById(R.id.transport_detail);
            transportPrice = (TextView) findViewById(R.id.transport_price);
            priceDetail = (TextView) findViewById(R.id.price_detail);
            thumbnail = (TextView) findViewById(R.id.thumbnail);
            itemContainer = findViewById(R.id.item_container);
            transportText = (TextView) findViewById(R.id.transport_text);
            // transport_text starts hidden and is shown only once a route with a transport plan is
            // bound.
            transportText.setVisibility(View.INVISIBLE);
            transportArrow = findViewById(R.id.transport_arrow);

            // A single listener per holder suffices because it reads holder.route at click time
            // instead of capturing a route, so rebinding needs no new listener.
            itemContainer.setOnClickListener(new TransportClickListener(this, adapter));
        } else if (viewType == 201) {
            // 201: city item
            cityName = (TextView) findViewById(R.id.city_name);
            dateRange = (TextView) findViewById(R.id.date_range);

            spotContainer = (LinearLayout) findViewById(R.id.spot_container);
            timelineView = findViewById(R.id.view_timeline);
        }
    }

    /**
     * The route is stored before either path runs so listeners see the current one;
     * positionInCurrDay is used by the city path to pick the day title and ignored by the
     * transport path.
     */
    @Override
    public void bind(InterCityRoute route, int positionInCurrDay) {
        this.route = route;
        if (viewType == 200) {
            bindTransport(route, positionInCurrDay);
        } else if (viewType == 201) {
            // A null inCityPlanId or a missing entry yields a null plan, which bindCity renders as
            // placeholder day rows.
            TripPlanInCity cityPlan = getCityPlan(route.inCityPlanId);
            bindCity(route, positionInCurrDay, cityPlan);
        }
    }

    /**
     * The null check on cityId must come first because LongSparseArray.get takes a primitive long
     * and unboxing null would throw; returns null for a null id, a null map or an absent key.
     */
    private TripPlanInCity getCityPlan(Long cityId) {
        TripPlanInCity cityPlan = null;
        if (cityId != null && cityPlans != null) {
            cityPlan = cityPlans.get(cityId);
        }
        return cityPlan;
    }

    /**
     * priceDetail and transportArrow are reset at the top because only the self-arranged branch
     * changes them, and the same views are bound again for later routes.
     */
    private void bindTransport(@NonNull InterCityRoute route, int positionInCurrDay) {
        departureCity.setText(String.format(Locale.CHINA, "%s出发", route.cityName));
        priceDetail.setVisibility(View.GONE);
        transportArrow.setVisibility(View.VISIBLE);
        // Shows the transfer description, or clears it when there is no plan; the self-arranged
        // branch below may replace an empty description with a default text.
        transportDetail.setText(route.interCityTransPlan != null ? route.interCityTransPlan.transferDesc : null);
        if (route.interCityTransPlan != null) {
            thumbnail.setTextColor(itemView.getResources().getColor(ColorRes.common_primary_color_c08B8F7));

            // First match wins: the four single modes are tested by exact type, then
            // TripPlanFeeUtils decides combined before self-arranged, so a type both helpers
            // accept gets the combined icon.
            if (route.interCityTransPlan.transType == InterCityTransType.FLIGHT) {
                //flight
                thumbnail.setText(RouteResourceIds.common_iconfont_listfeiji);
            } else if (route.interCityTransPlan.transType == InterCityTransType.TRAIN) {
                // train
                thumbnail.setText(RouteResourceIds.common_iconfont_listhuoche);
            } else if (route.interCityTransPlan.transType == InterCityTransType.COACH) {
                // bus
                thumbnail.setText(RouteResourceIds.common_iconfont_listbashi);
            } else if (route.interCityTransPlan.transType == InterCityTransType.SHIP) {
                // ship
                thumbnail.setText(RouteResourceIds.common_iconfont_listmatou);
            } else if (TripPlanFeeUtils.isCombinedTransport(route.interCityTransPlan)) {
                // multi mode
                thumbnail.setText(RouteResourceIds.common_iconfont_listzuhe);
            } else if (TripPlanFeeUtils.isVirtualOrSelfDriven(route.interCityTransPlan)) {
                // self-arranged transport
                thumbnail.setText(RouteResourceIds.common_iconfont_listbashi);

                // For self-arranged travel the price is labelled as a reference price and the
                // arrow hidden; both are put back by the resets at the start of the next bind.
                priceDetail.setVisibility(View.VISIBLE);
                priceDetail.setText("参考价");
                transportArrow.setVisibility(View.INVISIBLE);
                if (TextUtils.isEmpty(route.interCityTransPlan.transferDesc)) {
                    transportDetail.setText("自行安排交通");
                    transportDetail.setVisibility(View.VISIBLE);
                }

            }

            // Date and time both come from the same startTimeLocal string, formatted with the
            // year-month-day and hour-minute patterns respectively.
            departureDate.setText(FormatUtil.reformatDate(FormatUtil.dateFormatYmd,
                    route.interCityTransPlan.startTimeLocal));
            departureTime.setText(FormatUtil.reformatDate(FormatUtil.hourMinuteFormat,
                    route.interCityTransPlan.startTimeLocal));
            transportTitle.setText(String.format(Locale.CHINA, "%s-%s", route.interCityTransPlan.startPoiName,
                    route.interCityTransPlan.endPoiName));
            // Price and transport_text are shown here and hidden in the no-plan branch, so their
            // visibility follows whether a plan exists.
            transportText.setVisibility(View.VISIBLE);
            transportPrice.setVisibility(View.VISIBLE);
            transportPrice.setText(FormatUtil.formatDecimal(FormatUtil.currencyFormat,
                    route.interCityTransPlan.cost));
        } else {
            // Without a plan the row shows an error title and clears date, time and icon so values
            // from a previously bound route do not stay on screen.
            LogUtil.error("can not get interCityTransPlan");
            transportTitle.setText("信息获取异常");
            transportPrice.setVisibility(View.INVISIBLE);
            departureDate.setText(null);
            departureTime.setText(null);
            thumbnail.setText(null);
            transportText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Rebuilds the card's child rows in a fixed order: hotel when it has nights, one row per
     * actual day, then onward transport when a plan exists. Each row comes from obtainSpotView,
     * which appends and extends the timeline, so the order of calls here is the order rows appear.
     */
    private void bindCity(@NonNull final InterCityRoute route, int positionInCurrDay, @Nullable final TripPlanInCity cityPlan) {
        cityName.setText(route.cityName);

        // Rows from a previous bind are dropped so another city's rows do not remain;
        // obtainSpotView then inflates fresh ones.
        if (spotContainer.getChildCount() > 0) {
            spotContainer.removeAllViews();
        }
        // timelineView must sit in a FrameLayout, or this cast throws.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) timelineView
                .getLayoutParams();
        // Shrinks the timeline back to 68 dp once it has grown past one row height, since
        // obtainSpotView keeps adding spotHeight per new row. Example: after a reset, a hotel, two
        // days and onward transport leave it at 68 dp + 4 × 75 dp.
        if (layoutParams.height > spotHeight) {
            layoutParams.height = DisplayUtils.dip2px(timelineView.getContext(), 68.0F);
            timelineView.setLayoutParams(layoutParams);
        }

        // Dates, hotel and days are always rendered. Onward transport is rendered only when the
        // route has a transport plan.
        {
            // render date range
            // render hotel
            // render spots
            // render transport

            dateRange.setText(String.format(Locale.CHINA, "%s-%s",
                    FormatUtil.reformatDate(FormatUtil.monthDayFormat, route.startDateLocal),
                    FormatUtil.reformatDate(FormatUtil.monthDayFormat, route.endDateLocal)));

            // The hotel row needs both a hotel id and at least one night; the hotel id string is
            // its row key.
            if (route.hotelId != null && route.stayHotelDays > 0) {
                View view = obtainSpotView(route.hotelId);
                bindHotelItem(view, route);
            }

            // The title is the entry after this position; an index outside the list or a null list
            // throws and is swallowed, leaving the title null. Example: positionInCurrDay 2 reads
            // index 3.
            String dayTitle = null;
            try {
                dayTitle = spotIds.get(positionInCurrDay + 1);
            } catch (Exception e) {
                // no title for this position
            }

            // Zero or negative actualDays adds no day rows at all.
            if (route.actualDays > 0) {
                List<DailyPlanResult> cityDayPlans = null;
                if (cityPlan != null && cityPlan.result != null) {
                    cityDayPlans = cityPlan.result.dailyPlanResultList;
                }

                // Real day rows are bound only when there is exactly one daily result per actual
                // day, so index i in bindSpotItem exists. Example: actualDays 3 with 3 results
                // binds days 0 to 2; with 2 results it takes the placeholder branch.
                if (cityDayPlans != null && cityDayPlans.size() == route.actualDays) {
                    // render day plans
                    for (int i = 0; i < route.actualDays; i++) {
                        View view = obtainSpotView(route.inCityPlanId + "&&" + i);
                        bindSpotItem(view, cityDayPlans, i, dayTitle,
                                cityPlan.parameter, cityPlan.inCityPlanId);
                    }
                } else {
                    // A size mismatch is logged and shown as a toast; a null list falls through to
                    // placeholders without either.
                    if (cityDayPlans != null && cityDayPlans.size() != route.actualDays) {
                        LogUtil.error("illegal argument found. expect " + route.actualDays + ",but actually is " + cityDayPlans);
                        AiTripToast.showToast(itemView.getContext(), "景点规划失败...");
                    }
                    // create empty views
                    for (int i = 0; i < route.actualDays; i++) {
                        // Placeholders use the same id-and-index key as real day rows and get a
                        // null list and id -1, which SpotClickListener treats as not clickable.
                        View view = obtainSpotView(route.inCityPlanId + "&&" + i);
                        bindSpotItem(view, null, i, dayTitle, null, -1l);
                    }
                }
            }

            InterCityTransPlan interCityTransPlan = route.interCityTransPlan;
            // Onward transport is the last child row, keyed by its start and end POI ids joined
            // with '&&'.
            if (interCityTransPlan != null) {
                // render transPlan
                View view = obtainSpotView(interCityTransPlan.startPoiId
                        + "&&" + interCityTransPlan.endPoiId);
                bindTransportItem(view, interCityTransPlan);
            }
        }
    }

    /**
     * bind views for spots
     */
    private void bindSpotItem(View itemView, @Nullable List<DailyPlanResult> dayPlanResults,
                              int position, String dayTitle, @Nullable final TripPlanInCityParameter parameter,
                              final long inCityPlanId) {
        // Binds one day row. Views are looked up inside the given child row, not the holder,
        // because each child inflates its own copy of the same ids. With a null list the row is a
        // placeholder; otherwise it reads dayPlanResults.get(position), so position must lie
        // within the list.
        TextView departureDate, departureTime;
        TextView transportTitle, transportDetail, transportPrice;
        TextView priceDetail;
        TextView thumbnail;
        View itemContainer;
        TextView transportText;
        departureDate = (TextView) itemView.findViewById(R.id.departure_date);
        departureTime = (TextView) itemView.findViewById(R.id.departure_time);
        transportTitle = (TextView) itemView.findViewById(R.id.transport_title);
        transportDetail = (TextView) itemView.findViewById(R.id.transport_detail);
        transportPrice = (TextView) itemView.findViewById(R.id.transport_price);
        priceDetail = (TextView) itemView.findViewById(R.id.price_detail);
        thumbnail = (TextView) itemView.findViewById(R.id.thumbnail);
        itemContainer = itemView.findViewById(R.id.item_container);
        transportText = (TextView) itemView.findViewById(R.id.transport_text);

        thumbnail.setText(RouteResourceIds.common_iconfont_listjingdian2);
        thumbnail.setTextColor(itemView.getResources().getColor(ColorRes.common_function_f3_1_c1DC11D));
        // Icon, colour and listener are set in both cases; the listener receives the arguments as
        // given, so placeholder rows carry null and -1 and ignore taps.
        itemContainer.setOnClickListener(new SpotClickListener(
                this, dayPlanResults, parameter, inCityPlanId, position, dayTitle));

        if (dayPlanResults == null) {
            // in this case, setup default views
            departureDate.setVisibility(View.GONE);
            departureTime.setVisibility(View.GONE);
            transportDetail.setVisibility(View.GONE);
            transportPrice.setVisibility(View.GONE);
            priceDetail.setVisibility(View.GONE);
            transportText.setVisibility(View.GONE);
            transportTitle.setText("景点规划中...");
        } else {
            DailyPlanResult dailyPlanResult = dayPlanResults.get(position);
            departureDate.setVisibility(View.VISIBLE);

            // The pace label is indexed by the preference's enum ordinal, so PrefLists.paceLabels
            // needs an entry for every ordinal; ordinals 0 and 1 each get their own colour and all
            // higher ordinals share a third.
            if (dailyPlanResult.timeSchedulePreference != null) {
                departureTime.setVisibility(View.VISIBLE);

                int ordinal = dailyPlanResult.timeSchedulePreference.ordinal();
                departureTime.setText(PrefLists.paceLabels[ordinal]);
                if (ordinal == 0) {
                    departureTime.setTextColor(this.itemView.getResources().getColor(ColorRes.common_function_f3_1_c1DC11D));
                } else if (ordinal == 1) {
                    departureTime.setTextColor(this.itemView.getResources().getColor(ColorRes.common_function_f2_1_cFFA033));
                } else {
                    departureTime.setTextColor(this.itemView.getResources().getColor(ColorRes.common_function_f1_3_ce41010));
                }
            } else {
                departureTime.setVisibility(View.GONE);
            }
            // Price fields do not apply to day rows and are hidden in every non-placeholder case.
            transportPrice.setVisibility(View.GONE);
            priceDetail.setVisibility(View.GONE);
            transportText.setVisibility(View.GONE);

            // spots and no spots info
            transportDetail.setVisibility(View.VISIBLE);

            departureDate.setText(FormatUtil.reformatDate(FormatUtil.monthDayFormat, dailyPlanResult.dateLocal));
            // A missing or empty routeList gets only the no-spots title, with no reason text.
            if (dailyPlanResult.routeList != null && dailyPlanResult.routeList.size() > 0) {
                StringBuilder spots = new StringBuilder();
                // include scenery restaurant shopping
                int n1 = dailyPlanResult.restaurantNum + dailyPlanResult.scenicNum;
                // The count shown sums the day's restaurant, scenic and shopping-mall numbers
                // rather than counting the names joined below. Example: 2 scenic, 1 restaurant and
                // 0 shopping gives 3.
                int n2 = dailyPlanResult.shoppingMallNum + n1;
                // Names of scenic, restaurant, shopping and activity routes are each followed by
                // '-'; other route types are skipped.
                for (Route route : dailyPlanResult.routeList) {
                    if (route.routeType == InCityRouteType.SCENIC_AREA
                            || route.routeType == InCityRouteType.RESTAURANT
                            || route.routeType == InCityRouteType.SHOPPING
                            || route.routeType == InCityRouteType.ACTIVITY) {
                        spots.append(route.poiName).append("-");
                    }
                }

                String spotsTmp = spots.toString();
                // Drops the final '-'; an empty builder stays empty because the end index is
                // clamped at 0. Example: 'A-B-' becomes 'A-B'.
                spotsTmp = spotsTmp.substring(0, spotsTmp.length() - 1 < 0 ? 0 : spotsTmp.length() - 1);
                // With a zero count the names are not shown and the detail explains
                // noSceneryReason instead; a null or other reason sets no detail text here.
                if (n2 == 0) {
                    transportTitle.setText("无景点安排");
                    if (dailyPlanResult.noSceneryReason != null) {
                        if (dailyPlanResult.noSceneryReason == NoSceneryReason.NO_MORE_SCENERY) {
                            transportDetail.setText("当天安排自由活动");
                        } else if (dailyPlanResult.noSceneryReason == (NoSceneryReason.ARRIVE_TOO_LATE)) {
                            transportDetail.setText("较晚到达酒店，请注意休息");
                        } else if (dailyPlanResult.noSceneryReason == NoSceneryReason.LEAVE_TOO_EARLY) {
                            transportDetail.setText("较早出发离开，请安排好时间");
                        } else if (dailyPlanResult.noSceneryReason == NoSceneryReason.USER_DELETED) {
                            transportDetail.setText("点击添加景点安排");
                        }
                    }
                } else {
                    transportTitle.setText(String.format(Locale.CHINA, "%d个景点安排", n2));
                    transportDetail.setText(spotsTmp);
                }

            } else {
                transportTitle.setText("无景点安排");
            }
        }
    }

    /**
     * Returns the child already tagged with this key, or inflates, tags and appends a new one.
     * Only new rows grow the timeline, and a key repeated within one bind returns the same view,
     * so keys must be unique per row.
     */
    private View obtainSpotView(@NonNull String key) {
        View view = findSpotView(key);
        if (view == null) {
            // attachToRoot is false so the row gets layout params from spotContainer while being
            // added explicitly below, in call order.
            view = LayoutInflater.from(itemView.getContext()).inflate(RouteLayout.route_meta_detail_spot_item, spotContainer, false);
            view.setTag(key);
            spotContainer.addView(view);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) timelineView
                    .getLayoutParams();
            // The timeline height thus tracks the number of rows inflated since the last reset.
            layoutParams.height += spotHeight;
            timelineView.setLayoutParams(layoutParams);
        }
        return view;
    }

    @Nullable
    private View findSpotView(@NonNull String key) {
        // Linear scan comparing tags with equals; children without a tag never match.
        for (int i = 0; i < spotContainer.getChildCount(); i++) {
            View childAt = spotContainer.getChildAt(i);
            if (childAt.getTag() != null && childAt.getTag().equals(key)) {
                return childAt;
            }
        }
        return null;
    }

    /**
     * Binds the onward-transport child row. Unlike bindTransport it names the combined types
     * explicitly instead of asking TripPlanFeeUtils, and it treats only CUSTOM and DRIVING as
     * self-arranged.
     */
    private void bindTransportItem(View itemView, InterCityTransPlan interCityTransPlan) {
        TextView departureDate, departureTime;
        TextView transportTitle, transportDetail, transportPrice;
        TextView priceDetail;
        TextView thumbnail;
        View itemContainer;
        TextView transportText;
        departureDate = (TextView) itemView.findViewById(R.id.departure_date);
        departureTime = (TextView) itemView.findViewById(R.id.departure_time);
        transportTitle = (TextView) itemView.findViewById(R.id.transport_title);
        transportDetail = (TextView) itemView.findViewById(R.id.transport_detail);
        transportPrice = (TextView) itemView.findViewById(R.id.transport_price);
        priceDetail = (TextView) itemView.findViewById(R.id.price_detail);
        thumbnail = (TextView) itemView.findViewById(R.id.thumbnail);
        View transportArrow = itemView.findViewById(R.id.transport_arrow);
        itemContainer = itemView.findViewById(R.id.item_container);
        transportText = (TextView) itemView.findViewById(R.id.transport_text);

        departureDate.setVisibility(View.VISIBLE);
        departureTime.setVisibility(View.VISIBLE);
        priceDetail.setVisibility(View.GONE);
        transportArrow.setVisibility(View.VISIBLE);

        // A null description hides the line; an empty string keeps it visible and blank unless the
        // self-arranged branch below fills it.
        if (interCityTransPlan.transferDesc != null) {
            transportDetail.setVisibility(View.VISIBLE);
            transportDetail.setText(interCityTransPlan.transferDesc);
        } else {
            transportDetail.setVisibility(View.GONE);
        }


        if (interCityTransPlan.transType == InterCityTransType.FLIGHT) {
            //flight
            thumbnail.setText(RouteResourceIds.common_iconfont_listfeiji);
        } else if (interCityTransPlan.transType == InterCityTransType.TRAIN) {
            // train
            thumbnail.setText(RouteResourceIds.common_iconfont_listhuoche);
        } else if (interCityTransPlan.transType == InterCityTransType.COACH) {
            // bus
            thumbnail.setText(RouteResourceIds.common_iconfont_listbashi);
        } else if (interCityTransPlan.transType == InterCityTransType.FLIGHT_SHIP
                || interCityTransPlan.transType == InterCityTransType.TRAIN_SHIP
                || interCityTransPlan.transType == InterCityTransType.FLIGHT_TRAIN
                || interCityTransPlan.transType == InterCityTransType.MULTI_SHIP
                || interCityTransPlan.transType == InterCityTransType.MULTI_TRAIN
                || interCityTransPlan.transType == InterCityTransType.MULTI_FLIGHT) {
            thumbnail.setText(RouteResourceIds.common_iconfont_listzuhe);
        } else if (interCityTransPlan.transType == InterCityTransType.SHIP) {
            // ship
            thumbnail.setText(RouteResourceIds.common_iconfont_listmatou);
        } else if (interCityTransPlan.transType == InterCityTransType.CUSTOM ||
                interCityTransPlan.transType == InterCityTransType.DRIVING) {
            // Self-arranged travel uses the bus icon, labels the price as a reference price and
            // hides the arrow; TransPlanClickListener ignores taps for these same two types.
            thumbnail.setText(RouteResourceIds.common_iconfont_listbashi);
            priceDetail.setVisibility(View.VISIBLE);
            priceDetail.setText("参考价");
            transportArrow.setVisibility(View.INVISIBLE);
            if (TextUtils.isEmpty(interCityTransPlan.transferDesc)) {
                transportDetail.setText("自行安排交通");
                transportDetail.setVisibility(View.VISIBLE);
            }

        }
        transportTitle.setText(String.format(Locale.CHINA, "%s-%s",
                interCityTransPlan.startPoiName, interCityTransPlan.endPoiName));
        departureDate.setText(FormatUtil.reformatDate(FormatUtil.dateFormatYmd,
                interCityTransPlan.startTimeLocal));
        departureTime.setText(FormatUtil.reformatDate(FormatUtil.hourMinuteFormat,
                interCityTransPlan.startTimeLocal));
        transportPrice.setText(FormatUtil.formatDecimal(FormatUtil.currencyFormat,
                interCityTransPlan.cost));
        transportText.setVisibility(View.VISIBLE);
        // The listener captures this plan object, so a tap opens details for the plan bound here.
        itemContainer.setOnClickListener(new TransPlanClickListener(this, interCityTransPlan));

    }

    /**
     * Binds the hotel-stay row with the stay's date range, hotel name, a label from
     * PrefLists.starLabels and the price with its night count; taps go to HotelClickListener with
     * this route.
     */
    private void bindHotelItem(View itemView, final InterCityRoute route) {
        TextView departureDate, departureTime;
        TextView transportTitle, transportDetail, transportPrice;
        TextView priceDetail;
        TextView thumbnail;
        View itemContainer;
        TextView transportText;
        departureDate = (TextView) itemView.findViewById(R.id.departure_date);
        departureTime = (TextView) itemView.findViewById(R.id.departure_time);
        transportTitle = (TextView) itemView.findViewById(R.id.transport_title);
        transportDetail = (TextView) itemView.findViewById(R.id.transport_detail);
        transportPrice = (TextView) itemView.findViewById(R.id.transport_price);
        priceDetail = (TextView) itemView.findViewById(R.id.price_detail);
        thumbnail = (TextView) itemView.findViewById(R.id.thumbnail);
        itemContainer = itemView.findViewById(R.id.item_container);
        transportText = (TextView) itemView.findViewById(R.id.transport_text);

        thumbnail.setText(RouteResourceIds.common_iconfont_listzhusu);
        thumbnail.setTextColor(itemView.getResources().getColor(ColorRes.common_function_f2_1_cFFA033));
        departureDate.setText(String.format(Locale.CHINA, "%s-%s",
                FormatUtil.reformatDate(FormatUtil.monthDayFormat, route.startDateLocal),
                FormatUtil.reformatDate(FormatUtil.monthDayFormat, route.endDateLocal)));
        departureTime.setVisibility(View.GONE);
        transportTitle.setText(route.hotelName);
        // A null hotelType or an ordinal past the end of starLabels throws inside the try; the
        // error is logged and the detail line hidden instead of failing the bind.
        try {
            transportDetail.setVisibility(View.VISIBLE);
            transportDetail.setText(PrefLists.starLabels[route.hotelType.ordinal()]);
        } catch (Exception e) {
            transportDetail.setVisibility(View.GONE);
            e.printStackTrace();
            LogUtil.error(e.getMessage());
        }
        transportPrice.setText(FormatUtil.formatDecimal(FormatUtil.currencyFormat,
                route.hotelPrice));
        // Example: stayHotelDays 3 gives '3晚参考价'; the value is at least 1 here because bindCity
        // adds the row only for positive nights.
        priceDetail.setText(String.format(Locale.CHINA, "%d晚参考价", route.stayHotelDays));
        transportText.setVisibility(View.VISIBLE);

        itemContainer.setOnClickListener(new HotelClickListener(this, route));
    }


}
