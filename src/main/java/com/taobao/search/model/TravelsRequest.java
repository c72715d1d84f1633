/*
 * Request for an article search by query word, paged by offset and limit.
 */
package com.taobao.search.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class TravelsRequest implements IMTOPDataObject {
    public String API_NAME = "mtop.alibaba.da.aitrip.ArticleSearchService.searchArticle";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public String queryWord;
    public int limit;
    public int offset;

    /**
     * The first argument becomes limit and the second offset; the no-argument form leaves both at
     * 0.
     */
    public TravelsRequest(int pageIndex, int startPosition, String key) {
        limit = pageIndex;
        offset = startPosition;
        queryWord = key;
    }

    public TravelsRequest() {

    }
}
