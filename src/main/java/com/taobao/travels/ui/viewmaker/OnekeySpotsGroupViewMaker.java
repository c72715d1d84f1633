/*
 * Builds group header rows for the one-key spots list and binds them through a view binder rather
 * than direct view lookups. Each holder owns a view model whose public fields carry the area text,
 * tip visibility, two click listeners and the select-all label. On each bind the holder fills the
 * model from the CityPoiListItem and from a per-group selection flag in the maker's extras, keyed
 * by the group position as a string. It then refreshes the binder.
 */
package com.taobao.travels.ui.viewmaker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.ViewBinder;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.travels.LayoutRes;
import com.taobao.travels.model.CityPoiListItem;

import easier.taobao.com.easyadapter.ExpandableItemDelegate;
import easier.taobao.com.easyadapter.ExpandableViewHolder;

public class OnekeySpotsGroupViewMaker extends ExpandableItemDelegate<CityPoiListItem> {
    @Override
    public ExpandableViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(LayoutRes.travels_view_onekey_spots_group, parent, false);
        return new OnekeySpotsGroupViewHolder(this, view);
    }

    public static class OnekeySpotsGroupViewHolder extends ExpandableViewHolder {

        /**
         * Selection state after the last bind; a missing flag in the extras is read as selected,
         * and this field is then set to true.
         */
        public Boolean selected;
        final OnekeySpotsGroupViewMaker maker;
        CityPoiListItem item;

        /**
         * Created in the field initializer, which runs before the constructor body, so the model
         * exists when the binder is bound to it.
         */
        OnekeySpotsGroupViewHolder.ViewModel viewModel = new OnekeySpotsGroupViewHolder.ViewModel(this);
        ViewBinder binder;

        public OnekeySpotsGroupViewHolder(OnekeySpotsGroupViewMaker maker, View itemView) {
            super(maker, itemView);
            this.maker = maker;
            binder = new ViewBinder();
            // Binding once here links the model to the inflated row; later binds only change the
            // model's fields and call refresh.
            binder.bindView(itemView, viewModel);
        }

        int position;

        @Override
        public void bindData(Object dataObj, int position, boolean isExpanded) {
        CityPoiListItem data = (CityPoiListItem) dataObj;
            this.position = position;
            this.item = data;
            // Example: country A with city B shows as A-B.
            viewModel.area = item.countryName + "-" + item.cityName;
            // Only the group at position 1 shows the area tip; every other position hides it with
            // GONE.
            if (position == 1) {
                viewModel.visibility = View.VISIBLE;
            } else {
                viewModel.visibility = View.GONE;
            }
            // a group without a stored flag counts as fully selected
            selected = (Boolean) maker.getExtras().get("" + position);
            // Only an explicit false keeps the group unselected and shows the first label; true or
            // a missing flag shows the second label.
            if (selected != null && !selected) {
                viewModel.sellct_all = "选择全部";
            } else {
                // The extras are not written here, so a missing flag stays missing and keeps
                // reading as selected on every bind.
                selected = true;
                viewModel.sellct_all = "清除全部";
            }

            // Pushes the model values filled above into the bound views.
            binder.refresh();
        }

        @Override
        public void bindData(Object data, int itemPosition, int type) {

        }

        public static class ViewModel implements BInterface {
            public String area;
            @Bind(viewName = "area_tip", setMethod = "setVisibility")
            public int visibility;
            @Bind(viewName = "area", setMethod = "setOnClickListener")
            public View.OnClickListener areaListener;
            @Bind(viewName = "sellct_all", setMethod = "setOnClickListener")
            public View.OnClickListener sellectListener;

            public String sellct_all;

            final OnekeySpotsGroupViewHolder holder;

            public ViewModel(final OnekeySpotsGroupViewHolder holder) {
                this.holder = holder;
                // The listeners are made once per model and receive the model, which links back to
                // the holder and its current item.
                areaListener = new ViewModelClickListener(this);
                sellectListener = new SelectAllClickListener(this);
            }

            @Override
            public int defaultLayoutId() {
                // The row view comes from the maker's inflate call, so no layout id is given here.
                return 0;
            }
        }
    }
}
