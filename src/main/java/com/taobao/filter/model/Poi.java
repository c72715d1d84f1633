/*
 * Search result item for one point of interest. Its latitude, longitude, score and spendTime are
 * held as strings, unlike the numeric fields in Hotel.
 */
package com.taobao.filter.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class Poi  implements IMTOPDataObject {
    public String id;
    public String name;
    public String cityId;
    public String thumbnailUrl;
    public String type;
    public String enName;
    public String score;
    public String latitude;
    public String longitude;
    public String spendTime;
    public int visitedCount;
    public String category;
    public String images;
}
