/*
 * Binds a TravelsResponse to a travels list item through a ViewBinder and a
 * TravelsViewMaker.ViewModel. The holder copies response fields into the view model and then
 * refreshes the binder. The avatar view is hidden once at construction. A click opens the detail
 * page through TravelsClickListener, which reads the stored response.
 */
package com.taobao.common.ui.viewmaker;

import android.net.Uri;
import android.view.View;

import com.taobao.common.R;
import com.taobao.common.model.TravelsResponse;
import com.taobao.pandora.sword.ViewBinder;

import easier.taobao.com.easyadapter.ItemViewHolder;

class TravelsViewHolder extends ItemViewHolder {
    final TravelsViewMaker maker;
    private ViewBinder binder;
    private TravelsViewMaker.ViewModel viewModel;
    /**
     * Null until the first bind with a TravelsResponse; the click listener reads it.
     */
    TravelsResponse response;

    public TravelsViewHolder(TravelsViewMaker maker, View view) {
        super(maker, view);
        this.maker = maker;
        this.viewModel = new TravelsViewMaker.ViewModel(maker);
        binder = new ViewBinder();
        binder.bindView(view, viewModel);
        //目前还不显示这个
        binder.getView(R.id.travles_avatar).setVisibility(View.GONE);
        // Attached once per holder; it uses whatever response was bound last.
        view.setOnClickListener(new TravelsClickListener(this, maker));
    }

    @Override
    public void bindData(Object data, int position) {
        // Any other data type leaves the previous fields and views unchanged.
        if (data instanceof TravelsResponse) {
            response = (TravelsResponse) data;
            //更改viewModel属性，然后手动dataChanged
            viewModel.headUri = Uri.parse(response.mainImageUrl);
            viewModel.itemUri = Uri.parse(response.mainImageUrl);
            viewModel.travles_view_count = response.viewCount;
            viewModel.travles_content = response.summary;
            viewModel.travles_title = response.title;
            viewModel.travles_user = response.authorName;
            viewModel.travles_zan = response.likeCount;
            binder.refresh();
        }
    }
}
