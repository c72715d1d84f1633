package com.taobao.route.pojo;

import com.taobao.common.enums.POIType;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class SearchPOIItem implements IMTOPDataObject {

	public SearchPOIItem() {
	}

	public SearchPOIItem(String id, String arrangeType, String arrangeDate) {
		this.id = id;
		this.arrangeType = arrangeType;
		this.arrangeDate = arrangeDate;
	}

	public String id;

	/**
	 * POI名称
	 */
	public String name;

	/**
	 * 所在city
	 */
	public String cityId;
	
	/**
	 * 英文名称
	 */
	public String enName;
	
	/**
	 * 纬度
	 */
	public double latitude;
	
	/**
	 * 经度
	 */
	public double longitude;
	
	/**
	 * 已访问人数
	 */
	public int visitedCount;
	
	/**
	 * 分值
	 */
	public String score;
	
	/**
	 * POI类型
	 */
	public POIType type;
	
	/**
	 * POI类别
	 */
	public String category;
	
	/**
	 * 图片url地址
	 */
	public String thumbnailUrl;

	/**
	 * 建议游览时间
	 */
	public double spendTime;

	/**
	 * 当前Poi是否被选中
	 */
	public boolean isChecked;

	/**
	 * 安排的类型
	 */
	public String arrangeType;

	/**
	 * 安排的日期
	 */
	public String arrangeDate;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		SearchPOIItem item = (SearchPOIItem) o;

		// id and name may be null here. Other fields, such as isChecked, do not affect
		// equality.
		return (id != null ? id.equals(item.id) : item.id == null)
				&& (name != null ? name.equals(item.name) : item.name == null);
	}

	@Override
	public int hashCode() {
		// The hash uses id and name, matching equals; a null id or name hashes as 0.
		int result = id != null ? id.hashCode() : 0;
		result = 31 * result + (name != null ? name.hashCode() : 0);
		return result;
	}
}
