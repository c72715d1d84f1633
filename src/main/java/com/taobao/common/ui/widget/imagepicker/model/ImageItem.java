package com.taobao.common.ui.widget.imagepicker.model;

import java.io.Serializable;

/**
 * One picked image: its file path (or file Uri) and display name.
 */
public class ImageItem implements Serializable {

    public String path;
    public String name;
}
