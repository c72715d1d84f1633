/*
 * Click handler for one share cell. It reports the item event to the list adapter, then starts a
 * share for the platform currently bound to the cell.
 */
package com.taobao.common.ui.widget.share;

import android.view.View;

class SharePlatformClickListener implements View.OnClickListener {
    final SharePlatformViewHolder holder;
    final SharePlatformAdapter adapter;

    SharePlatformClickListener(SharePlatformViewHolder holder, SharePlatformAdapter adapter) {
        this.holder = holder;
        this.adapter =adapter;
    }

    @Override
    public void onClick(View v) {
        // Dispatching first lets ShareDialogItemListener dismiss the dialog before the share
        // begins.
        holder.adapter.getAdapter().dispatchItemEvent(holder.position, null);
        // Reads the ShareInfo that ShareDialog stored in the adapter extras under the same key.
        com.alibaba.android.share.model.ShareInfo m_shareinfo = (com.alibaba.android.share.model.ShareInfo) holder.adapter.getExtras().get("shareinfo");
        ShareServiceHolder.getShareService().share(holder.platform.id, m_shareinfo, holder.adapter.context, new ShareFailureCallback(this));
    }
}
