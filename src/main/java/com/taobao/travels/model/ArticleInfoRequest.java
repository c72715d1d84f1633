/*
 * Request for the getArticle mtop API, version 1.0 without NEED_ECODE, carrying an article id and
 * a content flag.
 */
package com.taobao.travels.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class ArticleInfoRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.ArticleService.getArticle";
    public String VERSION  = "1.0";
    public boolean NEED_ECODE = false;
    public String articleId;
    public boolean content;
}
