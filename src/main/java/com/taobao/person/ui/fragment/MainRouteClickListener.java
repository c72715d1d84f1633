/*
 * Opens the login URL built with "main", using the clicked view's own context rather than a
 * fragment's.
 */
package com.taobao.person.ui.fragment;

import android.view.View;

import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class MainRouteClickListener implements View.OnClickListener {
    final MyFragment$ViewModel viewModel;

    MainRouteClickListener(MyFragment$ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        Navigator.open(v.getContext(), Schemes.loginUrl.buildUrl("main"));
    }
}
