/*
 * Runnable posted to the UI thread that shows a centered toast saying the upload failed on the
 * client side.
 */
package com.taobao.common.oss;

import com.taobao.base.init.GlobalConfig;
import com.taobao.common.ui.widget.toast.AiTripToast;

final class UploadClientErrorToast implements Runnable {

    @Override
    public void run() {
        AiTripToast.showCenteredToast(GlobalConfig.getActivity(), "客户端异常，上传失败");
    }
}
