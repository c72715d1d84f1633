/*
 * Fills one route list item from a Route model with images, title and description, a start-date
 * line, a day count and two counters, and keeps the route id from the model.
 */
package com.taobao.filter.viewmodel;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.taobao.base.util.FormatUtil;
import com.taobao.common.viewmodel.AdaptorViewModel;
import com.taobao.filter.LayoutIds;
import com.taobao.filter.model.Route;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.pandora.sword.annotation.Skip;

public class RouteViewModel extends AdaptorViewModel<Route> {

    @Bind(setMethod = "setImageURI")
    public Uri background;
    @Bind(setMethod = "setImageURI")
    public Uri avatar;
    public CharSequence title;
    public CharSequence desc;
    public CharSequence date; // 出发日期
    public CharSequence totalTime; // 总天数
    public CharSequence viewCount;
    public CharSequence likeCount;

    /**
     * Id of the last rendered route, set at the end of render.
     */
    @Skip
    String id;

    @Bind(viewName = "itemRoute", setMethod = "setOnClickListener")
    public View.OnClickListener onClickListener = new RouteClickListener(this);

    @Override
    public int defaultLayoutId() {
        return LayoutIds.filter_route_item;
    }

    @Override
    public void render(Route model, int position) {
        // An empty URL clears its Uri, so a reused model does not keep the previous image.
        if (!TextUtils.isEmpty(model.imgUrl)) {
            background = Uri.parse(model.imgUrl);
        } else {
            background = null;
        }
        if (!TextUtils.isEmpty(model.userHeadPic)) {
            avatar = Uri.parse(model.userHeadPic);
        } else {
            avatar = null;
        }
        title = model.name;
        desc = model.desc;
        // startDate is formatted with dateFormatYmd and suffixed with 出发.
        date = FormatUtil.formatDate(FormatUtil.dateFormatYmd, model.startDate) + "出发";
        // A costDays of 3 gives 共3天.
        totalTime = "共" + model.costDays + "天";
        // viewCount comes from beViewedCount and likeCount from beCopiedCount, each after a
        // leading space.
        viewCount = " " + model.beViewedCount;
        likeCount = " " + model.beCopiedCount;

        id = model.id;
    }
}
