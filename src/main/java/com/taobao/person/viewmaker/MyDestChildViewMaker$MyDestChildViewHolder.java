/*
 * Row holder for a child item that shows two cities side by side. The constructor creates a
 * ViewModel and binds it to the item view once. Each child bindData copies a TwoMyAreaItem into
 * that model, records the group and child positions and ends with binder.refresh to push the
 * values to the views. The click listeners read item when tapped, so it must be set before any
 * tap.
 */
package com.taobao.person.viewmaker;

import android.net.Uri;
import android.view.View;

import com.taobao.base.util.StringUtil;
import com.taobao.person.model.MyAreaItem;
import com.taobao.person.model.TwoMyAreaItem;
import com.taobao.pandora.sword.ViewBinder;

import easier.taobao.com.easyadapter.ExpandableViewHolder;

class MyDestChildViewMaker$MyDestChildViewHolder extends
        ExpandableViewHolder {

    final MyDestChildViewMaker maker;
    public ViewBinder binder;
    public MyDestChildViewMaker$MyDestChildViewHolder$ViewModel viewModel;
    /**
     * Kept for DeleteResultCallback, which passes both positions to the adapter after a successful
     * delete.
     */
    public int groupPosition;
    public int childPosition;
    TwoMyAreaItem item;

    public MyDestChildViewMaker$MyDestChildViewHolder(
            MyDestChildViewMaker maker, View itemView) {
        super(maker, itemView);
        this.maker = maker;
        binder = new ViewBinder();
        viewModel = new
                MyDestChildViewMaker$MyDestChildViewHolder$ViewModel(this);
        binder.bindView(itemView, viewModel);
    }

    /**
     * Group-row binding does nothing here; this holder serves child rows through the overload
     * below.
     */
    @Override
    public void bindData(Object itemData, int groupPosition, boolean
            expanded) {

    }

    @Override
    public void bindData(Object itemDataObj, int groupPosition, int
            childPosition) {
        TwoMyAreaItem itemData = (TwoMyAreaItem) itemDataObj;
        // A null item returns before any field changes, so the row keeps its previous item and
        // view values.
        if (itemData == null) {
            return;
        }
        this.item = itemData;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;

        // The first slot is read without a null check, so every item needs a left city; only the
        // second slot may be null.
        MyAreaItem myAreaItem = itemData.myAreaItems[0];
        viewModel.have_count1 = (myAreaItem.destCount + "个想去的景点");
        // A non-empty English name goes on a second line, e.g. name 东京 with enName Tokyo gives
        // 东京\nTokyo.
        String enName = StringUtil.isEmpty(myAreaItem.enName) ? ""
                : ("\n" + myAreaItem.enName);
        viewModel.dest_ch_name1 = (myAreaItem.name + enName);
        viewModel.img1Uri = Uri.parse(myAreaItem.thumbnailUrl);

        myAreaItem = itemData.myAreaItems[1];
        if (myAreaItem != null) {
            viewModel.right_visibility = View.VISIBLE;
            viewModel.have_count2 = myAreaItem.destCount + "个想去的景点";
            String enName2 = StringUtil.isEmpty(myAreaItem.enName) ? "" :
                    "\n" + myAreaItem.enName;
            viewModel.dest_ch_name2 = myAreaItem.name + enName2;
            viewModel.img2Uri = Uri.parse(myAreaItem.thumbnailUrl);
        } else {
            // INVISIBLE rather than GONE keeps the right cell's space in the layout.
            viewModel.right_visibility = View.INVISIBLE;
        }

        Boolean isEdit = (Boolean) maker.getExtras()
                .get("isEdit");
        // If the extra is absent, the delete controls keep the visibility from the last bind,
        // which starts as GONE.
        if (isEdit != null) {
            if (isEdit) {
                viewModel.delete_rl1_visibility = View.VISIBLE;
                viewModel.delete_rl2_visibility = View.VISIBLE;
            } else {
                viewModel.delete_rl1_visibility = View.GONE;
                viewModel.delete_rl2_visibility = View.GONE;
            }
        }
        binder.refresh();
    }
}
