/*
 * Callback that reports that the image at an index was checked or unchecked.
 */
package com.taobao.common.ui.widget.imagepicker;

import com.taobao.common.ui.widget.imagepicker.model.ImageItem;

public interface ImageItemCallback {
    void onItemChecked(int index, ImageItem item, boolean isCheck);
}
