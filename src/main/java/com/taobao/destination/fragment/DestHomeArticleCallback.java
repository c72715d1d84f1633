/*
 * Receives the travel-notes result and fills the fragment's note list adapter with it. Errors are
 * handled by the ToastErrorCallback base class.
 */
package com.taobao.destination.fragment;

import com.taobao.base.network.ToastErrorCallback;
import com.taobao.destination.model.dest.DestHomeArticleResponse;

import java.util.Arrays;

/**
 * 游记获取返回结果
 */
class DestHomeArticleCallback extends ToastErrorCallback<DestHomeArticleResponse[]> {
    final DestFragment fragment;

    DestHomeArticleCallback(DestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(DestHomeArticleResponse[] destHomeArticleResponses) {
        handleArticles(destHomeArticleResponses);
    }

    /**
     * 游记获取成功
     * @param articles
     */
    public void handleArticles(DestHomeArticleResponse[] articles) {
        // Arrays.asList wraps the array without copying it and throws on a null array, so the
        // response must be non-null.
        fragment.viewModel.noteListAdapter.setItems(Arrays.asList(articles));
    }
}
