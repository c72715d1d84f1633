/*
 * Drag-capable adapter for IncityPrefChooseActivity's spot list; the prioritized flag selects
 * either the prioritized spots or the spots to skip. Each list gets a header titled for its mode
 * and a footer whose add button uses AddSpotClickListener. Each row's SpotViewHolder receives the
 * activity and the same flag. removeSpot deletes one item and refreshes the whole list.
 */
package com.taobao.route.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.dialog.BaseDragAdapter;
import com.taobao.route.dialog.BaseViewHolder;
import com.taobao.route.pojo.SearchPOIItem;

import java.util.List;

class SpotListAdapter extends BaseDragAdapter {
	final IncityPrefChooseActivity activity;
	/**
	 * The header and the row holders read this flag when they are built, while
	 * AddSpotClickListener reads it at click time. Changing it later therefore does not retitle a
	 * header that is already built.
	 */
	boolean prioritized;

	public SpotListAdapter(IncityPrefChooseActivity activity, @NonNull Context context, @NonNull List list, boolean z) {
		super(context, list);
		this.activity = activity;
		this.prioritized = z;
	}

	@Override
	public int getLayoutId(int i) {
		return RouteLayout.route_spot_list_item_data;
	}

	public SpotViewHolder createSpotViewHolder(int i, @NonNull View view) {
		return new SpotViewHolder(activity, view, prioritized);
	}

	@Override
	protected boolean hasHeader() {
		return true;
	}

	@Override
	protected boolean hasFooter() {
		return true;
	}

	@Override
	protected View createHeaderView(ViewGroup viewGroup) {
		View inflateView = inflateView(RouteLayout.route_spot_list_item_header, viewGroup, false);
		// If inflation gives null, that null is passed back to the base adapter unchanged.
		if (inflateView == null) {
			return null;
		}
		TextView textView = (TextView) inflateView.findViewById(R.id.spot_name);
		if (prioritized) {
			textView.setText("优先安排景点");
		} else {
			textView.setText("不去的景点");
		}
		return inflateView;
	}

	@Override
	protected View createFooterView(ViewGroup viewGroup) {
		View inflateView = inflateView(RouteLayout.route_spot_list_item_add, viewGroup, false);
		if (inflateView == null) {
			return null;
		}
		inflateView.findViewById(R.id.add_container).setOnClickListener(new AddSpotClickListener(this));
		return inflateView;
	}

	public boolean removeSpot(SearchPOIItem searchPOIItem) {
		// The return value is false when the item was not in the list, matched by equals, but the
		// list is refreshed either way.
		boolean remove = items.remove(searchPOIItem);
		notifyDataSetChanged();
		return remove;
	}

	@Override
	public BaseViewHolder newViewHolder(int i, View view) {
		return this.createSpotViewHolder(i, view);
	}
}
