/*
 * MTOP data object pairing a TripPreference with an id and a name.
 */
package com.taobao.route.pojo;

import com.taobao.common.model.TripPreference;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class TripPreferenceTemplate implements IMTOPDataObject {

	public Long id;

	public String name;

	public TripPreference tripPreference;
}
