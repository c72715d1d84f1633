/*
 * Item delegate for travels entries. It inflates common_view_travles_item, creates a
 * TravelsViewHolder for it, and stores the parent's context, which the click listener uses to
 * navigate. ViewModel holds the values the holder's ViewBinder pushes into the item views.
 */
package com.taobao.common.ui.viewmaker;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.common.R;
import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.annotation.Bind;

import easier.taobao.com.easyadapter.ItemViewHolder;
import easier.taobao.com.easyadapter.ItemDelegate;

public class TravelsViewMaker extends ItemDelegate {
    public static class ViewModel implements BInterface {

        public ViewModel(TravelsViewMaker maker) {
            this.maker = maker;
        }

        /**
         * Back-reference passed in by the holder.
         */
        final TravelsViewMaker maker;

        @Bind(viewName = "travles_avatar", setMethod = "setImageURI")
        public Uri headUri;

        public CharSequence travles_title;

        public CharSequence travles_item_cream;

        public CharSequence travles_user;
        @Bind(viewName = "travles_item_image", setMethod = "setImageURI")
        public Uri itemUri;

        public CharSequence travles_view_count;

        public CharSequence travles_zan;

        public CharSequence travles_content;

        @Override
        public int defaultLayoutId() {
            return 0;
        }
    }

    /**
     * Null until the first createViewHolder call, then the context of the latest parent.
     * TravelsClickListener reads it, so it must be set before any click.
     */
    Context context;

    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        context = parent.getContext();
        return new TravelsViewHolder(this, inflater.inflate(R.layout.common_view_travles_item, parent, false));
    }

}
