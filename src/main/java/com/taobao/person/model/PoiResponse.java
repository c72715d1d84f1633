package com.taobao.person.model;

/**
 * One POI the user marked in a city.
 */
public class PoiResponse {
    public String id;
    public String name;
    public String enName;
    public float score;
    public String visitedCount;
    public String thumbnailUrl;
    public boolean isVisited;
    public String type;
    public String cityId;
}
