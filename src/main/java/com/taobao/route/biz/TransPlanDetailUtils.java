/*
 * Helpers for inter-city transport plans made of several segments: they fetch plan details by
 * ticket ids, gather ticket ids from an identifier list, and flatten details into display rows.
 * The flattening first passes each detail through normalizeTransferInfo, which rewrites its
 * transfer entries in place. It then emits, for each segment, a header row followed by that
 * segment's transfer rows, and after the final segment it adds booking footer rows. Display type
 * codes 11, 12 and 13 tell these rows apart. isLast flags mark the final transfer of a segment and
 * the final footer of a detail.
 */
package com.taobao.route.biz;

import android.support.annotation.NonNull;

import com.taobao.base.network.HttpClient;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.enums.InterCityTransType;
import com.taobao.common.model.TransIdentifier;
import com.taobao.common.model.TransIdentifierList;
import com.taobao.route.pojo.BookingInfo;
import com.taobao.route.pojo.FlightDisplayItem;
import com.taobao.route.pojo.GetTransDetailRequest;
import com.taobao.route.pojo.InterCityTransPlanDetail;
import com.taobao.route.pojo.InterCityTransPlanSingle;
import com.taobao.route.pojo.InterCityTransPlanTransferInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 多种交通工具联运信息工具类
 */

public class TransPlanDetailUtils {
    /**
     * 获取指定交通工具规划的详细信息列表
     */
    public static void fetchTransDetails(@NonNull String ticketIds, @NonNull final ResponseCallback<InterCityTransPlanDetail[]> callback) {
        GetTransDetailRequest request = new GetTransDetailRequest();
        // The ticket id string is sent as given, and the details arrive later on the callback as
        // an array.
        request.ticketIds = ticketIds;
        HttpClient.send(request, InterCityTransPlanDetail[].class, callback);
    }

    /**
     * 从TransIdentifierList中提取ticketId集合
     */
    public static List<String> extractTicketIds(@NonNull TransIdentifierList transIdentifierList) {
        List<String> ticketIds = new ArrayList<>();
        // A null listObject gives an empty list. Ticket ids keep their order, duplicates are kept,
        // and null ones are dropped.
        if (transIdentifierList.listObject != null) {
            for (TransIdentifier transIdentifier : transIdentifierList.listObject) {
                if (transIdentifier.ticketId != null) {
                    ticketIds.add(transIdentifier.ticketId);
                }
            }
        }
        return ticketIds;
    }

    /**
     * 构建展示FlightDetail列表
     *
     * @param planDetails       InterCityTransPlanDetail数组
     */
    public static List<FlightDisplayItem> buildFlightDisplayItems(@NonNull InterCityTransPlanDetail[] planDetails) {
        List<FlightDisplayItem> items = new ArrayList<>();
        for (InterCityTransPlanDetail originPlanDetail : planDetails) {
            // normalizeTransferInfo edits the detail in place. A detail whose
            // interCityTransPlanSingleList is null comes back unchanged and is skipped below.
            InterCityTransPlanDetail planDetail = normalizeTransferInfo(originPlanDetail);
            // A detail with a null or empty segment list adds no rows at all, not even a header.
            if (planDetail.interCityTransPlanSingleList != null && planDetail.interCityTransPlanSingleList.size() > 0) {
                // 第几段
                int sequence = 0;
                // 遍历每一段
                for (InterCityTransPlanSingle planSingle : planDetail.interCityTransPlanSingleList) {
                    FlightDisplayItem displayItem = new FlightDisplayItem();
                    // Each segment opens with a type-11 header row. It carries the detail's
                    // transport type, total time and cost, together with this segment's cities,
                    // station codes and start time.
                    displayItem.displayType = 11;

                    // 添加header
                    displayItem.headerItem = new FlightDisplayItem.FlightHeaderItem();
                    displayItem.headerItem.transType = planDetail.transType;
                    displayItem.headerItem.spendTime = planDetail.spendTime;
                    displayItem.headerItem.cost = planDetail.cost;
                    displayItem.headerItem.startCityName = planSingle.startCityName;
                    displayItem.headerItem.endCityName = planSingle.endCityName;
                    displayItem.headerItem.startPoiCode = planSingle.startPoiCode;
                    displayItem.headerItem.endPoiCode = planSingle.endPoiCode;
                    displayItem.headerItem.startTimeLocal = planSingle.startTimeLocal;

                    items.add(displayItem);

                    // 添加中转内容
                    if (planSingle.transferList != null) {
                        // Each transfer becomes a type-12 row. isLast is true only on the final
                        // transfer of this segment, so a segment with one transfer gets a single
                        // row flagged as last.
                        for (int transferIndex = 0; transferIndex < planSingle.transferList.size(); transferIndex++) {
                            InterCityTransPlanTransferInfo transfer = planSingle.transferList.get(transferIndex);

                            FlightDisplayItem item = new FlightDisplayItem();
                            item.displayType = 12;

                            item.contentItem = new FlightDisplayItem.FlightContentItem();
                            item.contentItem.interCityTransPlanTransferInfo = transfer;
                            // 判断是否是最后一段中转
                            if (transferIndex == planSingle.transferList.size() - 1) {
                                item.contentItem.isLast = true;
                            } else {
                                item.contentItem.isLast = false;
                            }
                            items.add(item);
                        }
                    }

                    // 最后一段添加footer
                    if (sequence == planDetail.interCityTransPlanSingleList.size() - 1) {
                        // 添加footer
                        if (planDetail.bookingInfos != null && !planDetail.bookingInfos.isEmpty()) {
                            // 添加footer前将最后一个中转内容设置为非最后一个
                            if (!items.isEmpty() && items.get(items.size() - 1) != null) {
                                // When footers will follow, the last row so far loses its isLast
                                // flag if it has a content item, so that only the final footer is
                                // marked last. A row without a content item is left untouched.
                                FlightDisplayItem tmpDisplayItem = items.get(items.size() - 1);
                                if (tmpDisplayItem.contentItem != null) {
                                    tmpDisplayItem.contentItem.isLast = false;
                                }
                            }
                            // Footers (type 13) are added only after the final segment, one for
                            // each booking info, and the final one has isLast set. Example: two
                            // segments with two transfers and one transfer, plus two bookings,
                            // give H, T, T(last), H, T, F, F(last); the second segment's T has
                            // lost its flag.
                            for (int i = 0; i < planDetail.bookingInfos.size(); i++) {
                                BookingInfo bookingInfo = planDetail.bookingInfos.get(i);
                                FlightDisplayItem footerDisplayItem = new FlightDisplayItem();
                                footerDisplayItem.displayType = 13;
                                footerDisplayItem.footerItem = new FlightDisplayItem.FlightFooterItem();
                                footerDisplayItem.footerItem.bookingInfo = bookingInfo;

                                // 判断是否是最后一个预订信息
                                if (i == planDetail.bookingInfos.size() - 1) {
                                    footerDisplayItem.footerItem.isLast = true;
                                } else {
                                    footerDisplayItem.footerItem.isLast = false;
                                }

                                items.add(footerDisplayItem);
                            }
                        }
                    }

                    // sequence counts the segments handled so far, so it equals size - 1 only on
                    // the final segment.
                    sequence++;
                }
            }
        }

        return items;
    }

    /**
     * 将中转城市和停留时间从前一条中转信息移到后一条
     *
     * @param planDetail            联运信息
     */
    public static InterCityTransPlanDetail normalizeTransferInfo(@NonNull InterCityTransPlanDetail planDetail) {
        InterCityTransType transType = planDetail.transType;
        // A null segment list leaves the detail unchanged. A segment whose transferList is null
        // is simply skipped.
        if (planDetail.interCityTransPlanSingleList == null) {
            return planDetail;
        }

        for (InterCityTransPlanSingle planSingle : planDetail.interCityTransPlanSingleList) {
            if (planSingle.transferList != null) {
                // Walking backwards moves each city and stay time exactly one step later. Walking
                // forwards, a value just moved into entry i would be moved again into entry i+1.
                for (int i = planSingle.transferList.size() - 1; i >= 0; i--) {
                    InterCityTransPlanTransferInfo transferInfo = planSingle.transferList.get(i);
                    // 设置交通类型
                    transferInfo.transType = transType;
                    if (i == 0) {
                        continue;
                    }

                    InterCityTransPlanTransferInfo preTransferInfo = planSingle.transferList.get(i - 1);
                    // The move happens only when the previous entry has a non-null city name;
                    // otherwise this entry keeps its own values. Example: [X/60, Y/30, empty]
                    // becomes [empty, X/60, Y/30], and the first entry is cleared to null with
                    // stay 0.
                    if (preTransferInfo.transferCityName != null) {
                        transferInfo.transferCityId = preTransferInfo.transferCityId;
                        transferInfo.transferCityName = preTransferInfo.transferCityName;
                        transferInfo.stayTime = preTransferInfo.stayTime;

                        // 清空掉第i-1条数据中的内容
                        preTransferInfo.transferCityId = null;
                        preTransferInfo.transferCityName = null;
                        preTransferInfo.stayTime = 0;
                    }
                }
            }
        }

        // The object that was passed in is returned, now edited.
        return planDetail;
    }
}
