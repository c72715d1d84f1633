/*
 * Sort direction with the name it carries; reverse flips between the two constants.
 */
package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

public enum ORDER implements IMTOPDataObject {

	desc("desc"), asc("asc");

	private String name;

	ORDER(String name) {
		this.name = name;
	}

	/**
	 * desc returns asc and asc returns desc.
	 */
	public ORDER reverse() {
		return this == asc ? desc : asc;
	}

	public String getName() {
		return name;
	}

	/**
	 * Changes the name seen through every reference to this constant, since each enum constant is
	 * a single shared instance.
	 */
	public void setName(String name) {
		this.name = name;
	}
}
