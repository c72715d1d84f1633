/*
 * Search result item for a trip plan: its name, description, city ids in one string, date range,
 * day count, view and copy counts, and the author's id, name and picture.
 */
package com.taobao.filter.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class Route implements IMTOPDataObject {

    public String id;

    public String name;

    public String desc;

    public String cityIds;

    public long startDate;

    public long endDate;

    public int costDays;

    public int beViewedCount;

    public int beCopiedCount;

    public String userHeadPic;

    public String userId;

    public String userName;

    public String imgUrl;
}
