/*
 * Opens a fixed page in the common web view screen when the agreement view is clicked, appending
 * the page's url and title as query parameters.
 */
package com.taobao.login.viewmodel;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class AgreementClickListener implements View.OnClickListener {

    final LoginViewModel model;

    AgreementClickListener(LoginViewModel model) {
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        Navigator.open(v.getContext(), Schemes.commonUrl.buildUrl("CommonWebViewActivity") + "?url=https://travel.example/share/serviceProvision&title=服务条款");
    }
}
