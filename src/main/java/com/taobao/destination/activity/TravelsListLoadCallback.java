/*
 * Receives a batch of articles from loadLatest and puts it into the activity's list. On failure it
 * shows either a retry screen or a toast. The refresh flag decides between appending a further
 * page and replacing the whole list. Every outcome, success or error, clears the activity's
 * loading flag, so the scroll listener may request again.
 */
package com.taobao.destination.activity;

import java.util.Arrays;
import com.pnf.dex2jar0;
import com.taobao.base.network.ExtraResponseCallback;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.TripExtra;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.destination.model.dest.DestHomeArticleResponse;

class TravelsListLoadCallback implements ExtraResponseCallback<DestHomeArticleResponse[]> {
    final TravelsListActivity activity;

    /**
     * The offset passed to loadLatest, kept so a retry can repeat the same request.
     */
    final int page;

    final boolean refresh;

    TravelsListLoadCallback(TravelsListActivity activity, boolean refresh, int page) {
        this.activity = activity;
        this.refresh = refresh;
        this.page = page;
    }

    @Override
    public void onSuccess(DestHomeArticleResponse[] responses, TripExtra extra) {
        this.handleResult(responses, extra);
    }

    public void handleResult(DestHomeArticleResponse[] responses, TripExtra extra) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // With refresh true, the batch is appended even when empty. With refresh false, a null or
        // empty result shows exception 9 and leaves the items unchanged.
        if(this.refresh || responses != null && responses.length > 0) {
            if(this.refresh) {
                this.activity.adapter.addItems(Arrays.asList(responses));
            } else {
                // A replacing load swaps out all items and jumps back to the first row.
                this.activity.adapter.setItems(Arrays.asList(responses));
                this.activity.list.scrollToPosition(0);
            }

            // The activity's hasMore comes from the response extra and gates further loads in the
            // scroll listener.
            this.activity.hasMore = extra.hasMore;
        } else {
            this.activity.showException(this.activity.exceptionContainer, 9, null);
        }

        this.activity.loading = false;
    }

    @Override
    public void error(NetworkError error) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        this.activity.loading = false;
        // The retry screen appears only when the list is empty; otherwise the shown items stay and
        // the error message is toasted.
        if(this.activity.adapter.getItemCount() == 0) {
            this.activity.showException(this.activity.exceptionContainer, 7, "刷新重试", new TravelsListRetryClickListener(this), true);
        } else {
            AiTripToast.showCenteredToast(this.activity, error.message);
        }

    }
}
