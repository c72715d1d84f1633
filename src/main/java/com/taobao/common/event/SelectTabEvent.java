package com.taobao.common.event;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 切换首页的 tab：1 首页，2 当地，3 我的行程，4 个人页面
 */
public class SelectTabEvent implements IMTOPDataObject {
	public int tab;

	public SelectTabEvent(int tab) {
		this.tab = tab;
	}
}
