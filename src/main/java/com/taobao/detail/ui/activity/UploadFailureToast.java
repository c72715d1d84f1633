/*
 * Shows a toast naming a file whose upload failed, using the activity held by the upload task. The
 * task posts it to the UI thread from its background work.
 */
package com.taobao.detail.ui.activity;

import com.taobao.common.ui.widget.toast.AiTripToast;

class UploadFailureToast implements Runnable {

    final ImageUploadTask task;
    final String fileName;

    UploadFailureToast(ImageUploadTask task, String fileName) {
        this.task = task;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        AiTripToast.showToast(task.activity, fileName + "上传失败");
    }

}
