/*
 * Handles the network reply to deleting the saved route at one page position of the route
 * fragment. A true result collapses that page, removes the brief and resets the page count and the
 * indicator. It shows the empty state when no routes remain and caches the new route count. A
 * false or null result, or a network error, only dismisses the loading dialog and shows a toast.
 */
package com.taobao.route.fragment;

import android.text.Html;

import com.taobao.base.cache.BooleanCallback;
import com.taobao.base.cache.CacheManager;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.ui.widget.loading.LoadingDialog;

import java.util.Locale;

class RouteDeleteCallback implements ResponseCallback {

    final int position;
    private final LoadingDialog loadingDialog;
    private final MyRouteFragment fragment;

    RouteDeleteCallback(MyRouteFragment fragment, LoadingDialog loadingDialog, int position) {
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
        this.position = position;
    }

    @Override
    public void onSuccess(Object o) {
        // Assumes the response payload is a Boolean; a null payload falls through to the failure
        // toast.
        onDeleteResult((Boolean) o);
    }


    public void onDeleteResult(Boolean successOrNot) {
        this.loadingDialog.dismissLoading();
        if (successOrNot != null && successOrNot) {
            fragment.showToast("删除成功");

            fragment.adapter.collapse(position);
            fragment.briefs.remove(position);
            fragment.pageCount = fragment.briefs.size();
            // The indicator shows the current page over the total and resets to page 1. For
            // example, 3 routes left gives 1/3 and none left gives 0/0.
            fragment.indicator.setText(Html.fromHtml(String.format(Locale.CHINA,
                    "<font color='#ffffff'>%d</font><font color='#8F939C'>/%d</font>", fragment.pageCount == 0 ? 0 : 1,
                    fragment.pageCount)));

            if (fragment.pageCount == 0) {
                fragment.showEmpty();
            }

            fragment.adapter.notifyDataSetChanged();

            // Stores the remaining count under the shared route-number key, with no completion
            // callback.
            CacheManager.getDefaultCache().put(MyRouteFragment.routeNumberKey, fragment.pageCount, (BooleanCallback) null);
        } else {
            fragment.showToast("服务异常,删除失败");
        }
    }

    @Override
    public void error(NetworkError networkerror) {

        this.loadingDialog.dismissLoading();
        // Uses the server's message when it has one, otherwise a generic error toast.
        if (networkerror.message != null)
            fragment.showToast(networkerror.message);
        else
            fragment.showToast("未知错误");

    }
}
