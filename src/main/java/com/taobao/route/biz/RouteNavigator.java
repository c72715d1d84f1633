/*
 * Static navigation helpers that build scheme URLs for hotel, POI, filter, web, hotel list and
 * train list pages and hand each one to Navigator.open. There is also a dialog that offers to open
 * or copy a link. Query values are concatenated into the URL as they are; only the web page target
 * URL and the serialized trip plan are encoded first.
 */
package com.taobao.route.biz;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.taobao.base.util.FormatUtil;
import com.taobao.common.model.InterCityRoute;
import com.taobao.common.model.TripPlan;
import com.taobao.common.ui.widget.dialog.ShareGridDialog;
import com.taobao.common.ui.widget.dialog.ShareMenuItem;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;
import com.taobao.route.RouteResourceIds;
import com.taobao.route.pojo.Route;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class RouteNavigator {

    /**
     * 打开酒店详情
     */
    public static void openHotelDetail(@NonNull Context ctx, @NonNull InterCityRoute interCityRoute) {
        StringBuilder sb = new StringBuilder();
        //将日期格式转化一下显示
        if (interCityRoute.actualDays > 0) {
            sb.append(FormatUtil.reformatDate(FormatUtil.dateFormatYmd, interCityRoute.startDateLocal))
                    .append("-")
                    .append(FormatUtil.reformatDate(FormatUtil.dateFormatYmd, interCityRoute.endDateLocal))
                    .append("(").append(interCityRoute.actualDays).append("天)");
        }
        String hotelDetailUrl = Schemes.detailUrl.buildUrl("hotelDetail") + "?id=" + interCityRoute.hotelId
                + "&dateShow=" + sb.toString() + "&days=" + interCityRoute.actualDays;
        Navigator.open(ctx, hotelDetailUrl);
    }

    public static void openHotelDetailWithPlan(@NonNull Context ctx,
                                               @NonNull InterCityRoute interCityRoute,
                                               TripPlan tripPlanToChange,
                                               boolean firstChange) {
        StringBuilder sb = new StringBuilder();
        // Nights are one less than actualDays, so 3 days show as start-end(2晚) and days=2 is sent.
        // Unlike openHotelDetail, the range is always appended, so an actualDays of 0 gives -1.
        int nights = interCityRoute.actualDays -1;
        sb.append(FormatUtil.reformatDate(FormatUtil.dateFormatYmd, interCityRoute.startDateLocal))
                .append("-")
                .append(FormatUtil.reformatDate(FormatUtil.dateFormatYmd, interCityRoute.endDateLocal))
                .append("(").append(nights).append("晚)");
        // The whole plan is serialized with fastjson and percent-encoded so it survives as a
        // single query value. The confirm parameter carries firstChange as true or false.
        String tripPlanStr=Uri.encode(JSON.toJSONString(tripPlanToChange));
        String hotelDetailUrl = Schemes.detailUrl.buildUrl("hotelDetail") + "?id=" + interCityRoute.hotelId
                + "&dateShow=" + sb.toString() + "&days=" + nights+ "&cityId="+interCityRoute.cityId+
                "&confirm="+firstChange+"&tripPlan="+tripPlanStr;
        Navigator.open(ctx, hotelDetailUrl);
    }

    public static void openPoiDetail(@NonNull Context context, @NonNull Route route) {
        String poiDetailUrl = Schemes.detailUrl.buildUrl("poiDetail") + "?id=" + route.poiId + "&type=" + route.routeType
                + "&flag=false";
        Navigator.open(context, poiDetailUrl);
    }

    public static void openPoiDetailWithFlag(@NonNull Context context, @NonNull Route route,boolean flag) {
        String poiDetailUrl = Schemes.detailUrl.buildUrl("poiDetail") + "?id=" + route.poiId + "&type=" + route.routeType
                + "&flag=" + flag;
        Navigator.open(context, poiDetailUrl);
    }

    /**
     * 打开筛选城市页面
     */
    public static void openFilterPage(@NonNull Context ctx, @NonNull String cityId) {
        // searchType, myId and flag are fixed values for this page; only cityId varies.
        String url = Schemes.searchUrl.buildUrl("main/filter") + "?searchType=4&cityId=" + cityId + "&myId=50&flag=true";
        Navigator.open(ctx, url);
    }

    public static void openWebPage(@NonNull Context context, @NonNull String title, @NonNull String url) {
        try {
            // Encoding keeps the target URL's own ? and & characters inside the url parameter. If
            // encoding throws, the raw URL is used. The title is never encoded.
            url = URLEncoder.encode(url, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String commonWebViewUrl = Schemes.commonUrl.buildUrl("CommonWebViewActivity") + "?title=" + title + "&url=" + url;
        Navigator.open(context, commonWebViewUrl);
    }

    /**
     * 跳到酒店列表页
     */
    public static void openHotelList(@NonNull Context ctx, @NonNull String cityId,
                                     @NonNull String title, @NonNull String hotelId) {
        StringBuilder param = new StringBuilder();
        param.append("cityId=").append(cityId)
                .append("&title=").append(title)
                .append("&hotelId=").append(hotelId);

        // type=1 is fixed for this call, and cityId, title and hotelId are inserted without
        // encoding.
        String commonWebViewUrl = Schemes.filterUrl.buildUrl("main") + "?type=1&" + param.toString();
        Navigator.open(ctx, commonWebViewUrl);
    }

    public static void openTrainList(@NonNull Context context,String startCityId,String endCityId,
                                     String startLocalTimeRangeLeft,String startLocalTimeRangeRight,
                                     String ticketId,String translineIds,String startLocalTime){
        StringBuilder param=new StringBuilder();
        // Null arguments are written by StringBuilder as the text null, so the page receives the
        // string null rather than a missing parameter.
        param.append("startCityId=").append(startCityId).append("&endCityId=").append(endCityId)
                .append("&startLocalTimeRangeLeft=").append(startLocalTimeRangeLeft)
                .append("&startLocalTimeRangeRight=").append(startLocalTimeRangeRight)
                .append("&ticketId=").append(ticketId)
                .append("&translineIds=").append(translineIds)
                .append("&startLocalTime=").append(startLocalTime);

        // This is the same filter page as openHotelList, told apart by type=7.
        String commonWebViewUrl = Schemes.filterUrl.buildUrl("main") + "?type=7&" + param.toString();
        Navigator.open(context, commonWebViewUrl);
    }

    public static void showLinkOptions(Context context, String url) {
        List<ShareMenuItem> items = new ArrayList<ShareMenuItem>();
        // The item order sets the click positions that LinkOptionClickListener checks: index 0
        // opens the link in a browser and index 1 copies it.
        items.add(new ShareMenuItem(RouteResourceIds.common_iconfont_safari, "在浏览器中打开"));
        items.add(new ShareMenuItem(RouteResourceIds.common_iconfont_lianjie, "复制链接"));

        // The dialog title comes from a string resource, and the click listener receives the same
        // context and URL.
        ShareGridDialog shareGridDialog = new ShareGridDialog(context, items, context.getResources().getString(RouteResourceIds.common_tips_website_not_fit), null,
                new LinkOptionClickListener(context, url));
        shareGridDialog.show();
    }

}
