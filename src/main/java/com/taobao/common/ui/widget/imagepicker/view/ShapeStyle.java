package com.taobao.common.ui.widget.imagepicker.view;

/**
 * Shape of the crop frame.
 */
public enum ShapeStyle {
    RECTANGLE,
    CIRCLE
}
