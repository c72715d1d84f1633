/*
 * Click handler for the forced-update dialog's positive button. It keeps the callback, context and
 * response, and on click asks the callback to start the service with ACTION_DOWNLOAD_INSTALL.
 */
package com.taobao.update.core.impl;

import android.content.Context;
import android.view.View;

import com.alibaba.android.update.h;
import com.taobao.update.core.impl.model.ResponseData;

class ForceUpdateClickListener implements View.OnClickListener {

    final UpdateCallback owner;
    final Context context;
    final ResponseData data; 

    ForceUpdateClickListener(UpdateCallback owner, Context context, ResponseData data) {
        this.owner = owner;
        this.context = context;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        owner.startUpdateService(this.context, h.ACTION_DOWNLOAD_INSTALL.toString(), data);
    }
}
