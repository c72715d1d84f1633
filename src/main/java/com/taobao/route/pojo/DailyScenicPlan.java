package com.taobao.route.pojo;

import com.taobao.common.enums.TimeSchedulePreference;

import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * One day's scenic plan: the local date, the list of scenic spots and the time schedule
 * preference.
 */
public class DailyScenicPlan implements IMTOPDataObject {
    //日期
    public String dateLocal;
    //景点列表
    public List<String> scenicList;

    public TimeSchedulePreference timeSchedulePerference;
}
