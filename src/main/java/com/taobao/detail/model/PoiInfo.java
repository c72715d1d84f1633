/*
 * Plain data holder for a point of interest, with no methods; every value is a public field.
 */
package com.taobao.detail.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class PoiInfo implements IMTOPDataObject {
    public String id;
    public String thumbnailUrl;
    public String name;
    public String enName;
    public String address;
    public String averageSpend;
    public float score;
    public int visitedCount;
    public int wantVisitCount;
    public int commentCount;
    public double longitude;
    public double latitude;
    public String cityId;
    public String path;
    public String descript;
    public String openTime;
    public String ticketInfo;
    public float spendTime;
    public String type;
    public String category;

    /**
     * Both flags are false until something sets them.
     */
    public boolean isWantVisit;
    public boolean isVisited;
}
