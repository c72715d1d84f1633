/*
 * Connects a prepared adapter to the dialog's RecyclerView when the window is configured, stacking
 * the rows with a vertical LinearLayoutManager.
 */
package com.taobao.detail.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;

import com.taobao.common.ui.widget.dialog.WindowConfigurer;
import com.taobao.detail.R;

import easier.taobao.com.easyadapter.EasyAdapter;

class ServiceDialogInitializer implements WindowConfigurer {
    final ServiceDialog dialog;
    final EasyAdapter adapter;

    ServiceDialogInitializer(ServiceDialog dialog, EasyAdapter adapter) {
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public void configure(Window window) {
        // The window's content must already contain a RecyclerView with id services_hotel_list for
        // this lookup and cast to succeed.
        RecyclerView recyclerView = (RecyclerView) window.findViewById(R.id.services_hotel_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(window.getContext()));
        recyclerView.setAdapter(adapter);
    }
}
