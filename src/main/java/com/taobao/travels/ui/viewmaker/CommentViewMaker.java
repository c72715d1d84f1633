/*
 * Item delegate for comment rows. It inflates the comments layout without attaching it to the
 * parent and hands it to a holder that binds Comment items.
 */
package com.taobao.travels.ui.viewmaker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.common.model.Comment;
import com.taobao.travels.LayoutRes;

import easier.taobao.com.easyadapter.ItemDelegate;
import easier.taobao.com.easyadapter.ItemViewHolder;

public class CommentViewMaker extends ItemDelegate<Comment> {
   @Override
   public ItemViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
      View view = inflater.inflate(LayoutRes.travels_view_comments, parent, false);
      return new CommentViewHolder(this, view);
   }
}
