/*
 * Request for the getAuthor mtop API, version 1.0 without NEED_ECODE, looking an author up by
 * name.
 */
package com.taobao.travels.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 获取作者信息
 */
public class AuthorInfoRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.ArticleService.getAuthor";
    public String VERSION  = "1.0";
    public boolean NEED_ECODE = false;
    public String name;
}
