/*
 * On an author name tap, behaves like the header image tap: if the bound author has a URL, it
 * opens that URL in the common web view titled with the author's name.
 */
package com.taobao.travels.ui.viewmaker;

import android.net.Uri;
import android.view.View;

import com.taobao.base.util.StringUtil;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class NameClickListener implements View.OnClickListener {
   final AuthorInfoViewHolder holder;
   final AuthorInfoViewMaker viewMaker;

   NameClickListener(AuthorInfoViewHolder holder, AuthorInfoViewMaker viewMaker) {
      this.holder = holder;
      this.viewMaker = viewMaker;
   }

   @Override
   public void onClick(View v) {
      if (StringUtil.isNotEmpty(holder.authorInfo.url)) {
         // Encoding keeps any &, = or ? in the URL or name from splitting the outer query into
         // extra parameters.
         String url = Uri.encode(holder.authorInfo.url);
         String title = Uri.encode(holder.authorInfo.name);
         Navigator.open(holder.getContext(), Schemes.commonUrl.buildUrl("CommonWebViewActivity?url=" + url + "&title=" + title));
      }
   }
}
