/*
 * A SameEvent with an optional search key; the one-argument constructor leaves the key null.
 */
package com.taobao.common.event;

public class FilterSearchEvent extends SameEvent {
	public FilterSearchEvent(long id, String searchKey) {
		super(id);
		this.searchKey = searchKey;
	}
	public FilterSearchEvent(long id) {
		super(id);
	}
	public String getSearchKey() {
		return searchKey;
	}
	private String searchKey;
}
