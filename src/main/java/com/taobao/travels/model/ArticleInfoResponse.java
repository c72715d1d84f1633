/*
 * Article detail data: identity, text and images, source and author, POI counts by category,
 * region id strings, and the viewer's like and favorite state.
 */
package com.taobao.travels.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * GET Article Detail
 */
public class ArticleInfoResponse implements IMTOPDataObject {
    public String id;
    public String title;
    public String summary;
    public String extractedPoiList;  // 其他POI的信息
    public String[] imageUrls;
    public String articleUrl;  //本页访问的地址
    public String sourceSite;  //网站
    public String location;  //地址位置
    public String authorName;
    public String mainImageUrl;
    /**
     * Counts per POI category; each is 0 when unset, as Java defaults int fields.
     */
    public int    hotelNum;   // 酒店
    public int    scenicNum;  // 景点
    public int    restaurantNum;
    public int    shoppingMallNum;
    public String cityIds;
    public String countryIds;
    public String continentIds;
    public boolean isCrawled;
    public boolean isLiked;
    public int likeCount;
    /**
     * Kept as a string; no date parsing happens in this class.
     */
    public String datePublished;
    public String type;  //游记，非游记等
    public int viewCount;
    public int commentCount;
    public String hierarchicalIds;  //层次id
    public boolean isFavorite;
}
