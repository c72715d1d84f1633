/*
 * Pager item delegate for guide pages. Each page inflates i_guide_page without attaching it to the
 * parent and wraps it in a UserGuideViewHolder, which binds and animates it.
 */
package com.taobao.aitrip.guide;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taobao.aitrip.R;
import com.taobao.aitrip.model.UserGuide;

import easier.taobao.com.easyadapter.PagerItemDelegate;
import easier.taobao.com.easyadapter.PagerViewHolder;

public class UserGuideAdapter extends PagerItemDelegate<UserGuide> {

    @Override
    public PagerViewHolder createViewHolder(ViewGroup parent,
            LayoutInflater inflater) {
        return new UserGuideViewHolder(this, inflater.inflate(R.layout.i_guide_page, parent, false));
    }

}
