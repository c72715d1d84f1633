package com.taobao.common.model;

import java.util.List;
import java.util.Map;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 *
 * 城际的旅行方案，包括多个旅行方案城市、转乘方案数据
 */
public class InterCityPlan implements IMTOPDataObject {

    //总费用
    public double totalCost = 0.0;

    //转乘费用，飞机火车
    public double transCost = 0.0;

    //酒店费用
    public double hotelCost = 0.0;

    //总用时
    public double totalTime = 0.0;

    //转乘时间
    public double transTime = 0.0;

    //实际游玩时间
    public double playTime = 0.0;

    /**
     * 行程方案中行程的总天数
     */
    private int actualPlanDays = 0;

    //时间消耗比例
    public double transTimeRatio = 0.0;

    //有效游玩时间比例
    public double playTimeRatio = 0.0;

    //舒适度
    public double comfortDegree = 0.0;

    /**
     * 起程的城市ID
     */
    public String startCityId = null;

    /**
     * 结束城市ID
     */
    public String endCityId = null;

    /**
     * 起程的城市名称
     */
    public String startCityName = null;

    /**
     * 结束城市名称
     */
    public String endCityName = null;

    /**
     * 开始时间，1970年到当前的毫秒数
     * java.util.Date.getTime()
     * java.util.Calendar.getTime().getTime()
     */
    public long startDate = 0;

    /**
     * 开始时间，格式：yyyy-MM-dd
     */
    public String startDateLocal = null;

    /**
     * 结束时间，1970年到当前的毫秒数
     * java.util.Date.getTime()
     * java.util.Calendar.getTime().getTime()
     */
    public long endDate = 0;

    /**
     * 结束时间，格式：yyyy-MM-dd
     */
    public String endDateLocal = null;

    /**
     * 该方案的城市列表，起点到终点的顺序
     */
    public List<InterCityRoute> interCityRouteList = null;

    /**
     * 票是否往返，{true, false}
     */
    public boolean roundTicket = false;

    /**
     * 是否是同城返回，{true,false}
     */
    public boolean sameCityReturn = false;

    /**
     * 扩展信息
     */
    public Map<String,Object> extendInfo = null;
}
