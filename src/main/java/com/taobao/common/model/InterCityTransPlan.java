package com.taobao.common.model;

import com.taobao.common.enums.InterCityTransDataType;
import com.taobao.common.enums.InterCityTransType;

import java.util.List;
import java.util.Map;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 *
 * 两个城际间的交通方案信息
 */
public class InterCityTransPlan implements IMTOPDataObject {


    /**
     * 数据源类型
     */
    public InterCityTransDataType dataSrcType = null;

    /**
     * 是否是打包的交通
     */
    public boolean packaged = false;

    /**
     * 费用
     */
    public double cost = 0.0;

    /**
     * 交通类型
     */
    public InterCityTransType transType = null;

    /**
     *  具体的路线
     *  如果是飞机，建议为航班号
     */
    public List<String> transLineIdList = null;

    /**
     * 出发地城市id
     */
    public String startCityId = null;

    /**
     * 出发地城市名称
     */
    public String startCityName = null;

    /**
     * 目的地城市id
     */
    public String endCityId = null;

    /**
     * 目的地城市名称
     */
    public String endCityName = null;

    /**
     * 出发地点id
     */
    public String startPoiId = null;

    /**
     * 出发地点名称
     */
    public String startPoiName = null;

    /**
     * 目的地点id
     */
    public String endPoiId = null;

    /**
     * 目的地点名称
     */
    public String endPoiName = null;


    /**
     * 出发时间
     */
    public long startTime = 0;

    /**
     * 出发时间local
     */
    public String startTimeLocal = null;

    /**
     * 到达时间
     */
    public long endTime = 0;

    /**
     * 到达时间local
     */
    public String endTimeLocal = null;

    /**
     * 扩展信息
     */
    public Map<String,Object> extendInfo = null;

    /**
     * 花费的总时间
     */
    public double spendTime = 0;

    /**
     * 中转地点
     */
    public String transferDesc;

    /**
     * 是否直达
     */
    public boolean directTrip;

    /**
     * 交通id
     */
    public TransIdentifierList transIdList;

    /**
     * 特征性数据，用户对交通的锁定
     */
    public boolean transLocked;

}
