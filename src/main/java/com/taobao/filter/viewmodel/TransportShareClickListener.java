/*
 * Click handler that opens the flight route page for one transport row. It passes the row's ticket
 * id, the transline id, the raw ticket id and a flag.
 */
package com.taobao.filter.viewmodel;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.pnf.dex2jar0;
import com.taobao.common.utils.Schemes;
import com.taobao.common.utils.UrlRouter;

import java.util.ArrayList;
import java.util.List;

class TransportShareClickListener implements View.OnClickListener {
    final TransportViewModel transportViewModel;

    TransportShareClickListener(TransportViewModel transportViewModel) {
        this.transportViewModel = transportViewModel;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // id is sent as a JSON array even for a single ticket, so ticket T1 gives id=["T1"],
        // unencoded in the URL.
        List<String> ticketIds = new ArrayList<>();
        ticketIds.add(transportViewModel.ticketId);
        // flag is true for every row position except 0.
        UrlRouter.openUrl(v.getContext(),
                Schemes.routeUrl.buildUrl("flight") + "?id="
                        + JSON.toJSONString(ticketIds) + "&translineId="
                        + transportViewModel.mTransLineId + "&oldId="
                        + transportViewModel.mRawTicketId + "&flag="
                        + (transportViewModel.mPos != 0));
    }
}
