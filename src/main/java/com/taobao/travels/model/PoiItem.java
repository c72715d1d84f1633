/*
 * Point-of-interest data: names, rating and price text, coordinates, contact and hours, visit
 * counters, the viewer's want-visit, visited and favorite flags, and a spend time.
 */
package com.taobao.travels.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * POIitem
 *
 */
public class PoiItem implements IMTOPDataObject{
    public String  id;
    public String  name;
    public String  enName;
    public String  starLevel;
    public String  type;
    public String  thumbnailUrl;
    public String  score;
    public String  perConsume;
    /**
     * Coordinates are kept as strings, so callers must parse them before any numeric use.
     */
    public String  latitude;
    public String  longitude;
    public String  openTime;
    public String  telephone;
    public String  category;
    public String  cityId;
    public int     wantVistCount;  //想访问
    public int     vistedCount;    //已访问
    public boolean isWantVisit;
    public boolean isVisited;
    public boolean isFavorite;
    public float   spendTime;
}
