/*
 * Builds a dialog that lists service strings. Each string is rendered by a ServiceViewModel
 * obtained through ServiceViewModelFactory. The adapter is filled before the dialog is created and
 * is then handed to ServiceDialogInitializer, which attaches it to the list in the dialog window.
 */
package com.taobao.detail.dialog;

import android.content.Context;

import com.taobao.common.ui.viewmaker.adaptor.ViewMakers;
import com.taobao.common.ui.widget.dialog.CustomDialog;
import com.taobao.common.viewmodel.AdaptorViewModel;
import com.taobao.detail.DetailLayoutIds;

import easier.taobao.com.easyadapter.EasyAdapter;

import java.util.List;

public class ServiceDialog extends CustomDialog {
    public ServiceDialog(Context context, List<String> services) {
        super();
        final EasyAdapter adapter = new EasyAdapter(ViewMakers.createListFactory(new ServiceViewModelFactory(this)));
        adapter.setItems(services);

        createDialog(context, DetailLayoutIds.detail_hotel_service);
        this.setWindowConfigurer(new ServiceDialogInitializer(this, adapter));
    }

    static class ServiceViewModel extends AdaptorViewModel<String> {
        public CharSequence icon;
        public CharSequence name;

        // Each entry is "icon,name"
        @Override
        public void render(String data, int position) {
            // Each entry needs text on both sides of its first comma. For example, "wifi,Free
            // Wi-Fi" gives icon "wifi" and name "Free Wi-Fi", and anything after a second comma is
            // dropped.
            String[] parts = data.split(",");
            icon = parts[0];
            name = parts[1];
        }

        @Override
        public int defaultLayoutId() {
            return DetailLayoutIds.detail_hotel_service_item;
        }
    }
}
