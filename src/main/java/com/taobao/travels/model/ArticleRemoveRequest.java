/*
 * Request for the removeFavoriteArticle mtop API, version 1.0 with NEED_ECODE set, the counterpart
 * of ArticleCollectRequest.
 */
package com.taobao.travels.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class ArticleRemoveRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.ArticleService.removeFavoriteArticle";
    public String VERSION  = "1.0";
    public boolean NEED_ECODE = true;
    public String articleId;
}
