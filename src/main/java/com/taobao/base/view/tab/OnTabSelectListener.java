/*
 * Callback that selectTab invokes with the requested tab id.
 */
package com.taobao.base.view.tab;

public interface OnTabSelectListener {
	public void onTabSelected(int whichTab);
}
