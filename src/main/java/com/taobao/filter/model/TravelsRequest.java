/*
 * Paged article search request that narrows results by continent, country id, city and type lists
 * and orders them by JSON sort rules.
 */
package com.taobao.filter.model;

import com.google.gson.JsonObject;

import java.util.List;

// 请求参数类
public class TravelsRequest extends PageRequest {

    public List<JsonObject> sortRuleList;

    public List<String> continentList;

    public List<String> countryIdList;

    public List<String> cityList;

    public List<String> typeList;

    public String API_NAME = "mtop.alibaba.da.aitrip.ArticleSearchService.searchArticle";

    public String VERSION = "1.0";

    public boolean NEED_ECODE = false;

}
