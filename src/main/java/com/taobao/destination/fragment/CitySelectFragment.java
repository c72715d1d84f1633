/*
 * Screen that shows areas in a sticky-header list and the cities of a chosen country in a
 * two-column grid. When the view is created, it reads the preset area ID, sets up both lists and
 * requests the areas. AreaLoadCallback then posts a CountrySelectEvent, which this fragment
 * answers with a request for the first page of countries. It stays registered on EventBus from
 * onCreate to onDestroy. The hasMore and loading flags are shared with the load callbacks and
 * CountryScrollListener, so that only one page request runs at a time and paging stops once the
 * server reports no more pages.
 */
package com.taobao.destination.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.base.log.LogUtil;
import com.taobao.base.network.HttpClient;
import com.taobao.base.util.ScreenUtil;
import com.taobao.common.app.BaseFragment;
import com.taobao.common.ui.widget.decoration.GridSpacingItemDecoration;
import com.taobao.destination.R;
import com.taobao.destination.adapter2.CityListAdapter;
import com.taobao.destination.event.CountrySelectEvent;
import com.taobao.destination.model.area.AreaRequest;
import com.taobao.destination.model.area.AreaResponse;
import com.taobao.destination.model.area.CountryRequest;
import com.taobao.destination.model.area.CountryResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import easier.taobao.com.easyadapter.EasyAdapter;

/**
 * 国家地区筛选界面
 */
public class CitySelectFragment extends BaseFragment {

    /**
     * 选择国家地区后记录其id countryId
     */
    String countryId;
    /**
     * Set from each page response. It stays false until the first country response arrives, so the
     * scroll listener sends nothing before then.
     */
    boolean hasMore;
    /**
     * True while a country request is in flight. The load callbacks clear it on success and on
     * error.
     */
    boolean loading;
    /**
     * 国家地区下的城市列表适配器（RecyclerView）
     */
    EasyAdapter cityAdapter;
    private View rootView;
    /**
     * 区域（StickyListHeadersListView）取自服务器端
     */
    StickyListHeadersListView areaList;
    /**
     * 记录adapater CityListAdapter
     */
    CityListAdapter areaAdapter;
    /**
     * 区域ID
     */
    String areaId;
    /**
     * 城市列表（RecyclerView）
     */
    RecyclerView cityList;
    boolean fromHome;


    /**
     * 从activity初始化Fragment(创建新的实例)
     * @param areaId
     * @param fromHome
     * @return
     */
    public static CitySelectFragment newInstance(String areaId,boolean fromHome){
        // These keys, "ID" and "FROM_HOME", must match the ones read back in onCreateView.
        Bundle args = new Bundle();
        args.putString("ID", areaId);
        args.putBoolean("FROM_HOME",fromHome);
        CitySelectFragment fragment = new CitySelectFragment();

        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 设置EventBus
     * @param savedInstanceState
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroy ties the subscription to the fragment's
        // lifetime. Events posted by AreaLoadCallback after the view is built are therefore
        // received.
        super.onCreate(savedInstanceState);
        //注册
        EventBus.getDefault().register(this);
    }

    /**
     * 解除EventBus
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * 使用EventBus 接国家地区事件
     * @param event
     */
    @Subscribe
    public void onEvent(CountrySelectEvent event) {

        LogUtil.error(event.toString());
        // String concatenation turns the event's id into the string kept for later page requests.
        // The request starts at offset 0, and its callback replaces the grid's items instead of
        // appending.
        countryId = event.countryId + "";
        //国家地区加载中
        loading = true;
        //进行网络请求，HTTP异步发送，回调CountryLoadCallback，返回解析
        HttpClient.send(new CountryRequest(countryId, 0),CountryResponse[].class,new CountryLoadCallback(this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_city_select, container,false);
        //获取参数：区域ID、是否从首页进入
        areaId = getArguments().getString("ID", null);
        fromHome = getArguments().getBoolean("FROM_HOME", false);

        // initViews must run first because initCityList uses both lists. The scroll listener is
        // added only after the city adapter exists.
        initViews();
        initCityList();
        //监听滚动
        cityList.addOnScrollListener(new CountryScrollListener(this));

        return  rootView;

    }


    /**
     * 国家地区列表初始化
     */
    private void initCityList() {
        // Two columns, orientation 1 (vertical), not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, 1, false);
        cityList.setLayoutManager(gridLayoutManager);
        // The decoration gets the same column count, 2, and 16dp converted to pixels.
        cityList.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtil.dpToPx(16.0F), true));
        //世界各国地区城市的详细信息(如图片，名称)
        cityAdapter = new EasyAdapter(new CityItemFactory(this));
        //设置国家地区适配器
        cityList.setAdapter(cityAdapter);
        //区域列表适配器，传入当前选中的区域ID
        areaAdapter=new CityListAdapter(areaId);
        //设置区域区域目录适配器
        areaList.setAdapter(areaAdapter);
        //请求区域列表，返回后由AreaLoadCallback处理
        HttpClient.send(new AreaRequest(true,false),AreaResponse[].class,new AreaLoadCallback(this));
    }


    /**
     * 控件初始化
     */
    private void initViews() {
        cityList=(RecyclerView) rootView.findViewById(R.id.city_list);
        areaList=(StickyListHeadersListView) rootView.findViewById(R.id.area_list);
    }
}
