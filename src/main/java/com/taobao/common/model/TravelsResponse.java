/*
 * Full travel article record whose viewCount, commentCount and likeCount are strings, unlike the
 * ints in Travels, so numeric use needs parsing; it adds author, article URL, image URL array,
 * crawled and liked flags and extracted POI text.
 */
package com.taobao.common.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class TravelsResponse implements IMTOPDataObject {
    public String cityIds;
    public String continentIds;
    public String countryIds;
    public String hierarchicalIds;

    public String id;
    public String summary;
    public String title;
    public String type;
    public String datePublished;
    public String authorName;
    public String sourceSite;
    public String articleUrl;
    public String mainImageUrl;

    public String viewCount;
    public String commentCount;
    public String likeCount;
    public String[] imageUrls;

    public boolean isCrawled;
    public String location;

    public String extractedPoiList;

    public boolean isLiked;
}
