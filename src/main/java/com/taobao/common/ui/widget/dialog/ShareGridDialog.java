/*
 * Bottom dialog that lays share options out in a grid taken from a layout resource, with an
 * optional title and a bottom button. The constructor wires ShareMenuAdapter to the grid, routes
 * item clicks through ShareGridItemClickListener and bottom button clicks through
 * BottomButtonClickListener. show then widens the window to full width with no margins.
 */
package com.taobao.common.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.taobao.common.Layout2;
import com.taobao.common.R;

import java.util.List;

public class ShareGridDialog extends Dialog {
    public ShareGridDialog(Context context, List<ShareMenuItem> dataList,
                           @Nullable String title, @Nullable View.OnClickListener bottomBntListener,
                           AdapterView.OnItemClickListener itemListener) {
        super(context);
        Window window = getWindow();

        // requestFeature has to precede setContentView, which installs the views the findViewById
        // calls below read.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(Layout2.common_dialog_bottom_grid);

        // 设置窗口在底部显示
        window.setGravity(Gravity.BOTTOM);
        // 设置显示动画
        window.setWindowAnimations(R.style.DialogAnimation);
        window.setBackgroundDrawable(null);

        GridView grid = (GridView) window.findViewById(R.id.share_menu_grid);
        TextView titleView = (TextView) window.findViewById(R.id.title);

        View cancelBtn = window.findViewById(R.id.bottom_btn);

        // Only null hides the title; an empty string still shows an empty title view.
        if (title != null) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }

        cancelBtn.setOnClickListener(new BottomButtonClickListener(this, bottomBntListener));

        ShareMenuAdapter adapter = new ShareMenuAdapter(this, dataList);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new ShareGridItemClickListener(this, itemListener));
    }

    @Override
    public void show() {
        super.show();
        // 设置window属性
        Window window = getWindow();
        // Attributes are copied, edited and set back after super.show, so the full-width,
        // wrap-height size applies to the window as shown.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.horizontalMargin = 0f;
        lp.verticalMargin = 0f;
        window.setAttributes(lp);
    }
}
