/*
 * Toggles the hotel price list between the first two offers and all offers. It uses the clicked
 * view's selected state as the flag and rewrites HotelViewModel's adapter items and expand label.
 */
package com.taobao.detail.viewmodel;

import android.view.View;

import com.taobao.detail.ResourceIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class ExpandPriceClickListener implements View.OnClickListener {
    final HotelViewModel hotelViewModel;

    ExpandPriceClickListener(HotelViewModel hotelViewModel) {
        this.hotelViewModel = hotelViewModel;
    }

    @Override
    public void onClick(View v) {
        // Selected means expanded, so this branch collapses.
        if (v.isSelected()) {
            v.setSelected(false);
            // With two or fewer offers the items are left alone; HotelViewModel.render hides the
            // toggle in that case.
            if (hotelViewModel.bookingInfos != null && hotelViewModel.bookingInfos.length > 2) {
                // For example, five offers collapse to the offers at index 0 and 1.
                List datas = new ArrayList<>();
                datas.add(hotelViewModel.bookingInfos[0]);
                datas.add(hotelViewModel.bookingInfos[1]);
                hotelViewModel.easyAdapterPrice.setItems(datas);
            }
            hotelViewModel.expandPriceValue = "展开选项" + hotelViewModel.activity.getString(ResourceIds.common_iconfont_xiala);
        } else {
            v.setSelected(true);
            // Expanding shows every offer and switches the label to the collapse glyph.
            hotelViewModel.easyAdapterPrice.setItems(Arrays.asList(hotelViewModel.bookingInfos));
            hotelViewModel.expandPriceValue = "收起选项" + hotelViewModel.activity.getString(ResourceIds.common_iconfont_shouqi);
        }

    }
}
