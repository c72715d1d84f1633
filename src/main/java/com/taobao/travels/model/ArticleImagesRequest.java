/*
 * Request for the getArticleImageUrls mtop API, version 1.0 without NEED_ECODE, keyed by the
 * article id.
 */
package com.taobao.travels.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class ArticleImagesRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.ArticleService.getArticleImageUrls";
    public String VERSION  = "1.0";
    public boolean NEED_ECODE = false;
    public String articleId;

}
