/*
 * Click handler attached as the optional-update dialog's negative button. On click it passes
 * ACTION_DOWNLOAD_INSTALL and the stored response to UpdateCallback.startUpdateService, exactly as
 * the forced listener does.
 */
package com.taobao.update.core.impl;

import android.content.Context;
import android.view.View;

import com.alibaba.android.update.h;
import com.taobao.update.core.impl.model.ResponseData;

class OptionalUpdateClickListener implements View.OnClickListener {

    final UpdateCallback owner;
    final Context context;
    final ResponseData data;

    OptionalUpdateClickListener(UpdateCallback owner, Context context, ResponseData data) {
        this.owner = owner;
        this.context = context;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        owner.startUpdateService(this.context, h.ACTION_DOWNLOAD_INSTALL.toString(), data);
    }
}
