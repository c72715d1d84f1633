/*
 * Wraps three asynchronous city requests: favourite cities and second-level tags, both keyed by a
 * first-level tag id, and hot cities for one second-level tag. Each one fills a request object and
 * passes the caller's callback straight to HttpClient.send, which delivers the typed array.
 */
package com.taobao.route.biz;

import com.taobao.base.network.HttpClient;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.model.HotTouristCityListItem;
import com.taobao.route.pojo.GetFavoriteCitiesRequest;
import com.taobao.route.pojo.GetHotTouristCityListRequest;
import com.taobao.route.pojo.GetLevel2CityHieTagListItem;
import com.taobao.route.pojo.GetLevel2CityHieTagListRequest;

/**
 * 用户收藏城市 负责的API
 */
public class FavoriteCityApi {

    /**
     * 加载用户收藏的城市列表
     */
    public static void loadFavoriteCities(long level1HieTagId, ResponseCallback<HotTouristCityListItem[]> callback){
        GetFavoriteCitiesRequest api=new GetFavoriteCitiesRequest();
        // This request takes the tag id as a string, while the level-2 tag request below takes it
        // as a number.
        api.level1HieTagId=""+level1HieTagId;
        HttpClient.send(api,HotTouristCityListItem[].class,callback);
    }

    /**
     * 加载二级城市标签
     */
    public static void loadLevel2CityTags(long level1HieTagId,ResponseCallback<GetLevel2CityHieTagListItem[]> callback){
        GetLevel2CityHieTagListRequest api=new GetLevel2CityHieTagListRequest();
        api.level1HieTagId=level1HieTagId;
        HttpClient.send(api,GetLevel2CityHieTagListItem[].class,callback);
    }

    /**
     * 二级城市标签来查询热门城市
     */
    public static void loadHotCitiesByTag(long level2HieTagId,ResponseCallback<HotTouristCityListItem[]> callback){
        GetHotTouristCityListRequest api=new GetHotTouristCityListRequest();
        api.level2HieTagId=level2HieTagId;
        // Fetches up to 1000 cities from offset 0 in one call rather than paging through them.
        api.limit=1000;
        api.offset=0;
        HttpClient.send(api,HotTouristCityListItem[].class,callback);
    }

}
