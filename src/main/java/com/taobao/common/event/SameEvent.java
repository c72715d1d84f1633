/*
 * Event tagged with a long id; isSameOne matches a key by exact equality.
 */
package com.taobao.common.event;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class SameEvent implements IMTOPDataObject {
	public SameEvent(long id) {
		this.id = id;
	}

	public boolean isSameOne(long key) {
		return this.id == key;
	}

	private long id;
}
