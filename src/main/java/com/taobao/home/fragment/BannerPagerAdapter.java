/*
 * Feeds the image banner pager. setBanners replaces the held list and signals the pager, and the
 * pager then asks for one inflated page per entry, each showing that entry's image and opening the
 * banner page when tapped.
 */
package com.taobao.home.fragment;

import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.anyimageview.AnyImageView;
import com.taobao.home.HomeResources;
import com.taobao.home.R;
import com.taobao.home.model.BannerListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner item adapter
 */
class BannerPagerAdapter extends PagerAdapter {

  private List<BannerListItem> banners = new ArrayList<>();
  final HomeFragment fragment;

  BannerPagerAdapter(HomeFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Copies the given items into its own list, so later changes to the caller's list do not reach
   * the pager; a null argument throws from addAll.
   */
  public void setBanners(List<BannerListItem> list) {
    banners.clear();
    banners.addAll(list);
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return banners.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // Each page is keyed by its own view, because instantiateItem returns the inflated view
    // itself, so an identity check is enough.
    return view == object;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    View view = LayoutInflater.from(container.getContext()).
            inflate(HomeResources.home_banner_item, container, false);
    AnyImageView img = (AnyImageView) view.findViewById(R.id.home_banner_img);
    img.setImageURI(Uri.parse(banners.get(position).imgUrl));
    // The adapter must add the page to the container itself; destroyItem removes the same view
    // when the pager drops that position.
    container.addView(view);
    view.setOnClickListener(new BannerClickListener(this));
    return view;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }
}
