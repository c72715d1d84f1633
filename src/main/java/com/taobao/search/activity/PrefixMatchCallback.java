/*
 * Network callback for one prefix-match page: it remembers the prefix current when it was built,
 * appends matching results to the activity's adapter and updates the activity's paging flags that
 * LoadMoreScrollListener reads.
 */
package com.taobao.search.activity;

import com.pnf.dex2jar0;
import com.taobao.base.network.ExtraCallbackAdapter;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.TripExtra;

class PrefixMatchCallback extends ExtraCallbackAdapter {
    final SearchBaseActivity activity;
    final String prefix;

    PrefixMatchCallback(SearchBaseActivity activity) {
        this.activity = activity;
        // Captured at construction so a later change of activity.prefix can be detected when the
        // response arrives.
        this.prefix = activity.prefix;
    }

    @Override
    public void onSuccess(Object object, TripExtra extra) {
        dex2jar0.setFlag(dex2jar0.isFlagged() ? 1 : 0);
        // A late page for an earlier prefix is dropped, so it neither joins nor counts in the
        // current prefix's list.
        if (!prefix.equals(activity.prefix)) {
            return;
        }
        activity.viewModel.prefixMatchAdaptor.addItems(activity.toPreSearchData(object));
        // hasMore gates further loads in the scroll listener; false stops paging for this prefix.
        activity.initialized = extra.hasMore;
        activity.loading = false;
        activity.scrollCount++;
    }

    @Override
    public void error(NetworkError error) {
        dex2jar0.setFlag(dex2jar0.isFlagged() ? 1 : 0);
        super.error(error);
        // Cleared after an error too, so a later scroll can request the page again.
        activity.loading = false;
    }
}
