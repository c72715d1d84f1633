package com.taobao.route.biz;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.taobao.base.network.HttpClient;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.base.util.FormatUtil;
import com.taobao.common.model.InterCityPlan;
import com.taobao.common.model.InterCityRoute;
import com.taobao.common.model.TripPlan;
import com.taobao.common.model.TripPlanParameter;
import com.taobao.route.pojo.CompareInterCityPlanRequest;
import com.taobao.route.pojo.ComparePlanDisplayItem;
import com.taobao.route.pojo.ExecTripPlanRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 行程服务接口
 */
public class TripPlanService {

    /**
     * 生成行程
     */
    public static void executeTripPlan(@NonNull TripPlanParameter tripPlanParameter,
                                       @NonNull ResponseCallback<TripPlan> callback) {
        ExecTripPlanRequest api=new ExecTripPlanRequest();
        // The parameter object is sent as a JSON string inside the request, not as separate
        // fields.
        api.tripPlanParameter= JSON.toJSONString(tripPlanParameter);
        HttpClient.send(api,TripPlan.class,callback);
    }

    /**
     * 对比两行程计划，返回布尔值
     */
    public static void compareInterCityPlans(@NonNull InterCityPlan oldPlan,
                                             @NonNull InterCityPlan newPlan,
                                             @NonNull ResponseCallback<Boolean> callback){
        CompareInterCityPlanRequest api=new CompareInterCityPlanRequest();
        // The field a carries the old plan and b the new one. Swapping them changes what the
        // server compares.
        api.firstPlan=JSON.toJSONString(oldPlan);
        api.secondPlan=JSON.toJSONString(newPlan);
        HttpClient.send(api,Boolean.class,callback);
    }

    /**
     * This regenerates the plan from its parameters, with the city order not fixed and no end
     * date. It then asks the server whether the new inter-city plan may replace the current one.
     * If either required field is null, onError fires at once and no request is sent.
     */
    public static void compareTripPlans(@NonNull final TripPlan curTripPlan,
                                        @NonNull final CompareListener listener){
        if(curTripPlan.tripPlanParameter==null || curTripPlan.interCityPlan==null){
            NetworkError error=new NetworkError();
            error.message="参数错误";
            listener.onError(error);
            return;
        }
        // The parameters are copied so the two overrides below do not change curTripPlan.
        TripPlanParameter parameter= TripPlanParameter.copy(curTripPlan.tripPlanParameter);
        parameter.keepCityListOrdered=false;
        parameter.endDate=null;

        TripPlanCompareCallback callback=new TripPlanCompareCallback(curTripPlan,listener);
        executeTripPlan(parameter,callback);
    }

    /**
     * 复制行程的字段
     */
    public static void copyTripPlanFields(@NonNull final TripPlan dst,@NonNull final TripPlan src){
        // Only references are copied, so dst shares interCityPlan and tripPlanParameter with src.
        // Any field not listed keeps dst's own value.
        dst.costDays=src.costDays;
        dst.desc=src.desc;
        dst.endDate=src.endDate;
        dst.endDateLocal=src.endDateLocal;
        dst.imgUrl=src.imgUrl;
        dst.beCopiedCount =src.beCopiedCount;
        dst.beViewedCount =src.beViewedCount;
        dst.interCityPlan=src.interCityPlan;
        dst.name=src.name;
        dst.shareUrl=src.shareUrl;
        dst.startDate=src.startDate;
        dst.startDateLocal=src.startDateLocal;
        dst.status=src.status;
        dst.tripPlanParameter=src.tripPlanParameter;
        dst.userId=src.userId;
    }

    /**
     * 生成新旧城间行程的对比展示项
     */
    public static List<ComparePlanDisplayItem> buildCompareItems(@NonNull InterCityPlan oldPlan,
                                                           @NonNull InterCityPlan newPlan,
                                                           boolean allowModifyCityList){
        // The rows come in a fixed order: total cost, transport cost, transport time, then the
        // city order only when allowModifyCityList is set.
        List<ComparePlanDisplayItem> list=new ArrayList<>();
        ComparePlanDisplayItem costItem=new ComparePlanDisplayItem();
        costItem.desc="参考花费";
        costItem.isList=false;
        costItem.oldPlanDetail= FormatUtil.formatDecimal(FormatUtil.currencyFormat,oldPlan.totalCost);
        costItem.newPlanDetail=FormatUtil.formatDecimal(FormatUtil.currencyFormat,newPlan.totalCost);
        list.add(costItem);

        ComparePlanDisplayItem transCostItem=new ComparePlanDisplayItem();
        transCostItem.desc="交通花费";
        transCostItem.isList=false;
        transCostItem.oldPlanDetail=FormatUtil.formatDecimal(FormatUtil.currencyFormat,oldPlan.transCost);
        transCostItem.newPlanDetail =FormatUtil.formatDecimal(FormatUtil.currencyFormat,newPlan.transCost);
        list.add(transCostItem);

        ComparePlanDisplayItem transTimeItem=new ComparePlanDisplayItem();
        transTimeItem.desc="交通时间";
        transTimeItem.isList=false;
        transTimeItem.oldPlanDetail=FormatUtil.formatHours(oldPlan.transTime);
        transTimeItem.newPlanDetail =FormatUtil.formatHours(newPlan.transTime);
        list.add(transTimeItem);

        if(allowModifyCityList){
            ComparePlanDisplayItem cityListItem=new ComparePlanDisplayItem();
            cityListItem.desc="目的地顺序";
            cityListItem.isList=true;
            cityListItem.oldPlanDetailList=new ArrayList<>();
            cityListItem.newPlanDetailList=new ArrayList<>();
            if(oldPlan.interCityRouteList!=null){
                for(InterCityRoute cr:oldPlan.interCityRouteList){
                    cityListItem.oldPlanDetailList.add(cr.cityName);
                }
            }
            if(newPlan.interCityRouteList!=null){
                for(InterCityRoute cr:newPlan.interCityRouteList){
                    cityListItem.newPlanDetailList.add(cr.cityName);
                }
            }
            // The first city of each list is dropped before display. An empty list stays empty,
            // and the old and new lists may end up with different lengths.
            if(! cityListItem.oldPlanDetailList.isEmpty())
                cityListItem.oldPlanDetailList.remove(0);
            if(! cityListItem.newPlanDetailList.isEmpty())
                cityListItem.newPlanDetailList.remove(0);
            list.add(cityListItem);
        }
        return list;
    }
}
