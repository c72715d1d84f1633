/*
 * Header row delegate: createViewHolder stores the parent's context and inflates the header layout
 * into a HeaderViewHolder. HeaderModel holds the values and listeners that ViewBinder applies to
 * named views, each @Bind giving a view name and the setter that receives the field.
 */
package com.taobao.home.viewmaker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.home.HomeResources;
import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.annotation.Bind;

import easier.taobao.com.easyadapter.ItemViewHolder;
import easier.taobao.com.easyadapter.ItemDelegate;

public class HeaderViewMaker extends ItemDelegate {
    Context context;

    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // DestinationClickListener and StrategyClickListener read this context, so it must be set
        // before their clicks.
        context = parent.getContext();
        return new HeaderViewHolder(this, inflater.inflate(HomeResources.home_item_header, parent, false));
    }

    public static class HeaderModel implements BInterface {

        final HeaderViewMaker viewMaker;

        @Bind(viewName = "home_dest", setMethod = "setOnClickListener")
        public View.OnClickListener destinationListener;

        @Bind(viewName = "home_note", setMethod = "setOnClickListener")
        public View.OnClickListener strategyListener;

        @Bind(viewName = "home_trip", setMethod = "setOnClickListener")
        public View.OnClickListener tripListener;

        /**
         * Stays null until a trip theme name arrives; the cache callback treats null as not yet
         * set.
         */
        @Bind(viewName = "home_news_title", setMethod = "setText")
        public CharSequence newsTitle;

        @Bind(viewName = "home_note_title", setMethod = "setText")
        public CharSequence noteTitle;

        /**
         * The page info callbacks call setItems on this same adapter instance, so the bound
         * vertical banner sees new trip plans.
         */
        @Bind(viewName = "vbanner", setMethod = "setAdapter")
        public HeaderBannerAdapter vAdapter;

        @Bind(viewName = "vbanner", setMethod = "setVisibleItemCount")
        public int visibleCount;

        @Bind(viewName = "vbanner", setMethod = "setSwitchMode")
        public int switchMode;

        @Bind(viewName = "vbanner", setMethod = "setAutoScrollDelay")
        public int autoScrollDelay;

        @Bind(viewName = "banner", setMethod = "setAdapter")
        public BannerPagerAdapter bAdapter;

        @Bind(viewName = "banner", setMethod = "setAutoScroll")
        public boolean autoScroll;

        @Bind(viewName = "banner", setMethod = "setScrollInterval")
        public int delay;

        public HeaderModel(HeaderViewMaker headerViewMaker) {
            viewMaker = headerViewMaker;
            vAdapter = new HeaderBannerAdapter(viewMaker);
            // Two trip plans are visible at once; 5000 goes to setAutoScrollDelay and 2000 to the
            // image banner's setScrollInterval.
            visibleCount = 2;
            switchMode = 1;
            autoScrollDelay = 5000;
            bAdapter = new BannerPagerAdapter(viewMaker);
            autoScroll = true;
            delay = 2000;
            // The destination and strategy listeners reach viewMaker.context through this model at
            // click time.
            destinationListener = new DestinationClickListener(this);
            strategyListener = new StrategyClickListener(this);
            tripListener = new TripClickListener(this);
        }

        /**
         * Same header layout that createViewHolder inflates.
         */
        @Override
        public int defaultLayoutId() {
            return HomeResources.home_item_header;
        }
    }
}
