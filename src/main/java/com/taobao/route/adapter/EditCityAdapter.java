/*
 * Drag-reorderable adapter for the cities of a trip. Each row is an EditCityViewHolder that gets
 * the adapter's items list and trip parameter, and a footer row opens AddDestinationActivity to
 * add a city. The editable flag reaches each holder as its allowReturn setting, and dayOptions
 * supplies the labels for the day pickers.
 */
package com.taobao.route.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.pnf.dex2jar0;
import com.taobao.common.model.TripPlanParameter;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.route.RouteLayout;
import com.taobao.route.dialog.BaseViewHolder;
import com.taobao.route.dialog.DragStartListener;
import com.taobao.route.dialog.DraggableAdapter;
import com.taobao.route.dialog.DraggableViewHolder;
import com.taobao.route.pojo.InterCityRouteWrapper;

import java.util.List;

public class EditCityAdapter extends DraggableAdapter {
    /**
     * Nine labels whose first character is the day count, so index op1 maps to op1 + 1 days; e.g.
     * index 2 gives three days.
     */
    final String[] dayOptions = {
            "1天", "2天", "3天", "4天", "5天", "6天", "7天", "8天", "9天"
    };
    /**
     * Read by FooterClickListener when the footer is tapped; when it is null, the footer gets no
     * listener.
     */
    TripPlanParameter tripParameter;
    private boolean editable;

    @Override
    public BaseViewHolder newViewHolder(int viewType, View view) {
        return createHolder(viewType, view);
    }

    public EditCityAdapter(@NonNull Context context, @NonNull DragStartListener listener,
                           @NonNull List<InterCityRouteWrapper> wrappers, boolean editable, TripPlanParameter tripParameter) {
        super(context, listener, wrappers);
        this.editable = editable;
        this.tripParameter = tripParameter;
    }

    @Override
    @LayoutRes
    public int getLayoutId(int viewType) {
        return RouteLayout.route_item_edit_city;
    }

    public DraggableViewHolder<InterCityRouteWrapper> createHolder(int viewType, @NonNull View view) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Every holder receives the same items list and tripParameter; the holder passes the
        // parameter through TripPlanParameter.copy.
        return new EditCityViewHolder(this, view, editable, items, tripParameter);
    }

    @Override
    protected boolean hasFooter() {
        // Always true; the footer view itself comes from createFooterView.
        return true;
    }

    @Override
    protected View createFooterView(ViewGroup parent) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        View view = inflateView(RouteLayout.route_footer_edit_city_list, parent, false);
        // If inflation gives null or there is no trip parameter, a toast is shown and the view is
        // returned without a click listener.
        if (view == null || tripParameter == null) {
            AiTripToast.showToast(parent.getContext(), "数据异常...");
        } else {
            view.setOnClickListener(new FooterClickListener(this));
        }
        return view;
    }
}
