/*
 * Handles clicks on the load-more row. A click acts only while the row shows an error: it switches
 * the row to loading and calls the RecyclerView's load-more listener, if one is set.
 */
package com.alibaba.android.easyrecyclerview.adapter;

import android.view.View;

import com.alibaba.android.easyrecyclerview.view.EasyMoreProgressViewWrapper;

class LoadMoreClickListener implements View.OnClickListener {
    final HeaderFooterAdapter outerAdapter;
    final EasyMoreProgressViewWrapper progressView;

    LoadMoreClickListener(HeaderFooterAdapter outerAdapter, EasyMoreProgressViewWrapper progressView) {
        this.outerAdapter = outerAdapter;
        this.progressView = progressView;
    }

    @Override
    public void onClick(View v) {
        if(progressView.isShowError()){
            progressView.showLoading();
            // The listener is read through the adapter's recyclerView field, so setRecyclerView
            // must have run first.
            if (outerAdapter.recyclerView.getOnLoadMoreListener() != null)
                outerAdapter.recyclerView.getOnLoadMoreListener().onLoadMore();
        }
    }
}
