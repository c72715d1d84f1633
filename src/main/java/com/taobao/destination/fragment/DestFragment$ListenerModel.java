/*
 * Groups the home page's interaction handlers: six click listeners for the plan entry, the four
 * icon shortcuts and the notes "more" link, plus an offset listener for the scroller. Each is
 * built with this model so it can reach the fragment. DestFragment binds this model with its own
 * ViewBinder, separate from the data view model.
 */
package com.taobao.destination.fragment;

import android.view.View;

import com.taobao.common.ui.view.ScrollOffsetListener;
import com.taobao.destination.R;
import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.annotation.Bind;

/**
 * 监听模型
 */
public class DestFragment$ListenerModel implements BInterface {
    final DestFragment fragment;

    @Bind(viewName = "dest_plan", setMethod = "setOnClickListener")
    public View.OnClickListener destPlanListener;

    @Bind(viewName = "icon_food_ll", setMethod = "setOnClickListener")
    public View.OnClickListener foodListener;

    @Bind(viewName = "icon_shopping_ll", setMethod = "setOnClickListener")
    public View.OnClickListener shoppingListener;

    @Bind(viewName = "icon_sight_ll", setMethod = "setOnClickListener")
    public View.OnClickListener sightListener;

    @Bind(viewName = "icon_hotel_ll", setMethod = "setOnClickListener")
    public View.OnClickListener hotelListener;

    @Bind(viewName = "note_more", setMethod = "setOnClickListener")
    public View.OnClickListener noteMoreListener;

    /**
     * Bound through setOnScrollListener, so the named view must offer a setter that takes a
     * ScrollOffsetListener.
     */
    @Bind(viewName = "scroller", setMethod = "setOnScrollListener")
    public ScrollOffsetListener scrollListener;

    public DestFragment$ListenerModel(DestFragment fragment) {
        this.fragment = fragment;

        destPlanListener = new PlanClickListener(this);
        foodListener = new FoodClickListener(this);
        shoppingListener = new ShoppingClickListener(this);
        sightListener = new SightseeingClickListener(this);
        hotelListener = new HotelClickListener(this);
        noteMoreListener = new TravelsListClickListener(this);
        scrollListener = new HeaderOffsetListener(this);

    }

    /**
     * Same layout as DestFragment$ViewModel and the one DestFragment inflates.
     */
    @Override
    public int defaultLayoutId() {
        return R.layout.fragment_dest;
    }
}
