package com.taobao.route.pojo;

import com.taobao.common.ui.widget.map.MapInfo;

import java.util.LinkedList;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Holds the ordered list of map locations for one day's plan.
 */
public class DatePlanMapItem implements IMTOPDataObject {
    public LinkedList<MapInfo> locationList;
}
