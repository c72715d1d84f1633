/*
 * Data holder for a point of interest; every field except visitedCount is a string, including
 * coordinates, score and spend time.
 */
package com.taobao.search.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class Poi implements IMTOPDataObject {
    public String longitude;
    public String name;
    public String cityId;
    public String enName;
    public String latitude;
    public String spendTime;
    public String thumbnailUrl;
    public String category;
    public int visitedCount;
    public String type;
    public String score;
    public String id;
}
