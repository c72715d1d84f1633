/*
 * Paged request for a comment list: objectId and type pick the target, offset and limit the page,
 * and NEED_ECODE is false.
 */
package com.taobao.common.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class CommentsRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.CommentService.getCommentList";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;

    public String type;
    public String objectId;//POI必填
    public int offset;
    public int limit;
}
