/*
 * Grid entry: id is shown as a string resource, name as label.
 */
package com.taobao.common.ui.widget.dialog;

public class ShareMenuItem {
    public int id;
    public String name;

    public ShareMenuItem(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
