/*
 * Describes one second-level theme tag in a list. Equality and hash depend only on id and name, so
 * parent and thumbnailUrl never change a set or map lookup.
 */
package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 获取二级主题列表Item
 */
public class GetLevel2CityHieTagListItem implements IMTOPDataObject {

	/**
	 * 二级主题id
	 */
	public String id;

	/**
	 * 二级主题名称
	 */
	public String name;

	/**
	 * 二级主题父id
	 */
	public String parent;

	/**
	 * 二级主题图片url
	 */
	public String thumbnailUrl;

	/**
	 * Each field is compared null-safely: two null ids match, and a null id never equals a
	 * non-null one.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		GetLevel2CityHieTagListItem item = (GetLevel2CityHieTagListItem) o;

		if (id != null ? !id.equals(item.id) : item.id != null) return false;
		return !(name != null ? !name.equals(item.name) : item.name != null);

	}

	/**
	 * Example: id "a" with a null name gives 31 * 97 + 0 = 3007, because a null field counts as 0.
	 */
	@Override
	public int hashCode() {
		int result = id != null ? id.hashCode() : 0;
		result = 31 * result + (name != null ? name.hashCode() : 0);
		return result;
	}
}
