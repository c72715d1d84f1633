/*
 * Shows a title, an optional subtitle and a vertical list of strings for picking one. The
 * constructor builds the dialog from a layout and stores the content, then registers a
 * SingleSelectDialogCallback whose configure call fills the window through populateWindow. The
 * negative button is wrapped so that a click always dismisses the dialog after the caller's
 * listener runs.
 */
package com.taobao.route.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.taobao.common.ui.widget.dialog.CustomDialog;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;

import java.util.List;

public class SingleSelectDialog extends CustomDialog {

    private List<String> items;
    private String title2;
    private String subTitle;
    private Context context;

    public SingleSelectDialog(@NonNull Context context,
                              @NonNull List<String> items,
                              @NonNull String title2,
                              @Nullable String subTitle) {

        // The context is kept because populateWindow needs it later for the layout manager and the
        // adapter.
        this.context = context;
        this.createDialog(context, RouteLayout.route_dialog_optimize_single);
        this.items = items;
        this.title2 = title2;
        this.subTitle = subTitle;
        // The configurer is registered last, so items, title2 and subTitle are already set before
        // populateWindow can read them.
        this.setWindowConfigurer(new SingleSelectDialogCallback(this));
    }

    void populateWindow(Window window) {
        RecyclerView recyclerView = (RecyclerView) window.findViewById(R.id.list);
        TextView titleView = (TextView) window.findViewById(R.id.title);
        TextView subTitleView = (TextView) window.findViewById(R.id.sub_title);

        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setAdapter(new SingleSelectAdapter(this, this.context, this.items));
        titleView.setText(this.title2);

        // An empty or null subtitle hides its view entirely instead of leaving a blank line.
        if (!TextUtils.isEmpty(this.subTitle))
            subTitleView.setText(this.subTitle);
        else
            subTitleView.setVisibility(View.GONE);
    }

    @Override
    public void setNegativeButton(View.OnClickListener l) {
        super.setNegativeButton(new DismissOnClickListener(this, l));
    }
}
