/*
 * Data holder for a scenic spot; cityId is a long here while Poi keeps it as a string, and its
 * count is named vistedCount.
 */
package com.taobao.search.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class Spots implements IMTOPDataObject {
    public String longitude;
    public long cityId;
    public String name;
    public String enName;
    public String latitude;
    public String category;
    public int vistedCount;
    public String thumbnailUrl;
    public String id;
    public String score;
    public String type;
}
