package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * One entry in a trip plan's custom view list, with a display type, a section id and slots for
 * main header, sticky header, content and footer data.
 */
public class CustomViewItem implements IMTOPDataObject {
    public DayViewItem contentItem;
    public CityViewInfo footerItem;
    public DayView stickyHeaderItem;
    public int displayType;
    public int sectionId;
    public TripPlanCustomView mainHeaderItem;
}
