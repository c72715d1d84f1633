/*
 * Holds the views of a transport row (thumbnail, arrow, times, date, title, price, detail text and
 * a POI image), each found once by id and exposed as a public field. The only content it sets
 * itself is hiding transport_text at construction. It also keeps the root view as a public field,
 * alongside the ViewHolder's own itemView.
 */
package com.taobao.route.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.anyimageview.AnyImageView;
import com.taobao.common.ui.view.IconTextView;
import com.taobao.route.R;

public class TransportViewHolder extends RecyclerView.ViewHolder {

    final RouteListAdapter adapter;
    public View rootView;
    public FrameLayout thumbnailContainer;
    public RelativeLayout itemContainer;
    public IconTextView transportArrow;
    public IconTextView thumbnail;
    public View timelineInvisible;
    public TextView priceDetail;
    public TextView transportPrice;
    public TextView departureTime;
    public TextView departureDate;
    public TextView transportTitle;
    public TextView transportText;
    public RelativeLayout rightContainer;
    public TextView transportDetail;
    public AnyImageView poiImage;

    public TransportViewHolder(RouteListAdapter adapter, View rootView) {
        super(rootView);
        this.adapter = adapter;
        // rootView is the same view that was passed to super.
        this.rootView = rootView;

        // INVISIBLE rather than GONE keeps the text's space in the layout, so the other views keep
        // their positions. The same view is then stored in transportText, so code that holds this
        // holder can show it again.
        rootView.findViewById(R.id.transport_text).setVisibility(View.INVISIBLE);

        thumbnailContainer = (FrameLayout) rootView.findViewById(R.id.thumbnail_container);
        itemContainer = (RelativeLayout) rootView.findViewById(R.id.item_container);
        transportArrow = (IconTextView) rootView.findViewById(R.id.transport_arrow);
        thumbnail = (IconTextView) rootView.findViewById(R.id.thumbnail);
        timelineInvisible = rootView.findViewById(R.id.timeline_invisible);
        priceDetail = (TextView) rootView.findViewById(R.id.price_detail);
        transportPrice = (TextView) rootView.findViewById(R.id.transport_price);
        departureTime = (TextView) rootView.findViewById(R.id.departure_time);
        departureDate = (TextView) rootView.findViewById(R.id.departure_date);
        transportTitle = (TextView) rootView.findViewById(R.id.transport_title);
        transportText = (TextView) rootView.findViewById(R.id.transport_text);
        rightContainer = (RelativeLayout) rootView.findViewById(R.id.right_container);
        transportDetail = (TextView) rootView.findViewById(R.id.transport_detail);
        poiImage = (AnyImageView) rootView.findViewById(R.id.poi_image);
    }

}
