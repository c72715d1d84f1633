/*
 * Callback receiving the position, in the day list, of the day picked in the menu.
 */
package com.taobao.route.adapter;

public interface OnDaySelectedListener {
    void onDaySelected(int index);
}
