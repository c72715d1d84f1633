/*
 * View model for one travel-note list row. render copies a Travels entity into bound fields: image
 * and avatar Uris, text fields and counts. It also keeps the entity id, which the row's click
 * listener reads to open the detail page.
 */
package com.taobao.common.viewmodel;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.Layout2;
import com.taobao.common.model.Travels;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.pandora.sword.annotation.Skip;

public class TravelsViewModel extends AdaptorViewModel<Travels> {

    @Bind(viewName = "travles_item_image", setMethod = "setImageURI")
    public Uri pic;

    @Bind(viewName = "travles_title")
    public CharSequence title;

    @Bind(viewName = "travles_content")
    public CharSequence desc;

    @Bind(viewName = "travles_user")
    public CharSequence authorName;

    @Bind(viewName = "travles_avatar", setMethod = "setImageURI")
    public Uri authorAvatar;

    @Bind(viewName = "travles_zan")
    public CharSequence likeCount;

    @Bind(viewName = "travles_view_count")
    public CharSequence viewCount;


    /**
     * Not shown in the layout; kept only so the click listener can build the detail link.
     */
    @Skip
    String id;

    /**
     * Created once per model and bound to the "item" view, so the same listener serves every
     * entity the model renders.
     */
    @Bind(viewName = "item", setMethod = "setOnClickListener")
    private View.OnClickListener itemListener = new TravelsItemClickListener(this);



    /**
     * Overwrites every field it sets on each call, so a model reused for another position shows
     * only the new entity. authorAvatar is never set here and keeps its earlier value.
     */
    @Override
    public void render(Travels entity, int pos) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        id = entity.id;
        title = entity.title;
        desc = entity.summary;
        authorName = entity.sourceSite;
        // pic is cleared when the url is empty, so a reused model does not keep showing the
        // previous image.
        if (!TextUtils.isEmpty(entity.mainImageUrl))
            pic = Uri.parse(entity.mainImageUrl);
        else
            pic = null;
        // String concatenation turns the numeric counts into text, for example 12 becomes "12".
        likeCount = "" + entity.likeCount;
        viewCount = "" + entity.viewCount;

    }

    @Override
    public int defaultLayoutId() {
        return Layout2.common_view_travles_item;
    }
}
