/*
 * Pages departure cities near a coordinate from the server for a recycler list, and also offers a
 * one-shot asynchronous lookup of just the first city. The paged path sends its request
 * synchronously inside createRemoteSource. It derives the offset from the inherited current page
 * and pageSize2, then maps the response, success or failure, onto a PageData object.
 */
package com.taobao.route.biz;

import com.alibaba.android.easyrecyclerview.model.PageData;
import com.alibaba.android.easyrecyclerview.paging.LoadType;
import com.taobao.base.network.ApiResponse;
import com.taobao.base.network.HttpClient;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.model.HotTouristCityListItem;
import com.taobao.route.pojo.GetDepartureCityListRequest;

import java.util.ArrayList;
import java.util.Arrays;

public class DepartureCityLoader extends PagedDataSource<HotTouristCityListItem> {
    private double latitude;
    private double longitude;

    /**
     * The argument order is longitude first, then latitude, the reverse of the field declarations.
     */
    public DepartureCityLoader(double longitude,double latitude){
        super(false);
        this.longitude=longitude;
        this.latitude=latitude;
    }

    @Override
    public PageData<HotTouristCityListItem> createRemoteSource(int pageNo, LoadType loadType) {
        PageData<HotTouristCityListItem> pageData=new PageData<>();

        GetDepartureCityListRequest api=new GetDepartureCityListRequest();
        api.longitude=longitude;
        api.latitude=latitude;
        api.NEED_ECODE=false;
        api.limit=pageSize2;
        // The offset comes from the inherited current page, not from pageNo: page 3 with a
        // pageSize2 of 20 gives (3-1)*20 = 40.
        api.offset=(getCurrentPage()-1)*pageSize2;
        // The response is read straight from this call, so the request completes on the calling
        // thread before the page is built.
        ApiResponse<HotTouristCityListItem[]> response= HttpClient.sendSync(api,HotTouristCityListItem[].class);
        if(response!=null && response.success && response.data!=null){
            HotTouristCityListItem[] data=response.data;
            pageData.setData(new ArrayList<>(Arrays.asList(data)));
            // After any successful response hasMore stays true, even when the page holds fewer
            // items than requested.
            pageData.setHasMore(true);
        }else if(response!=null && response.code==200){
            pageData.setHasMore(true);
            pageData.setData(new ArrayList<>());
        }else{
            pageData.setHasMore(false);
            if(response!=null){
                pageData.setErrorCode(""+response.code);
                pageData.setErrorMessage(response.message);
            }
        }

        return pageData;
    }

    @Override
    public PageData<HotTouristCityListItem> createLocalSource() {
        PageData<HotTouristCityListItem> pageData=new PageData<>();
        pageData.setHasMore(false);
        pageData.setData(new ArrayList<>());
        return pageData;
    }


    public static void loadDepartureCities(double longitude,double latitude,
                                           ResponseCallback<HotTouristCityListItem[]> callback){
        GetDepartureCityListRequest api=new GetDepartureCityListRequest();
        api.longitude=longitude;
        api.latitude=latitude;
        api.NEED_ECODE=false;
        // Asks for a single item at offset 0, so only the first departure city is requested.
        api.limit=1;
        api.offset=0;
        HttpClient.send(api,HotTouristCityListItem[].class,callback);
    }
}
