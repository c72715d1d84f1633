/*
 * Opens the destination area page from the activity of the callback's controller when the
 * exception view shown for an empty successful response is clicked.
 */
package com.taobao.person.ui.fragment;

import android.view.View;

import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class EmptyDestAreaClickListener2 implements View.OnClickListener {
    final DestListCallback callback;

    EmptyDestAreaClickListener2(DestListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        Navigator.open(callback.controller.getActivity(), Schemes.destinationUrl.buildUrl("area"));
    }

}
