package com.taobao.home.viewmaker;

import android.view.View;

import com.taobao.base.util.ClickType;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class BannerItemClickListener implements View.OnClickListener {

    final BannerPagerAdapter adapter;

    BannerItemClickListener(BannerPagerAdapter bannerPagerAdapter) {
        this.adapter = bannerPagerAdapter;
    }

    @Override
    public void onClick(View view) {
        TrackUtil.trackClick("首页头图点击", ClickType.Button);
        // Every banner opens the same web page, whichever was tapped, using the maker's stored
        // context.
        Navigator.open(adapter.maker.context, Schemes.commonUrl.build("CommonWebViewActivity?title=纸蜻蜓&url=https://app.example/share/activity"));
    }
}
