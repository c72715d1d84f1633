package com.taobao.route.pojo;

import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * One day in the trip view: date, weekday, day index, menu check state, the cities passed through,
 * section id and the day's list of items.
 */
public class DayView implements IMTOPDataObject {
    public String dateLocal;
    public int weekDay;
    public boolean isMenuChecked;
    public int dayIndex;
    public List<CityViewInfo> passByCityList;
    public int sectionId;
    public List<DayViewItem> dailyItemList;
}
