package com.taobao.common.ui.widget.imagepicker.bean;

import com.taobao.common.ui.widget.imagepicker.model.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The images of one folder of the device's media store.
 */
public class ImageFolder {

    public String name;
    public String path;
    public List<ImageItem> images = new ArrayList<>();
}
