/*
 * Holds the view values for one two-city child row. The @Bind annotations tie each public field to
 * a view id and a setter, and the holder's ViewBinder applies them when it refreshes. The
 * constructor wires the open and delete listeners for both cells and starts both delete controls
 * hidden. Both delete listeners call delete, which builds a confirm dialog whose button runs
 * DeleteConfirmListener for the chosen cell.
 */
package com.taobao.person.viewmaker;

import android.net.Uri;
import android.view.View;

import com.taobao.common.ui.widget.dialog.DialogBuilder;
import com.taobao.common.ui.widget.dialog.DialogFactory;
import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.annotation.Bind;

public class MyDestChildViewMaker$MyDestChildViewHolder$ViewModel implements BInterface {
    @Bind(viewName = "left_item", setMethod = "setOnClickListener")
    public View.OnClickListener listenerLeft;
    @Bind(viewName = "right_item", setMethod = "setOnClickListener")
    public View.OnClickListener listenerRight;
    @Bind(viewName = "delete_rl1", setMethod = "setOnClickListener")
    public View.OnClickListener delete1Listener;
    @Bind(viewName = "delete_rl2", setMethod = "setOnClickListener")
    public View.OnClickListener delete2Listener;
    @Bind(viewName = "left_item", setMethod = "setVisibility")
    public int left_visibility;
    @Bind(viewName = "right_item", setMethod = "setVisibility")
    public int right_visibility;
    @Bind(viewName = "dest_img1", setMethod = "setImageURI")
    public Uri img1Uri;
    String dest_ch_name1;
    String have_count1;
    @Bind(viewName = "dest_img2", setMethod = "setImageURI")
    public Uri img2Uri;
    String dest_ch_name2;
    String have_count2;
    @Bind(viewName = "delete_rl1", setMethod = "setVisibility")
    public int delete_rl1_visibility;
    @Bind(viewName = "delete_rl2", setMethod = "setVisibility")
    public int delete_rl2_visibility;

    @Override
    public int defaultLayoutId() {
        // Returns 0; the layout comes from the item view that the holder inflates and binds.
        return 0;
    }

    final MyDestChildViewMaker$MyDestChildViewHolder holder;

    public MyDestChildViewMaker$MyDestChildViewHolder$ViewModel(
            MyDestChildViewMaker$MyDestChildViewHolder holder) {
        this.holder = holder;
        // Starts hidden so that rows begin outside edit mode; bindData shows both delete controls
        // only when the maker's "isEdit" extra is true.
        this.delete_rl2_visibility = View.GONE;
        this.listenerRight = new RightPoiClickListener(
                this);
        this.listenerLeft = new LeftPoiClickListener(
                this);
        this.delete1Listener = new DeleteLeftClickListener(
                this);
        this.delete2Listener =
                new DeleteRightClickListener(this);
        this.delete_rl1_visibility = View.GONE;
    }

    /**
     * position is the myAreaItems index, 0 for left and 1 for right. The dialog is handed to its
     * own button listener so that the network callback can dismiss it later.
     */
    public void delete(final int position) {
        final DialogBuilder dialog = DialogFactory.dialogBuilder();
        dialog.setTexts(holder.maker.context, null, "该城市下含有景点信息，确定删除吗？")
                .setNegativeButton(new DeleteConfirmListener(this, position, dialog));
    }
}
