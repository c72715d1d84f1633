/*
 * Binds a spot to a card through a view model: bindData copies the item's fields into the model
 * and refreshes the binder, and updateCollectState restyles the want-go icon. toggleWantGo sends a
 * request whose callback updates the spot and calls updateCollectState again. Clicking the card
 * opens its detail page, and clicking the collect control starts the toggle.
 */
package com.taobao.travels.ui.viewmaker;

import android.net.Uri;
import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.base.network.HttpClient;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.model.PoiWantGoRequest;
import com.taobao.common.ui.view.EasyRatingBar;
import com.taobao.common.viewmodel.SpotsCardViewModel;
import com.taobao.pandora.sword.ViewBinder;
import com.taobao.travels.ColorIds;
import com.taobao.travels.R;
import com.taobao.travels.ResourceIds;
import com.taobao.travels.model.PoiItem;

import easier.taobao.com.easyadapter.ExpandableViewHolder;

public class SpotsCardViewHolder extends ExpandableViewHolder {
    public ViewBinder binder = new ViewBinder();
    public SpotsCardViewModel viewModel = new SpotsCardViewModel();
    final SpotsCardAdapter adapter;
    public PoiItem spot;
    public EasyRatingBar ratingBar;

    public SpotsCardViewHolder(SpotsCardAdapter spotsCardAdapter, View view) {
        super(spotsCardAdapter, view);
        this.adapter = spotsCardAdapter;

        // The binder is tied to this view model once; later changes to the model only show after
        // binder.refresh().
        binder.bindView(view, viewModel);
        ratingBar = (EasyRatingBar) view.findViewById(R.id.rating);

        viewModel.collectListener = new WantGoClickListener(this, spotsCardAdapter);
        // 0 equals View.VISIBLE, so the collect control is shown while the lower-right element is
        // hidden.
        viewModel.collectVisibility = 0;
        viewModel.rightDownVisibility = View.GONE;
        view.setOnClickListener(new DetailClickListener(this, spotsCardAdapter));
        binder.refresh();
    }

    public void updateCollectState(){
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Filled icon in the primary colour when the spot is wanted, outline icon in grey
        // otherwise.
        if (spot.isWantVisit) {
            viewModel.collect = adapter.resources.getString(ResourceIds.common_iconfont_xiangqufill);
            viewModel.collectColor = adapter.resources.getColor(ColorIds.common_primary_color_c08B8F7);
        } else {
            viewModel.collect = adapter.resources.getString(ResourceIds.common_iconfont_xiangqu);
            viewModel.collectColor = adapter.resources.getColor(ColorIds.common_grey_400_cBDBDBD);
        }
        binder.refresh();
    }

    @Override
    public void bindData(Object o, int groupPosition, int childPosition) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (o instanceof PoiItem) {
            spot = (PoiItem) o;
            viewModel.english_name = spot.enName;
            viewModel.gone_number = spot.vistedCount + "";
            viewModel.name = spot.name;
            viewModel.score = spot.score;
            // Null or blank scores rate as 0; "4.5" gives 4.5f, while other non-numeric text makes
            // parseFloat throw.
            viewModel.rating = spot.score == null || spot.score.trim().isEmpty() ? 0f : Float.parseFloat(spot.score);
            viewModel.uri = Uri.parse(spot.thumbnailUrl);

            updateCollectState();
            binder.refresh();
        }
    }

    @Override
    public void bindData(Object o, int groupPosition, boolean selected) {

    }

    public void toggleWantGo(){
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        ((BaseActivity) getContext()).showLoadingDialog();
        PoiWantGoRequest poiWantGoRequest = new PoiWantGoRequest();
        poiWantGoRequest.poiId = spot.id;
        poiWantGoRequest.poiType = spot.type;
        poiWantGoRequest.cityId = spot.cityId;
        // -1 withdraws an existing want-go mark and 1 adds one; the callback reads cnt back to
        // decide the spot's new state.
        poiWantGoRequest.cnt = spot.isWantVisit ? -1 : 1;
        HttpClient.send(poiWantGoRequest, Boolean.class, new WantGoCallback(this, poiWantGoRequest));
    }
}
