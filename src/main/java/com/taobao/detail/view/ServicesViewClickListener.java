/*
 * Opens the full service list in a dialog, creating the ServiceDialog on the first click and
 * storing it on the ServicesView so later clicks reuse it with the list captured at that point.
 */
package com.taobao.detail.view;

import android.view.View;

import com.taobao.detail.dialog.ServiceDialog;

import java.util.List;

class ServicesViewClickListener implements View.OnClickListener {
    final ServicesView servicesView;
    final List services;

    ServicesViewClickListener(ServicesView servicesView, List services) {
        this.servicesView = servicesView;
        this.services = services;
    }

    @Override
    public void onClick(View v) {
        if (servicesView.serviceDialog == null) {
            servicesView.serviceDialog = new ServiceDialog(v.getContext(), services);
        }
        servicesView.serviceDialog.show();
    }
}
