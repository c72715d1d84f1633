/*
 * Pager adapter for the header's image banner: setBanners replaces the list and notifies the
 * pager, and each page is a freshly inflated banner view showing that banner's imgUrl.
 */
package com.taobao.home.viewmaker;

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

class BannerPagerAdapter extends PagerAdapter {

    final HeaderViewMaker maker;

    private List<BannerListItem> banners = new ArrayList<>();

    BannerPagerAdapter(HeaderViewMaker headerViewMaker) {
        this.maker = headerViewMaker;
    }

    /**
     * items must not be null, since addAll would throw.
     */
    public void setBanners(List<BannerListItem> items) {
        banners.clear();
        banners.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are plain views, so the view returned by instantiateItem is itself the page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(HomeResources.home_banner_item, container, false);
        AnyImageView image = (AnyImageView) view.findViewById(R.id.home_banner_img);
        image.setImageURI(Uri.parse(banners.get(position).imgUrl));
        // The pager relies on instantiateItem adding the view and destroyItem removing it.
        container.addView(view);
        // Every page gets a listener built from this adapter, which opens the same web page
        // whichever banner was tapped.
        view.setOnClickListener(new BannerItemClickListener(this));
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
