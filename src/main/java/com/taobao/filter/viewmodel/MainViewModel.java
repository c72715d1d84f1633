/*
 * Backs a filterable, paged list screen whose content depends on a filter type code. init picks,
 * per type, a row adapter, a typed PageRequest with one descending sort rule, a filter fragment
 * and a title, and starts the first page with firstRequest. request fills in offset, page size and
 * city, chooses the array class the response is parsed into, and sends it with a
 * TicketListCallback. LoadMoreScrollListener later calls loadMore, which resends the stored
 * request; the fields request, offset, hasMore and isOnLoading carry paging state between these
 * calls.
 */
package com.taobao.filter.viewmodel;

import android.os.Bundle;
import android.support.annotation.UiThread;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.taobao.base.log.LogUtil;
import com.taobao.base.network.HttpClient;
import com.taobao.base.util.FormatUtil;
import com.taobao.common.model.Travels;
import com.taobao.common.ui.viewmaker.adaptor.ViewMakers;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.common.viewmodel.ActivityViewModel;
import com.taobao.filter.LayoutIds;
import com.taobao.filter.MainActivity;
import com.taobao.filter.fragment.HotelFilterFragment;
import com.taobao.filter.fragment.PoiTabFragment;
import com.taobao.filter.fragment.SortAndFilterFragment;
import com.taobao.filter.fragment.TransportFilterFragment;
import com.taobao.filter.fragment.TravelsFilterFragment;
import com.taobao.filter.model.Hotel;
import com.taobao.filter.model.HotelDetail;
import com.taobao.filter.model.HotelDetailRequest;
import com.taobao.filter.model.HotelRequest;
import com.taobao.filter.model.PageRequest;
import com.taobao.filter.model.Poi;
import com.taobao.filter.model.PoiCategory;
import com.taobao.filter.model.PoiRequest;
import com.taobao.filter.model.Route;
import com.taobao.filter.model.RouteRequest;
import com.taobao.filter.model.Transport;
import com.taobao.filter.model.TransportDetail;
import com.taobao.filter.model.TransportDetailRequest;
import com.taobao.filter.model.TransportRequest;
import com.taobao.filter.model.TravelsRequest;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.pandora.sword.annotation.Skip;

import easier.taobao.com.easyadapter.EasyAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * The type codes 1 to 7 declared below select the branch taken in init.
 */
public class MainViewModel extends ActivityViewModel {
    // filter type begin
    @Skip // filter type 酒店
    public final static int hotel = 1;
    @Skip // filter type 路线
    public final static int route = 2;
    @Skip // filter type 游记
    public final static int travels = 3;
    @Skip // filter type 购物
    public final static int shopping = 4;
    @Skip // filter type 景点
    public final static int spots = 5;
    @Skip // filter type 美食
    public final static int food = 6;
    @Skip // filter type 交通
    public final static int transport = 7;
    // filter type end

    @Bind(viewName = "list", setMethod = "setAdapter")
    public EasyAdapter adapter;
    /**
     * LoadMoreScrollListener also reads this layout manager to get the last visible position and
     * the item count.
     */
    @Bind(viewName = "list", setMethod = "setLayoutManager")
    public LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity);
    @Bind(viewName = "list", setMethod = "setOnScrollListener")
    public RecyclerView.OnScrollListener onScrollListener = new LoadMoreScrollListener(this);
    /**
     * Placeholder title, replaced in init by a type-specific title built from the bundle's title
     * extra.
     */
    @Bind(viewName = "middle", setMethod = "setText")
    public CharSequence middle = "标题";

    @Skip
    public PoiCategory poiCategory;
    @Skip
    public Fragment fragment;
    @Skip
    public MainActivity activity;

    // 当前请求
    @Skip
    PageRequest request;
    @Skip
    IMTOPDataObject headData;
    /**
     * hasMore gates sending in request; firstRequest resets it to true for each new query.
     */
    @Skip
    boolean hasMore = true;
    /**
     * isOnLoading is set as soon as request runs, and LoadMoreScrollListener skips loadMore while
     * it is true.
     */
    @Skip
    boolean isOnLoading = false;
    // 每页加载的数量
    @Skip
    private int limit = 10; // 每页请求的个数
    /**
     * Paging start copied into each outgoing request; firstRequest resets it to 0.
     */
    @Skip
    int offset;
    /**
     * City id from init, copied into hotel and POI requests on every send.
     */
    @Skip
    private String cityId;
    @Skip
    private String utName;
    @Skip
    private Bundle bundle;

    @Override
    public int defaultLayoutId() {
        return LayoutIds.filter_activity_main;
    }

    public MainViewModel(MainActivity activity) {
        super(activity);
    }

    /**
     * Returns the request currently being paged, the one loadMore resends.
     */
    public PageRequest getRequest() {
        return request;
    }


    /**
     * Must run before any loading, since it creates the request that loadMore reuses. Every branch
     * for a known type reads the bundle, so bundle must be non-null for those types.
     */
    @UiThread
    public void init(int type, String cityId, Bundle bundle) {
        this.cityId = cityId;
        // Hotels sort by rank_score descending; the hotel row factory also reads the bundle for
        // its confirm flag.
        if (type == hotel) {
            utName = "酒店列表";
            adapter = new EasyAdapter(ViewMakers.createListFactory(new HotelViewModelFactory(this, bundle)));
            request = new HotelRequest();
            JsonObject sortRule = new JsonObject();
            sortRule.addProperty("sortField", "rank_score");
            sortRule.addProperty("sortOrder", "desc");
            ((HotelRequest) request).sortRuleList = new ArrayList<>();
            ((HotelRequest) request).sortRuleList.add(sortRule);
            firstRequest(request);
            fragment = new HotelFilterFragment();
            // Without a title extra the header reads 酒店; otherwise 酒店 is appended to the given
            // title.
            middle = TextUtils.isEmpty(bundle.getString("title")) ? "酒店" : bundle.getString("title") + "酒店";

            // A non-empty hotelId also requests that hotel's detail through HotelDetailCallback.
            if (!TextUtils.isEmpty(bundle.getString("hotelId"))) {
                requestMyHotel(bundle.getString("hotelId"));
            }
        } else if (type == route) {
            utName = "行程列表";
            adapter = new EasyAdapter(ViewMakers.createListFactory(new RouteViewModelFactory(this)));
            RouteRequest routeRequest = new RouteRequest();
            request = routeRequest;
            JsonObject sortRule = new JsonObject();
            sortRule.addProperty("sortField", "view_count");
            sortRule.addProperty("sortOrder", "desc");
            routeRequest.sortRuleList = new ArrayList<>();
            routeRequest.sortRuleList.add(sortRule);
            firstRequest(request);
            fragment = new SortAndFilterFragment();
            middle = TextUtils.isEmpty(bundle.getString("title")) ? "行程" : bundle.getString("title");
        } else if (type == travels) {
            utName = "游记列表";
            adapter = new EasyAdapter(ViewMakers.createListFactory(new TravelsViewModelFactory(this)));
            TravelsRequest travelsRequest = new TravelsRequest();
            JsonObject sortRule = new JsonObject();
            sortRule.addProperty("sortField", "like_count");
            sortRule.addProperty("sortOrder", "desc");
            travelsRequest.sortRuleList = new ArrayList<>();
            travelsRequest.sortRuleList.add(sortRule);
            List<String> typeList = new ArrayList<>();
            typeList.add("TRAVEL_NOTE");
            travelsRequest.typeList = typeList;
            firstRequest(travelsRequest);
            fragment = new TravelsFilterFragment();
            middle = TextUtils.isEmpty(bundle.getString("title")) ? "攻略" : bundle.getString("title");
        } else if (type == shopping || type == spots || type == food) {
            utName = "POI列表";
            adapter = new EasyAdapter(ViewMakers.createListFactory(new PoiViewModelFactory(this)));
            PoiRequest poiRequest = new PoiRequest();
            if (type == shopping) {
                poiRequest.poiType = "SHOPPING_MALL";
            } else if (type == spots) {
                poiRequest.poiType = "SCENIC_AREA";
            } else {
                poiRequest.poiType = "RESTAURANT";
            }
            request = poiRequest;
            poiRequest.cityId = cityId;
            JsonObject sortRule = new JsonObject();
            sortRule.addProperty("sortField", "visited_count");
            sortRule.addProperty("sortOrder", "desc");
            poiRequest.sortRuleList = new ArrayList<>();
            poiRequest.sortRuleList.add(sortRule);
            firstRequest(poiRequest);
            fragment = PoiTabFragment.newInstance(type, cityId);
            middle = TextUtils.isEmpty(bundle.getString("title")) ? "游玩目的地" : bundle.getString("title") + "游玩";
        } else if (type == transport) {
            utName = "交通列表";
            adapter = new EasyAdapter(ViewMakers.createListFactory(new TransportViewModelFactory(this, bundle)));
            TransportRequest transportRequest = new TransportRequest();
            transportRequest.startCityId = bundle.getString("startCityId");
            transportRequest.endCityId = bundle.getString("endCityId");
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            long date;
            // startLocalTime is expected as yyyy-MM-dd; a missing or unparsable value falls back
            // to 0, the epoch.
            try {
                date = sf.parse(bundle.getString("startLocalTime")).getTime();
            } catch (Exception e) {
                date = 0;
            }
            transportRequest.startLocalTimeRangeLeft = FormatUtil.dateTimeFormat.format(new Date(date));
            // The window spans one day minus a second: a day starting at t runs from t to t +
            // 86,400,000 - 1,000 ms, which is 23:59:59 of that day.
            transportRequest.startLocalTimeRangeRight = FormatUtil.dateTimeFormat.format(new Date(date + 24 * 3600 * 1000 - 1000));
            request = transportRequest;
            firstRequest(transportRequest);
            fragment = new TransportFilterFragment();
            // The transport fragment receives the whole launch bundle as its arguments.
            fragment.setArguments(bundle);
            middle = TextUtils.isEmpty(bundle.getString("title")) ? "交通" : bundle.getString("title");

            // The detail request is sent on every transport launch, with translineIds and ticketId
            // copied from the bundle as they are.
            TransportDetailRequest detailRequest = new TransportDetailRequest();
            detailRequest.translineIds = bundle.getString("translineIds");
            detailRequest.ticketId = bundle.getString("ticketId");
            requestMyTransport(detailRequest);
        } else {
            AiTripToast.showToast(activity, "筛选类型无法识别，请设置type值");
            activity.finish();
        }
    }

    /**
     * Fetches the detail of the transport named in the bundle; the result goes to
     * TransportDetailCallback with this view model.
     */
    private void requestMyTransport(TransportDetailRequest detailRequest) {
        HttpClient.send(detailRequest, TransportDetail.class, new TransportDetailCallback(this));
    }

    /**
     * The detail response is parsed as HotelDetail and handed to HotelDetailCallback.
     */
    private void requestMyHotel(String hotelId) {
        HotelDetailRequest request = new HotelDetailRequest(hotelId);
        HttpClient.send(request, HotelDetail.class, new HotelDetailCallback(this));
    }

    /**
     * Starts a new query: shows the loading indicator, resets hasMore and offset, and stores the
     * request so loadMore resends it.
     */
    public void firstRequest(PageRequest request) {
        activity.showLoading("加载中...");
        hasMore = true;
        offset = 0;
        this.request = request;
        request(request);
    }

    /**
     * Stamps offset and the page size of 10 into the request, then sends it. The response type
     * follows the request's class; a HotelRequest, for example, is parsed as Hotel[].
     */
    private void request(final PageRequest request) {
        isOnLoading = true;
        if (request != null) {
            request.offset = offset;
            request.limit = limit;

            Class responseClass = null;
            // Hotel and POI requests get the current cityId on every send, overwriting whatever
            // the request held.
            if (request instanceof HotelRequest) {
                ((HotelRequest) request).cityId = cityId;
                responseClass = Hotel[].class;
            } else if (request instanceof RouteRequest) {
                responseClass = Route[].class;
            } else if (request instanceof TravelsRequest) {
                responseClass = Travels[].class;
            } else if (request instanceof PoiRequest) {
                ((PoiRequest) request).cityId = cityId;
                responseClass = Poi[].class;
            } else if (request instanceof TransportRequest) {
                responseClass = Transport[].class;
            } else {
                // 其他异常
                LogUtil.error("无法识别的筛选请求！");
                // An unrecognized request class is logged and not sent.
                return;
            }

            // Once hasMore is false, nothing is sent until firstRequest resets it.
            if (hasMore) {
                HttpClient.send(request, responseClass, new TicketListCallback(this));
            }
        }
    }

    /**
     * Resends the request stored by firstRequest, with the current offset.
     */
    final void loadMore() {
        request(request);
    }
}
