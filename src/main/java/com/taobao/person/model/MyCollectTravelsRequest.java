package com.taobao.person.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Asks for one page of the travel notes the user has collected.
 */
public class MyCollectTravelsRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.ArticleService.getFavoriteArticleList";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = true;
    public int offset;
    public int limit;
}
