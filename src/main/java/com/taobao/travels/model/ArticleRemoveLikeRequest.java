/*
 * Request for the removeLikeArticle mtop API, version 1.0 without NEED_ECODE, the counterpart of
 * the like request.
 */
package com.taobao.travels.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class ArticleRemoveLikeRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.ArticleService.removeLikeArticle";
    public String VERSION  = "1.0";
    public boolean NEED_ECODE = false;
    public String articleId;
}
