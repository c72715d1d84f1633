package com.alibaba.android.anyimageview.core.option;

/**
 * One option of ImageOptions: its value, and whether it was set at all.
 */
public class OptionValue {

    public Object value;

    public boolean isSet;
}
