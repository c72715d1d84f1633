/*
 * Dialog that lists plan comparison rows. The constructor builds the dialog from its layout and
 * registers a window configurer. When that configurer runs with a window, setupList fills the
 * RecyclerView with the items.
 */
package com.taobao.route.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;

import com.taobao.common.ui.widget.dialog.CustomDialog;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.pojo.ComparePlanDisplayItem;

import java.util.List;

public class CompareDialog extends CustomDialog {

    private Context context;
    private List<ComparePlanDisplayItem> items;
    
    public CompareDialog(@NonNull Context context, @NonNull List<ComparePlanDisplayItem> items) {
        this.context = context;
        createDialog(context, RouteLayout.route_dialog_compare_plan);
        this.items = items;
        // Items are stored before the configurer is registered, so setupList has them when it
        // runs.
        setWindowConfigurer(new CompareDialogListener(this));
    }

    void setupList(Window window) {
        // The dialog layout must contain a RecyclerView with this id.
        RecyclerView list = (RecyclerView) window.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new CompareAdapter(this, context, items));
    }

}
