/*
 * Fills a travel note row from a Travels item: title, summary, publish time, like and view counts,
 * and a click handler bound to the view named item.
 */
package com.taobao.search.viewmodel;

import android.view.View.OnClickListener;

import com.pnf.dex2jar0;
import com.taobao.common.model.Travels;
import com.taobao.common.viewmodel.AdaptorViewModel;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.search.R;

public class TravelViewModel extends AdaptorViewModel<Travels> {

    public CharSequence title;
    public CharSequence desc;
    public CharSequence time;
    public CharSequence like;
    public CharSequence browser;
    
    @Bind(viewName = "item" ,setMethod="setOnClickListener")
    public OnClickListener listener;

    @Override
    public int defaultLayoutId() {
        return R.layout.search_item_travels;
    }

    @Override
    public void render(final Travels e, int index) {
        dex2jar0.check(dex2jar0.isEnabled() ? 1 : 0);
        title = e.title;
        desc = e.summary;
        time = e.datePublished;
        // Counts become strings by joining them to an empty string; for example, 12 becomes "12".
        like = "" + e.likeCount;
        browser = "" + e.viewCount;
        
        listener = new TravelClickListener(this, e);
    }

}
