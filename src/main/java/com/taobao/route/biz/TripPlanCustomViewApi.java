/*
 * Requests a trip's custom view, and copies a trip to a new start date, asynchronously from the
 * server. It also flattens a loaded custom view into the row list of a sectioned list. The builder
 * emits one main header, then for each day a sticky header followed by that day's content rows,
 * and ends with a city footer for the final day. As it goes, it appends each divider's section id
 * to a list the caller supplies.
 */
package com.taobao.route.biz;

import android.support.annotation.NonNull;

import com.taobao.base.network.HttpClient;
import com.taobao.base.network.ResponseCallback;
import com.taobao.route.pojo.CityViewInfo;
import com.taobao.route.pojo.CopyAndSaveTripPlanRequest;
import com.taobao.route.pojo.CustomViewItem;
import com.taobao.route.pojo.DayView;
import com.taobao.route.pojo.GetTripPlanCustomViewRequest;
import com.taobao.route.pojo.TripPlanCustomView;

import java.util.ArrayList;
import java.util.List;

/**
 * 行程页互动 负责的接口
 */
public class TripPlanCustomViewApi {

    /**
     * 获取定制页
     */
    public static void loadTripPlanCustomView(long tripPlanId,@NonNull ResponseCallback<TripPlanCustomView> callback){
        GetTripPlanCustomViewRequest api=new GetTripPlanCustomViewRequest();
        api.tripPlanId=tripPlanId;
        HttpClient.send(api,TripPlanCustomView.class,callback);
    }

    /**
     * 复制行程
     */
    public static void copyTripPlan(long newStartDate,long tripPlanIdToCopy,ResponseCallback<Long> callback){
        CopyAndSaveTripPlanRequest api=new CopyAndSaveTripPlanRequest();
        api.tripPlanId=tripPlanIdToCopy;
        api.newStartDate=newStartDate;
        HttpClient.send(api,Long.class,callback);
    }

    /**
     * 制定定制行程页的数据
     */
    public static List<CustomViewItem> buildCustomViewItems(@NonNull TripPlanCustomView mainHeaderItem,
                                                      @NonNull List<Integer> stickyDivisorSectionIds){
        // Rows are appended in display order. stickyDivisorSectionIds is added to, never cleared,
        // so a fresh build needs an empty list.
        List<CustomViewItem> items=new ArrayList<>();
        //have one "mainHeader" item and several "stickyHeader" items
        CustomViewItem topItem=new CustomViewItem();
        topItem.mainHeaderItem=mainHeaderItem;
        topItem.displayType=100;//main header
        topItem.sectionId = 0;
        items.add(topItem);

        List<DayView> dayViews=mainHeaderItem.dailyPlanList;
        // With no days the result is only the main header, and the id list is left untouched.
        if(dayViews==null || dayViews.isEmpty()){
            return items;
        }
        int sectionId=1;
        for(int k=0;k<dayViews.size();k++){
            DayView dayView=dayViews.get(k);
            // The last day never gets a sticky header or content rows. Its daily items are skipped
            // and only its first pass-by city is shown.
            if(k==dayViews.size()-1){//最后一天，只是一个普通的城市
                //it's the last sticky divisor
                //but it's displayed with a CityFooter item
                CustomViewItem it=new CustomViewItem();
                it.displayType=103;//city footer
                it.sectionId=sectionId;
                it.footerItem = new CityViewInfo();
                List<CityViewInfo> passByCityList=dayView.passByCityList;
                items.add(it);
                // Without pass-by cities the footer stays an empty CityViewInfo with no name or
                // date, but it is still added and its id recorded.
                if(passByCityList!=null && ! passByCityList.isEmpty()){
                    CityViewInfo cityViewInfo=passByCityList.get(0);
                    it.footerItem.cityName=cityViewInfo.cityName;
                    it.footerItem.date=dayView.dateLocal;
                }
                stickyDivisorSectionIds.add(sectionId);
            }else{
                //construct StickDivisor item
                CustomViewItem stickDivisor=new CustomViewItem();
                stickDivisor.displayType=101;//sticky header
                stickDivisor.sectionId = sectionId;
                stickyDivisorSectionIds.add(sectionId);
                stickDivisor.stickyHeaderItem=dayView;
                items.add(stickDivisor);

                //construct content items
                if(dayView.dailyItemList!=null && ! dayView.dailyItemList.isEmpty()){
                    for(int i=0;i<dayView.dailyItemList.size();i++){
                        CustomViewItem contentItem=new CustomViewItem();
                        contentItem.displayType=102;//content
                        contentItem.sectionId=sectionId;
                        contentItem.contentItem=dayView.dailyItemList.get(i);
                        // The flag is written onto the day's own item objects, so exactly one row
                        // per non-empty day, its last, ends up marked true.
                        if(i==dayView.dailyItemList.size()-1){
                            contentItem.contentItem.isLastContentItem=true;
                        }else{
                            contentItem.contentItem.isLastContentItem=false;
                        }
                        items.add(contentItem);
                    }
                    // Section ids skip past content rows, which share their header's id. A day
                    // with 3 items starting at 1 leaves sectionId at 4 here and 5 after the
                    // increment. A following 2-item day's header then gets 5, and a last-day
                    // footer gets 8, so the divider ids are [1, 5, 8].
                    sectionId=sectionId+dayView.dailyItemList.size();
                }
                // This runs for empty days too, so a day without items advances the id by one.
                sectionId++;
            }
        }
        return items;
    }
}
