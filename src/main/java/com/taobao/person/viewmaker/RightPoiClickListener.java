/*
 * Opens MyDestPoiActivity for the right city of a child row, passing its id, its name and the
 * maker's fromWant flag.
 */
package com.taobao.person.viewmaker;

import android.view.View;

import com.taobao.person.model.MyAreaItem;
import com.taobao.person.ui.activity.MyDestPoiActivity;

class RightPoiClickListener implements View.OnClickListener {

    final MyDestChildViewMaker$MyDestChildViewHolder$ViewModel viewModel;

    RightPoiClickListener(MyDestChildViewMaker$MyDestChildViewHolder$ViewModel
        vm) {
        viewModel = vm;
    }

    @Override
    public void onClick(View v) {
        // Index 1 mirrors LeftPoiClickListener's index 0; the item comes from the last bind at
        // click time.
        MyAreaItem areaItem = viewModel.holder.item.myAreaItems[1];
        MyDestPoiActivity.start(viewModel.holder.maker.context, areaItem.id,
                areaItem.name, viewModel.holder.maker.fromWant);
    }
}
