/*
 * Receives the selected index of each of the three option wheels.
 */
package com.taobao.common.ui.widget.pickerview;

public interface OnOptionsSelectListener {
	void onOptionsSelect(int options1, int options2, int options3);
}
