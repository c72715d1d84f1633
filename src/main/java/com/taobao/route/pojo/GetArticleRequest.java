package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Request object for fetching an article by id; content is a flag that defaults to false, and no
 * session is needed.
 */
public class GetArticleRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.ArticleService.getArticle";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public boolean NEED_SESSION = false;
    public boolean content = false;
    public String authInfo = null;
    public String articleId = null;
}
