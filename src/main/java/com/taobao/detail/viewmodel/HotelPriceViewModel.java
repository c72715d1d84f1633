/*
 * Renders one BookingInfo row of the hotel price list: site name, price, unit and an optional tips
 * view, plus a booking listener that reads the url stored here.
 */
package com.taobao.detail.viewmodel;

import android.view.View;

import com.taobao.base.util.FormatUtil;
import com.taobao.common.viewmodel.AdaptorViewModel;
import com.taobao.detail.DetailLayoutIds;
import com.taobao.detail.model.BookingInfo;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.pandora.sword.annotation.Skip;

public class HotelPriceViewModel extends AdaptorViewModel<BookingInfo> {
    public CharSequence siteName;
    public CharSequence sitePrice;
    public CharSequence unit;

    /**
     * Set in render and read by BookingClickListener when the row is tapped.
     */
    @Skip
    String url;

    @Bind(viewName = "tips", setMethod = "setVisibility")
    public int tipsVisible = View.GONE;

    @Override
    public int defaultLayoutId() {
        return DetailLayoutIds.detail_hotel_price;
    }

    /**
     * Created together with the instance, so a tap always uses this row's latest url.
     */
    public View.OnClickListener siteOrder = new BookingClickListener(this);

    @Override
    public void render(BookingInfo data, int position) {
        siteName = data.siteName;
        sitePrice = FormatUtil.currencyFormat.format(data.price);
        url = data.bookingUrl;
        // Null when no stay length was supplied; HotelViewModel.render puts "days" into the
        // adapter extras only when a date is shown.
        Integer days = (Integer) get("days");
        // With a stay length, show the total for the stay per person (price halved)
        if (days != null && days > 0) {
            tipsVisible = View.VISIBLE;
            float price = data.price;
            // Example: price 120 for 3 days gives 120 * 3 / 2 = 180, shown as "180" in place of
            // the currency-formatted price.
            float avg = price * days / 2;
            sitePrice = String.valueOf(Math.round(avg));
            unit = "/人起";
        }


    }
}
