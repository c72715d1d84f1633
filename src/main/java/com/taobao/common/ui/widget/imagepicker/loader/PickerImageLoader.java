package com.taobao.common.ui.widget.imagepicker.loader;

import android.widget.ImageView;

import com.taobao.common.ui.widget.imagepicker.ImageUtils;

/**
 * Shows a picked image file in an image view, decoded at a reduced size.
 */
public class PickerImageLoader {

    public void displayImage(String path, ImageView imageView) {
        imageView.setImageBitmap(ImageUtils.decodeSampledBitmap(path));
    }
}
