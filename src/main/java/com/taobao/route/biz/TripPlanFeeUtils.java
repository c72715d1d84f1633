/*
 * Builds the fee breakdown of a trip plan and refreshes it with booking prices. The plan's
 * inter-city routes become hotel rows and bookable transport rows, and each row holds a reference
 * to the plan's own route or transport object. Each transport row also gets a date window bounded
 * by the legs next to it. Fetching booking infos collects the rows' ticket and hotel ids. Through
 * BookingInfoCallback, the returned prices are written back into those shared objects before the
 * caller's callback runs. The remaining methods classify transport plans and send refresh requests
 * with selections encoded as JSON.
 */
package com.taobao.route.biz;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.taobao.base.log.LogUtil;
import com.taobao.base.network.HttpClient;
import com.taobao.base.network.ResponseCallback;
import com.taobao.base.util.FormatUtil;
import com.taobao.common.enums.InterCityTransDataType;
import com.taobao.common.enums.InterCityTransType;
import com.taobao.common.model.InterCityRoute;
import com.taobao.common.model.InterCityTransPlan;
import com.taobao.common.model.TransIdentifier;
import com.taobao.common.model.TransIdentifierList;
import com.taobao.common.model.TripPlan;
import com.taobao.common.model.TripPlanParameter;
import com.taobao.route.pojo.BookingInfo;
import com.taobao.route.pojo.GetBookingInfosRequest;
import com.taobao.route.pojo.RefreshAndSaveTripPlanRequest;
import com.taobao.route.pojo.RefreshTripPlanRequest;
import com.taobao.route.pojo.TotalFeeListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 行程规划费用相关工具类
 */
public class TripPlanFeeUtils {
    /**
     * 获取费用明细列表
     */
    public static List<TotalFeeListItem> buildFeeItems(@NonNull TripPlan tripPlan) {
        List<TotalFeeListItem> feeListItemList = new ArrayList<>();
        // Rows come out in route order, with a route's hotel row before its transport row. A null
        // plan or a null route list gives an empty list.
        if (tripPlan.interCityPlan != null && tripPlan.interCityPlan.interCityRouteList != null) {
            // transFeeListItems holds the same row objects as the result list, so the dates set
            // below appear in the returned rows.
            List<TotalFeeListItem> transFeeListItems = new ArrayList<>();
            for (InterCityRoute interCityRoute : tripPlan.interCityPlan.interCityRouteList) {
                // 获取住宿费用(所有城市)
                if (interCityRoute.hotelId != null) {
                    TotalFeeListItem feeListItem = new TotalFeeListItem();
                    feeListItem.hotelItem = interCityRoute;
                    feeListItemList.add(feeListItem);
                }

                // 获取交通费用(除去虚拟、自驾和自定义交通)
                if (interCityRoute.interCityTransPlan != null
                        && interCityRoute.interCityTransPlan.dataSrcType != InterCityTransDataType.VIRTUAL
                        && interCityRoute.interCityTransPlan.transType != InterCityTransType.DRIVING
                        && interCityRoute.interCityTransPlan.transType != InterCityTransType.CUSTOM) {
                    // Transport from virtual sources and driving or custom plans is left out here;
                    // calcTransCost sums exactly these excluded plans instead.
                    TotalFeeListItem feeListItem = new TotalFeeListItem();
                    feeListItem.transItem = interCityRoute.interCityTransPlan;
                    transFeeListItems.add(feeListItem);

                    feeListItemList.add(feeListItem);
                }
            }

            // 重新设置交通item的leftDate、rightDate
            for (int i = 0; i < transFeeListItems.size(); i++) {
                // Each window runs from 3 hours after the previous leg's arrival to 3 hours before
                // the next leg's departure. The first leg's start and the last leg's end are
                // instead derived from that leg's own times by formatDateAdjusted. Example: a
                // previous leg arriving at 10:00 and a next leg departing at 20:00 give a middle
                // leg the window 13:00 to 17:00.
                TotalFeeListItem transFeeListItem = transFeeListItems.get(i);
                InterCityTransPlan transPlan = transFeeListItem.transItem;
                if (i == 0) {
                    String leftDate = FormatUtil.formatDateAdjusted(FormatUtil.dateTimeFormat, transPlan.startTimeLocal, -1, 18, 0, 0);
                    // With only one bookable leg, only this branch runs, so rightDate stays null.
                    String rightDate = null;
                    // 有两段以上交通时
                    if (transFeeListItems.size() >= 2) {
                        // 下一段出发前3小时
                        rightDate = FormatUtil.formatDateAddHours(FormatUtil.dateTimeFormat, transFeeListItems.get(1).transItem.startTimeLocal, -3);
                    }
                    transFeeListItem.leftDate = leftDate;
                    transFeeListItem.rightDate = rightDate;
                } else if (i == transFeeListItems.size() - 1) {
                    String leftDate = null;
                    // This check always holds here, because this branch is reached only when i >
                    // 0.
                    if (transFeeListItems.size() >= 2) {
                        // 上一段到达后3小时
                        leftDate = FormatUtil.formatDateAddHours(FormatUtil.dateTimeFormat, transFeeListItems.get(i - 1).transItem.endTimeLocal, 3);
                    }
                    String rightDate = FormatUtil.formatDateAdjusted(FormatUtil.dateTimeFormat, transPlan.endTimeLocal, 0, 24, 0, 0);
                    transFeeListItem.leftDate = leftDate;
                    transFeeListItem.rightDate = rightDate;
                } else {
                    String leftDate = FormatUtil.formatDateAddHours(FormatUtil.dateTimeFormat, transFeeListItems.get(i - 1).transItem.endTimeLocal, 3);
                    String rightDate = FormatUtil.formatDateAddHours(FormatUtil.dateTimeFormat, transFeeListItems.get(i + 1).transItem.startTimeLocal, -3);
                    transFeeListItem.leftDate = leftDate;
                    transFeeListItem.rightDate = rightDate;
                }
            }
        }

        return feeListItemList;
    }

    /**
     * 计算虚拟、自驾和自定义交通的费用
     */
    public static double calcTransCost(@NonNull TripPlan tripPlan) {
        double cost = 0;
        if (tripPlan.interCityPlan != null && tripPlan.interCityPlan.interCityRouteList != null) {
            for (InterCityRoute interCityRoute : tripPlan.interCityPlan.interCityRouteList) {
                // Only the plans that buildFeeItems leaves out are summed, and hotel prices are
                // not included. A plan with no routes gives 0.
                if (interCityRoute.interCityTransPlan != null && isVirtualOrSelfDriven(interCityRoute.interCityTransPlan)) {
                    cost += interCityRoute.interCityTransPlan.cost;
                }
            }
        }
        return cost;
    }

    /**
     * 查询预订信息
     */
    public static void queryBookingInfos(@NonNull List<String> ticketIds, @NonNull List<String> hotelIds,
                                         ResponseCallback<BookingInfo[]> callback) {
        GetBookingInfosRequest request = new GetBookingInfosRequest();
        // Both id lists are sent as JSON array strings, so an empty list is sent as [].
        request.ticketIds = JSON.toJSONString(ticketIds);
        request.hotelIds = JSON.toJSONString(hotelIds);
        HttpClient.send(request, BookingInfo[].class, callback);
    }

    public static void fetchBookingInfosForFees(List<TotalFeeListItem> feeItems, @NonNull final ResponseCallback<List<TotalFeeListItem>> callback) {
        List<String> ticketIds = new ArrayList<>();
        List<String> hotelIds = new ArrayList<>();
        for (TotalFeeListItem feeListItem : feeItems) {
            // A row that has a hotelItem is never checked for transport ids, and an empty or null
            // hotelId is dropped. Ids keep their order, and duplicates are kept.
            if (feeListItem.hotelItem != null) {
                if (!TextUtils.isEmpty(feeListItem.hotelItem.hotelId)) {
                    hotelIds.add(feeListItem.hotelItem.hotelId);
                }
            } else if (feeListItem.transItem != null && feeListItem.transItem.transIdList != null
                    && feeListItem.transItem.transIdList.listObject != null) {
                for (TransIdentifier transIdentifier : feeListItem.transItem.transIdList.listObject) {
                    if (transIdentifier.ticketId != null) {
                        ticketIds.add(transIdentifier.ticketId);
                    }
                }
            }
        }

        // BookingInfoCallback merges the results into these same feeItems and passes the list on,
        // or reports an error if nothing came back.
        queryBookingInfos(ticketIds, hotelIds, new BookingInfoCallback(feeItems, callback));
    }

    static void applyBookingInfos(List<TotalFeeListItem> feeItems, List<BookingInfo> bookingInfos) {
        for (TotalFeeListItem feeListItem : feeItems) {
            if (feeListItem.transItem != null) {
                if (feeListItem.transItem.transIdList != null && feeListItem.transItem.transIdList.listObject != null) {
                    // Each ticket uses the first booking whose ownerId equals its id. The first
                    // ticket's price replaces the cost, and each later ticket adds its own.
                    // Example: tickets t1 and t2 priced 500 and 300 give a cost of 800. If t1 has
                    // no match, the old cost stays and 300 is added to it.
                    for (int i = 0; i < feeListItem.transItem.transIdList.listObject.size(); i++) {
                        TransIdentifier transIdentifier = feeListItem.transItem.transIdList.listObject.get(i);
                        for (BookingInfo bookingInfo : bookingInfos) {
                            if (bookingInfo.ownerId != null && bookingInfo.ownerId.equals(transIdentifier.ticketId)) {
                                if (i == 0) {
                                    LogUtil.error("trans price---->old:" + feeListItem.transItem.cost + ",new:" + bookingInfo.price);
                                    // These writes change the TripPlan's own transport and route
                                    // objects, because the rows hold references to them.
                                    feeListItem.transItem.cost = bookingInfo.price;
                                } else {
                                    feeListItem.transItem.cost += bookingInfo.price;
                                }

                                // The site name, URL and booking flag come from the last ticket
                                // that matched, since each match overwrites the one before.
                                feeListItem.bookingSiteName = bookingInfo.siteName;
                                feeListItem.bookingUrl = bookingInfo.bookingUrl;
                                feeListItem.isBooking = bookingInfo.isBooking;

                                break;
                            }
                        }
                    }
                }
            } else if (feeListItem.hotelItem != null) {
                for (BookingInfo bookingInfo : bookingInfos) {
                    if (bookingInfo.ownerId != null && bookingInfo.ownerId.equals(feeListItem.hotelItem.hotelId)) {
                        LogUtil.error("hotel price---->old:" + feeListItem.hotelItem.hotelPrice + ",new:" + ((bookingInfo.price * feeListItem.hotelItem.stayHotelDays)/2D));
                        // The hotel price becomes the booking price times the stay days, divided
                        // by 2. For example, a price of 400 over 3 days gives 600.
                        feeListItem.hotelItem.hotelPrice = (bookingInfo.price * feeListItem.hotelItem.stayHotelDays)/2D;

                        feeListItem.bookingSiteName = bookingInfo.siteName;
                        feeListItem.bookingUrl = bookingInfo.bookingUrl;
                        feeListItem.isBooking = bookingInfo.isBooking;

                        break;
                    }
                }
            }
        }
    }

    /**
     * 判断是否是虚拟、自驾或自定义交通
     */
    public static boolean isVirtualOrSelfDriven(@NonNull InterCityTransPlan interCityTransPlan) {
        // Returns true when any one of the three conditions holds; buildFeeItems applies the same
        // test negated.
        if (interCityTransPlan.dataSrcType == InterCityTransDataType.VIRTUAL
                || interCityTransPlan.transType == InterCityTransType.DRIVING
                || interCityTransPlan.transType == InterCityTransType.CUSTOM) {
            return true;
        }

        return false;
    }


    /**
     * 判断交通工具是否是联运
     */
    public static boolean isCombinedTransport(@NonNull InterCityTransPlan interCityTransPlan) {
        boolean isCombinedTrans = false;
        // A plan counts as combined transport when it comes from a TRANSHUB data source or has one
        // of six transport types that combine several modes.
        if (interCityTransPlan.dataSrcType == InterCityTransDataType.TRANSHUB
                || interCityTransPlan.transType == InterCityTransType.FLIGHT_TRAIN
                || interCityTransPlan.transType == InterCityTransType.FLIGHT_SHIP
                || interCityTransPlan.transType == InterCityTransType.MULTI_FLIGHT
                || interCityTransPlan.transType == InterCityTransType.MULTI_TRAIN
                || interCityTransPlan.transType == InterCityTransType.MULTI_SHIP
                || interCityTransPlan.transType == InterCityTransType.TRAIN_SHIP) {
            isCombinedTrans = true;
        }
        return isCombinedTrans;
    }

    // 刷新并保存行程规划
    public static void refreshAndSaveTripPlan(long tripPlanId, TripPlanParameter tripPlanParameter,
                                              List<TransIdentifierList> transportSelectMap,
                                              Map<String, String> accommodationSelectMap,
                                              final ResponseCallback<TripPlan> callback) {
        RefreshAndSaveTripPlanRequest request = new RefreshAndSaveTripPlanRequest();
        // Unlike refreshTripPlan, this request also carries the plan id. The parameters and both
        // selections are sent as JSON strings.
        request.tripPlanId = tripPlanId;
        request.tripPlanParameter = JSON.toJSONString(tripPlanParameter);
        request.selectedTransList = JSON.toJSONString(transportSelectMap);
        request.selectedCityHotelMap = JSON.toJSONString(accommodationSelectMap);
        HttpClient.send(request, TripPlan.class, callback);
    }

    // 刷新行程规划
    public static void refreshTripPlan(TripPlanParameter tripPlanParameter,
                                       List<TransIdentifierList> transportSelectMap,
                                       Map<String, String> accommodationSelectMap,
                                       final ResponseCallback<TripPlan> callback) {
        RefreshTripPlanRequest request = new RefreshTripPlanRequest();
        // The same JSON encoding as refreshAndSaveTripPlan, but without a plan id.
        request.selectedTransList = JSON.toJSONString(transportSelectMap);
        request.selectedCityHotelMap = JSON.toJSONString(accommodationSelectMap);
        request.tripPlanParameter = JSON.toJSONString(tripPlanParameter);
        HttpClient.send(request, TripPlan.class, callback);
    }
}
