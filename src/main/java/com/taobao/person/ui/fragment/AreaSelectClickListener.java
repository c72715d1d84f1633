/*
 * Opens the destination area page when a view is clicked, launching from the activity of the
 * fragment held by the given DestLoadCallback.
 */
package com.taobao.person.ui.fragment;

import android.view.View;

import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class AreaSelectClickListener implements View.OnClickListener {
    final DestLoadCallback panel;

    AreaSelectClickListener(DestLoadCallback panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        Navigator.open(panel.fragment.getActivity(), Schemes.destinationUrl.buildUrl("area"));
    }

}
