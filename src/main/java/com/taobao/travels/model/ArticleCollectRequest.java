/*
 * Request for the addFavoriteArticle mtop API, version 1.0 with NEED_ECODE set, carrying the
 * article id and a content flag.
 */
package com.taobao.travels.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class ArticleCollectRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.ArticleService.addFavoriteArticle";
    public String VERSION  = "1.0";
    public boolean NEED_ECODE = true;
    public String articleId;
    public boolean content;
}
