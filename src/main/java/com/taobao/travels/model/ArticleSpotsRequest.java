/*
 * Request for the getAreaPoiListByArticleId mtop API, version 1.0 without NEED_ECODE, keyed by one
 * article id.
 */
package com.taobao.travels.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class ArticleSpotsRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.ArticleService.getAreaPoiListByArticleId";
    public String VERSION  = "1.0";
    public boolean NEED_ECODE = false;
    public String articleId;
}
