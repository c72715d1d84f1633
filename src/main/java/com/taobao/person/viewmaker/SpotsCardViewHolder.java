/*
 * Card holder for one POI in a want-to-go or a visited list, chosen by the maker's fromWant flag.
 * The constructor binds a SpotsCardViewModel, makes a tap open the details and a long press
 * confirm deletion, and gives the right-center button either the visited toggle or the rate page.
 * bindData copies a PoiResponse into the model and refreshes. toggleVisited and deletePoi each
 * show a loading dialog and send a request; VisitStatusCallback or SpotsDeleteCallback then reads
 * poi and position back from this holder.
 */
package com.taobao.person.viewmaker;

import android.net.Uri;
import android.view.View;

import com.taobao.base.network.HttpClient;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.model.PoiAlreadyGoRequest;
import com.taobao.common.model.PoiWantGoRequest;
import com.taobao.common.viewmodel.SpotsCardViewModel;
import com.taobao.person.PersonResourceIds;
import com.taobao.person.R;
import com.taobao.person.model.PoiResponse;
import com.taobao.pandora.sword.ViewBinder;

import easier.taobao.com.easyadapter.ItemViewHolder;

import mtopsdk.mtop.domain.IMTOPDataObject;

class SpotsCardViewHolder extends ItemViewHolder {

    final SpotsCardViewMaker maker;
    ViewBinder binder = new ViewBinder();
    SpotsCardViewModel viewModel = new SpotsCardViewModel();
    PoiResponse poi;
    /**
     * Adapter position from the last bind; SpotsDeleteCallback removes this index after a
     * successful delete.
     */
    int position;

    public SpotsCardViewHolder(SpotsCardViewMaker maker,
            View itemView) {
        super(maker, itemView);
        this.maker = maker;
        binder.bindView(itemView, viewModel);


        itemView.setOnLongClickListener(new SpotsLongClickListener(this, maker));
        itemView.setOnClickListener(new SpotsItemClickListener(this, maker));

        // fromWant is read only here, so a reused holder keeps the button listener chosen when it
        // was created.
        if (maker.fromWant) {
            binder.getView(R.id.right_center_ll).setOnClickListener(new
                    VisitToggleClickListener(this, maker));
        } else {
            binder.getView(R.id.right_center_ll)
                    .setOnClickListener(new RateClickListener(this, maker));
        }
    }

    @Override
    public void bindData(Object item, int position) {
        this.position = position;
        // For other item types only position is updated; poi and the views keep their previous
        // values.
        if (item instanceof PoiResponse) {
            poi = (PoiResponse) item;

            viewModel.english_name = poi.enName;
            viewModel.score = poi.score + "分";
            viewModel.name = poi.name;
            viewModel.gone_number = poi.visitedCount;
            viewModel.uri = Uri.parse(poi.thumbnailUrl);
            viewModel.rightDownVisibility = View.GONE;
            viewModel.rightCenterVisibility = View.VISIBLE;
            viewModel.rating = poi.score;
            // In the want list the button reflects the visited state. Otherwise it shows the
            // comment icon, and right_center_text is not set in that branch.
            if (maker.fromWant) {
                if (poi.isVisited) {
                    viewModel.right_center_icon =
                            PersonResourceIds.common_iconfont_quguo2;
                    viewModel.right_center_text = "已去过";
                } else {
                    viewModel.right_center_icon =
                            PersonResourceIds.common_iconfont_quguo;
                    viewModel.right_center_text = "去过";
                }
            } else {
                viewModel.right_center_icon = PersonResourceIds.common_iconfont_pinglun;
            }
            binder.refresh();
        }
    }

    /**
     * isVisited is the state before the tap. cnt is -1 when the POI was visited and 1 when it was
     * not, so the request removes or records the visit. VisitStatusCallback gets the same flag and
     * flips poi.isVisited on success. getContext must be a BaseActivity for the cast.
     */
    public void toggleVisited(final boolean isVisited) {
        ((BaseActivity) getContext()).showLoadingDialog();
        PoiAlreadyGoRequest poiAlreadyGoRequest = new PoiAlreadyGoRequest();
        poiAlreadyGoRequest.poiId = poi.id;
        poiAlreadyGoRequest.poiType = poi.type;
        poiAlreadyGoRequest.cityId = poi.cityId;
        poiAlreadyGoRequest.cnt = isVisited ? -1 : 1;
        HttpClient.send(poiAlreadyGoRequest, Boolean.class,
                new VisitStatusCallback(this, isVisited));
    }

    /**
     * Deletes from the want-to-go or visited list according to fromWant. Both requests name the POI
     * and its city, with cnt -1.
     */
    public void deletePoi() {
        ((BaseActivity) getContext()).showLoadingDialog();
        IMTOPDataObject mtopDataObject;
        if (maker.fromWant) {
            PoiWantGoRequest poiWantGoRequest = new PoiWantGoRequest();
            poiWantGoRequest.poiId = poi.id;
            poiWantGoRequest.poiType = poi.type;
            poiWantGoRequest.cityId = poi.cityId;
            poiWantGoRequest.cnt = -1;
            mtopDataObject = poiWantGoRequest;
        } else {
            PoiAlreadyGoRequest poiAlreadyGoRequest = new PoiAlreadyGoRequest();
            poiAlreadyGoRequest.poiId = poi.id;
            poiAlreadyGoRequest.poiType = poi.type;
            poiAlreadyGoRequest.cityId = poi.cityId;
            poiAlreadyGoRequest.cnt = -1;
            mtopDataObject = poiAlreadyGoRequest;
        }
        // SpotsDeleteCallback hides the loading dialog and, on a true reply, removes this holder's
        // position from the adapter.
        HttpClient.send(mtopDataObject, Boolean.class, new
                SpotsDeleteCallback(this));
    }
}
