/*
 * Item delegate for author cards. It inflates the author info layout without attaching it to the
 * parent and wraps it in a holder that binds AuthorInfo items and sets up their click listeners.
 */
package com.taobao.travels.ui.viewmaker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.travels.LayoutRes;
import com.taobao.travels.model.AuthorInfo;

import easier.taobao.com.easyadapter.ItemDelegate;
import easier.taobao.com.easyadapter.ItemViewHolder;

public class AuthorInfoViewMaker extends ItemDelegate<AuthorInfo> {
   @Override
   public ItemViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
      View view = inflater.inflate(LayoutRes.travels_view_author_info, parent, false);
      return new AuthorInfoViewHolder(this, view);
   }
}
