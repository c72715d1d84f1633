/*
 * Hook that receives a Window to adjust; DialogBuilder.setWindowConfigurer accepts one.
 */
package com.taobao.common.ui.widget.dialog;

import android.view.Window;

public interface WindowConfigurer {
    void configure(Window window);
}
