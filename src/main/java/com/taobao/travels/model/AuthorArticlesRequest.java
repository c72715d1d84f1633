/*
 * Paged request for the getArticleListByAuthor mtop API, version 1.0 without NEED_ECODE, giving an
 * author name plus offset and limit.
 */
package com.taobao.travels.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 获取该作者游记
 */
public class AuthorArticlesRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.ArticleService.getArticleListByAuthor";
    public String VERSION  = "1.0";
    public boolean NEED_ECODE = false;
    public String author;
    public int offset;
    public int limit;

    /**
     * Arguments are stored as given, with no range check.
     */
    public AuthorArticlesRequest(String author, int offset, int limit) {
        this.author = author;
        this.offset = offset;
        this.limit = limit;
    }
}
