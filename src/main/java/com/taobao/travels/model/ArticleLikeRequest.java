/*
 * Request for the addLikeArticle mtop API, version 1.0 without NEED_ECODE, keyed by the article
 * id.
 */
package com.taobao.travels.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class ArticleLikeRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.ArticleService.addLikeArticle";
    public String VERSION  = "1.0";
    public boolean NEED_ECODE = false;
    public String articleId;
}
