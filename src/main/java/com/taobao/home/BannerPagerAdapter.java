/*
 * Supplies a pager with three pages, each inflated from the banner item layout and showing an
 * image whose URI comes from the activity's landavex_doge string resource. The page object is the
 * view itself: instantiateItem adds the view to the container and returns it, isViewFromObject
 * compares by identity, and destroyItem removes that same view.
 */
package com.taobao.home;

import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.anyimageview.AnyImageView;
import com.pnf.dex2jar0;

class BannerPagerAdapter extends PagerAdapter {
    final MainActivity activity;

    BannerPagerAdapter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // attachToRoot is false and the view is added explicitly below, because passing true would
        // make inflate return the container instead of the page view.
        View view = LayoutInflater.from(container.getContext())
                .inflate(HomeResources.home_banner_item, container, false);
        ((AnyImageView) view.findViewById(R.id.home_banner_img))
                .setImageURI(Uri.parse(activity.getResources().getString(HomeStrings.landavex_doge)));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
