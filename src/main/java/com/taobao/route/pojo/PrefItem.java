/*
 * A title paired with a resource id for one preference entry.
 */
package com.taobao.route.pojo;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class PrefItem implements IMTOPDataObject {

	public String title;

	public int drawableId;

	/**
	 * The annotations only guide lint checks; nothing here rejects a null title at run time.
	 */
	public PrefItem(@NonNull String title, @StringRes int drawableId) {
		this.title = title;
		this.drawableId = drawableId;
	}
}
