/*
 * Main-looper handler that, on message code 1, tells the shared log adapter to redraw; LogBuffer
 * posts that code after each change to its entries.
 */
package com.prirovio.appex.log;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pnf.dex2jar0;

final class AdapterRefreshHandler extends Handler {

    AdapterRefreshHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if(msg.what == 1) {
            // Skipped until LogBuffer.getAdapter has created the adapter.
            if(LogBuffer.adapter != null) {
                LogBuffer.adapter.notifyDataSetChanged();
            }
        }
    }
}
