/*
 * Turns a booking-info response into a fee-list result. A non-empty array is merged into the held
 * fee items, and that list is then passed to the wrapped callback. Empty results and network
 * errors both go to that callback's error path.
 */
package com.taobao.route.biz;

import com.pnf.dex2jar0;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.route.pojo.BookingInfo;

import java.util.Arrays;
import java.util.List;

final class BookingInfoCallback implements ResponseCallback<BookingInfo[]> {
    final List feeItems;
    final ResponseCallback callback;

    BookingInfoCallback(List feeItems, ResponseCallback callback) {
        this.feeItems = feeItems;
        this.callback = callback;
    }

    @Override
    public void onSuccess(BookingInfo[] data) {
        handleBookingInfos(data);
    }

    public void handleBookingInfos(BookingInfo[] bookingInfos) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // A null or zero-length array is reported as an error with a fixed message rather than as
        // a success with unchanged fees.
        if (bookingInfos != null && bookingInfos.length > 0) {
            TripPlanFeeUtils.applyBookingInfos(feeItems, Arrays.asList(bookingInfos));
            callback.onSuccess(feeItems);
        } else {
            NetworkError networkError = new NetworkError();
            networkError.message = "空数据";
            callback.error(networkError);
        }
    }

    @Override
    public void error(NetworkError error) {
        callback.error(error);
    }
}
