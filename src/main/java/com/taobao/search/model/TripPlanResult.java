/*
 * Data holder for one trip plan result; start and end dates come both as long values and as local
 * date strings, beside counts of copies and views.
 */
package com.taobao.search.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class TripPlanResult implements IMTOPDataObject {
    public String imgUrl;
    public int beCopiedCount;
    public int costDays;
    public String desc;
    public String userHeadPic;
    public long startDate;
    public String endDateLocal;
    public String startDateLocal;
    public long userId;
    public long id;
    public String userName;
    public long endDate;
    public String name;
    public int beViewedCount;
}
