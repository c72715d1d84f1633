/*
 * Global layout listener that sizes CustomDialog's outer container and button bar from the
 * measured content view. For example, content 600 wide and 300 high gives a bar 600 by 100 and a
 * container 600 by 400. Integer division drops the remainder, so a width of 605 also gives a bar
 * height of 100.
 */
package com.taobao.common.ui.widget.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class LayoutAdjustListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CustomDialog dialog;
    final View view;

    LayoutAdjustListener(CustomDialog dialog, View view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // Sizes the dialog once; the button bar is a sixth of the content width high.
        if (!dialog.layoutAdjusted) {
            ViewGroup.LayoutParams layoutParams = dialog.container.getLayoutParams();
            layoutParams.height = view.getHeight() + view.getWidth() / 6;
            layoutParams.width = view.getWidth();
            dialog.container.setLayoutParams(layoutParams);

            layoutParams = dialog.buttonLayout.getLayoutParams();
            layoutParams.height = view.getWidth() / 6;
            layoutParams.width = view.getWidth();
            dialog.buttonLayout.setLayoutParams(layoutParams);
            // Set last, so the layout pass that setLayoutParams triggers does nothing; the
            // listener itself stays registered.
            dialog.layoutAdjusted = true;
        }
    }
}
