/*
 * Event carrying a single boolean status for receivers to act on.
 */
package com.taobao.common.event;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 更新UI
 *
 */
public class UpdateUIEvent implements IMTOPDataObject {
	public boolean status;

	public UpdateUIEvent(boolean status) {
		this.status = status;
	}
}
