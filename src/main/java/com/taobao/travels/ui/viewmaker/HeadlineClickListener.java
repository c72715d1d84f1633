/*
 * On a source icon tap, opens a fixed page in the common web view. This happens only when the
 * bound author's source site equals one fixed name; any other source does nothing.
 */
package com.taobao.travels.ui.viewmaker;

import android.net.Uri;
import android.view.View;

import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class HeadlineClickListener implements View.OnClickListener {
   final AuthorInfoViewHolder holder;
   final AuthorInfoViewMaker viewMaker;

   HeadlineClickListener(AuthorInfoViewHolder holder, AuthorInfoViewMaker viewMaker) {
      this.holder = holder;
      this.viewMaker = viewMaker;
   }

   @Override
   public void onClick(View v) {
      if ("淘宝头条".equals(holder.authorInfo.sourceSite)) {
         String url = "https://h5.m.taobao.com/headlines/hlHomepage.html?scm=20140626.7809071.1998741227.d4920770";
         // The page URL carries its own query string, so it is encoded to keep its parameters from
         // merging with the outer url and title parameters.
         url = Uri.encode(url);
         String title = "淘宝头条";
         Navigator.open(holder.getContext(), Schemes.commonUrl.buildUrl("CommonWebViewActivity?url=" + url + "&title=" + title));
      }
   }
}
