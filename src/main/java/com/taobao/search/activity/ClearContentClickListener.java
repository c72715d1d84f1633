/*
 * Click handler that empties the search text kept in the activity's view model by setting its
 * content to an empty string.
 */
package com.taobao.search.activity;

import android.view.View;

import com.pnf.dex2jar0;

class ClearContentClickListener implements View.OnClickListener {
    final SearchBaseActivity activity;

    ClearContentClickListener(SearchBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.setFlag(dex2jar0.isFlagged() ? 1 : 0);
        activity.viewModel.content = "";
    }
}
