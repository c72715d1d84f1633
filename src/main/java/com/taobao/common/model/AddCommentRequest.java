/*
 * Request parameters for the comment service's addComment call, version 1.0, with NEED_ECODE true;
 * images is held as one string.
 */
package com.taobao.common.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class AddCommentRequest implements IMTOPDataObject {
	public String API_NAME = "mtop.alibaba.da.aitrip.CommentService.addComment";
	public String VERSION = "1.0";
	public boolean NEED_ECODE = true;


	public int score;//非必填
	public String poiId;//POI必填
	public String type;//POI A-住宿；I-旅拍；F-美食；S-购物Tbd
	public String content;
	public String images;
}
