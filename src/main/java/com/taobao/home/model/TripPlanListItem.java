/*
 * One trip plan shown in the header's vertical banner; start and end are held both as long values
 * and as strings, alongside view, copy and author details.
 */
package com.taobao.home.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class TripPlanListItem implements IMTOPDataObject {
    public long id;
    public String name;
    public String desc;
    public String imgUrl;
    public long startDate;
    public String startDateLocal;
    public long endDate;
    public String endDateLocal;
    public int beViewedCount;
    public int beCopiedCount;
    public String cityIds;
    public long userId;
    public String userName;
    public String userHeadPic;
    public int costDays;
}
