/*
 * Callback that receives the list of image folders once they are ready.
 */
package com.taobao.common.ui.widget.imagepicker;

import com.taobao.common.ui.widget.imagepicker.bean.ImageFolder;

import java.util.List;

public interface ImageListCallback{
    void onItemsReady(List<ImageFolder> items);
}
