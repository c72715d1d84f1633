/*
 * One row of a day-plan list: a display type and a section id, with header, map and spot parts.
 */
package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class SpotDetailItem implements IMTOPDataObject {

    /**
     * 展示的类型
     */
    public int displayType;

    public DatePlanHeaderItem headerItem;

    public DatePlanMapItem mapItem;

    public RouteWrapper spotItem;

    /**
     * 当前DatePlan的枚举信息
     */
    public int sectionId;

}
