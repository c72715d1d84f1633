/*
 * Binds an author card with summary and description text, the author's name, a header image and an
 * optional source-site icon. The header image falls back to the source site's image when the
 * author has none. The source icon is hidden when that URL is empty. The bound AuthorInfo is kept
 * in a field so the three click listeners set up in the constructor can read its URL, name and
 * source site at tap time.
 */
package com.taobao.travels.ui.viewmaker;

import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taobao.base.util.StringUtil;
import com.taobao.common.ui.view.NotAnyImageView;
import com.taobao.travels.R;
import com.taobao.travels.model.AuthorInfo;

import easier.taobao.com.easyadapter.ItemViewHolder;

class AuthorInfoViewHolder extends ItemViewHolder {
   public NotAnyImageView sourceIcon;
   public NotAnyImageView headerImage;
   public TextView briefView;
   public TextView detailView;
   public TextView nameView;
   public RelativeLayout titleLayout;
   /**
    * Replaced on every bind; listeners read it when tapped, so they see the data of the row
    * currently shown.
    */
   public AuthorInfo authorInfo;

   final AuthorInfoViewMaker viewMaker;

   public AuthorInfoViewHolder(AuthorInfoViewMaker maker, View itemView) {
      super(maker, itemView);
      this.viewMaker = maker;
      sourceIcon = (NotAnyImageView) itemView.findViewById(R.id.source_icon);
      headerImage = (NotAnyImageView) itemView.findViewById(R.id.header);
      briefView = (TextView) itemView.findViewById(R.id.brief);
      detailView = (TextView) itemView.findViewById(R.id.detail);
      nameView = (TextView) itemView.findViewById(R.id.name);
      titleLayout = (RelativeLayout) itemView.findViewById(R.id.title);
      // Each tappable view gets its own listener: the source icon opens a fixed page for one
      // source site only, while the header and name open the author's URL.
      sourceIcon.setOnClickListener(new HeadlineClickListener(this, maker));
      headerImage.setOnClickListener(new HeaderClickListener(this, maker));
      nameView.setOnClickListener(new NameClickListener(this, maker));
   }

   @Override
   public void bindData(Object dataObj, int position) {
        AuthorInfo data = (AuthorInfo) dataObj;
      this.authorInfo = data;
      briefView.setText(data.summary);
      detailView.setText(data.descript);
      // fall back to the source site's icon when the author has none
      if (StringUtil.isEmpty(data.authorIconImageUrl)) {
         // This writes back into the bound item, so later binds of the same object find the
         // fallback URL already in place.
         data.authorIconImageUrl = data.sourceSiteImageUrl;
      }
      // Uri.parse rejects null, so the header image is cleared when neither image URL is set.
      headerImage.setImageURI(StringUtil.isEmpty(data.authorIconImageUrl) ? null : Uri.parse(data.authorIconImageUrl));
      nameView.setText(data.name);

      // With an empty source URL the icon is set to GONE, so it takes no space in the layout.
      if (!StringUtil.isEmpty(data.sourceSiteImageUrl)) {
         sourceIcon.setVisibility(View.VISIBLE);
         sourceIcon.setImageURI(Uri.parse(data.sourceSiteImageUrl));
      } else {
         sourceIcon.setVisibility(View.GONE);
      }
   }
}
