/*
 * Network callback for creating a custom route. A non-null Long id goes to the activity's success
 * handler; a null id or a network error dismisses the loading dialog and shows a toast.
 */
package com.taobao.route.activity;

import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.enums.ErrorMessageTexts;

 class CustomRouteDetailCreateCallback implements ResponseCallback {
     CustomRouteDetailCreateCallback(CustomRouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        // The response must be a Long or null; any other type throws ClassCastException at this
        // cast.
        handleCreateResult((Long) o);
    }

    @Override
    public void error(NetworkError randomButImportantId) {
        activity.loadingDialog.dismiss();
        // Uses a generic message when the error or its detail message is null; otherwise the
        // detail is mapped through ErrorMessageTexts.
        if (randomButImportantId == null || randomButImportantId.detailMessage == null) {
            activity.showToast("未知错误");
        } else {
            activity.showToast(ErrorMessageTexts.getErrorText(randomButImportantId.detailMessage));
        }
    }

    public void handleCreateResult(Long routeId) {
        if (routeId != null) {
            activity.onCreateCustomRouteSuccess(routeId);
        } else {
            activity.loadingDialog.dismiss();
            activity.showToast("服务器异常");
        }
    }

    final CustomRouteDetailActivity activity;
}
