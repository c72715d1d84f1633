package com.taobao.common.enums;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**“酒店”偏好（价格优先、评价优先、位置优先）
 */
public enum HotelPreference  implements IMTOPDataObject{
	/**
	 * 价格优先
	 */
	PRICE,
	/**
	 * 评价优先
	 */
	PRAISE,
	/**
	 * 位置优先
	 */
	POSITION,
	/**
	 * 默认
	 */
	DEFAULT,
	
}
