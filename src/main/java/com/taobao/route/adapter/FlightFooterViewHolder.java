/*
 * Binds a footer row for one booking site: its name, its price formatted as currency, and a
 * booking button whose tap goes to a BookingClickListener built for that row's BookingInfo. A
 * divider or a bottom line is shown, depending on whether the footer is flagged as the last one.
 */
package com.taobao.route.adapter;

import android.view.View;
import android.widget.TextView;

import com.taobao.base.util.FormatUtil;
import com.taobao.route.R;
import com.taobao.route.dialog.BaseViewHolder;
import com.taobao.route.pojo.BookingInfo;
import com.taobao.route.pojo.FlightDisplayItem;

public class FlightFooterViewHolder extends BaseViewHolder<FlightDisplayItem> {

    final FlightDisplayAdapter adapter;

    TextView siteName;
    TextView sitePrice;
    TextView bookingButton;
    View divider;
    View bottomLine;

    public FlightFooterViewHolder(FlightDisplayAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        siteName = (TextView) itemView.findViewById(R.id.website_name);
        sitePrice = (TextView) itemView.findViewById(R.id.website_price);
        bookingButton = (TextView) itemView.findViewById(R.id.website_booking);
        divider = itemView.findViewById(R.id.line);
        bottomLine = itemView.findViewById(R.id.bottom_fuck_line);
    }

	@Override
	public void bind(FlightDisplayItem item, int position) {

        // Items without a footerItem or a bookingInfo leave every view and the click listener
        // exactly as an earlier bind left them.
        if(item.footerItem != null && item.footerItem.bookingInfo != null) {

            BookingInfo bookingInfo = item.footerItem.bookingInfo;

            siteName.setText(bookingInfo.siteName);

            sitePrice.setText(FormatUtil.formatDecimal(FormatUtil.currencyFormat, Double.valueOf(bookingInfo.price)));

            // Exactly one of the two separators is visible. Both branches set both views, so
            // nothing from a previous bind remains.
            if(item.footerItem.isLast) {
                divider.setVisibility(View.GONE);
                bottomLine.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.VISIBLE);
                bottomLine.setVisibility(View.GONE);
            }

            // Each bind makes a new listener that replaces the old one, so a tap always uses the
            // BookingInfo from the latest bind.
            bookingButton.setOnClickListener(new BookingClickListener(this, bookingInfo));

        }

	}

}
