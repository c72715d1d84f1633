/*
 * Hands out unique, increasing ids from an atomic counter; the first call returns 33.
 */
package com.taobao.common.event;

import java.util.concurrent.atomic.AtomicLong;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class EventKey implements IMTOPDataObject {
	private static AtomicLong eventKey = new AtomicLong(32L);
	public static long getId(){
		return eventKey.addAndGet(1L);
	}
}
