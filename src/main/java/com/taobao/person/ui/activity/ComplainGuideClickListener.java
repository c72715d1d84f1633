/*
 * Opens a guide page in the common web view screen. It builds the route from Schemes.commonUrl and
 * appends the page address and title as query parameters for Navigator.
 */
package com.taobao.person.ui.activity;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class ComplainGuideClickListener implements View.OnClickListener{
    final ComplainActivity activity;
    ComplainGuideClickListener(ComplainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        // The context comes from the clicked view rather than from a stored activity.
        Navigator.open(v.getContext(), Schemes.commonUrl.buildUrl("CommonWebViewActivity") +
                "?url=https://app.example/share/infoToutGuide&title=信息侵权投诉指引");
    }
}
