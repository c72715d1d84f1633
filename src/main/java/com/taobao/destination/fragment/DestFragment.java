/*
 * Hosts the destination home page for one place. onCreateView inflates the page and binds a data
 * model and a listener model to it. With arguments, it takes the place id and name from them and
 * loads; without arguments, it locates the city first. setCityBrief and SelectHomeDestEvent change
 * the place id, and each change reloads both the home info and the article list.
 */
package com.taobao.destination.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.base.log.LogUtil;
import com.taobao.base.network.HttpClient;
import com.taobao.base.util.StringUtil;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.app.BaseFragment;
import com.taobao.common.event.SelectHomeDestEvent;
import com.taobao.common.model.CityBriefResponse;
import com.taobao.common.utils.LocationHelper;
import com.taobao.destination.R;
import com.taobao.destination.activity.DestHomeActivity;
import com.taobao.destination.model.dest.DestHomeArticleRequest;
import com.taobao.destination.model.dest.DestHomeArticleResponse;
import com.taobao.destination.model.dest.DestHomeRequest;
import com.taobao.destination.model.dest.DestHomeResponse;
import com.taobao.destination.view.DestTitleBar;
import com.taobao.destination.view.DestTitleView;
import com.taobao.pandora.sword.ViewBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DestFragment extends BaseFragment {
    public static DestFragment newInstance(String currentCityId, String currentCityName, boolean f) {
        Bundle args = new Bundle();
        args.putString("placeId", currentCityId);
        args.putBoolean("isFromMain", f);
        // A name that StringUtil.isNotEmpty rejects is left out of the arguments, so onCreateView
        // later falls back to "-" as the city name.
        if(StringUtil.isNotEmpty(currentCityName)){
            args.putString("placeName", currentCityName);
        }
        DestFragment fragment = new DestFragment();
        fragment.setArguments(args);
        return fragment;
    }
    public static DestFragment newInstance(String currentCityId,String currentCityName) {
        return newInstance(currentCityId, currentCityName, false);
    }

    String placeId;
    String placeName;
    DestTitleBar titleBar;
    DestTitleView titleView;

    ViewBinder viewModelBinder;

    DestFragment$ViewModel viewModel;

    private DestFragment$ListenerModel listenerModel;

    private ViewBinder listenerBinder;

    /** 包内可访问 */
    ViewGroup rootView;
    CityBriefResponse cityBrief;
    boolean isFromMain = false;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {




        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_dest, container, false);

        titleBar = (DestTitleBar) rootView.findViewById(R.id.title);

        titleView = (DestTitleView) rootView.findViewById(R.id.title_view);
        // post queues TitleHeightUpdater on the view's message queue, so it runs after
        // onCreateView returns rather than during inflation.
        titleView.post(new TitleHeightUpdater(this));

        if(getActivity() instanceof DestHomeActivity) {
             titleView.arrow.setVisibility(View.GONE);
        }

        /**
         * 初始化MVVM框架
         */
        viewModelBinder = new ViewBinder();
        listenerBinder = new ViewBinder();
        viewModel = new DestFragment$ViewModel(this);

        listenerModel = new DestFragment$ListenerModel(this);
        viewModelBinder.bindView(rootView,viewModel);
        listenerBinder.bindView(rootView, listenerModel);

        cityBrief=new CityBriefResponse();

        if(getArguments() != null) {
            String id = getArguments().getString("placeId");

            LogUtil.error("placeId: "+id);
            String currentCityName = getArguments().getString("placeName", "-");
            isFromMain = getArguments().getBoolean("isFromMain");
            viewModel.cityName = currentCityName;
            viewModel.play_where = "来"+currentCityName+"，就要这么玩";
            placeName =currentCityName;
            this.placeId = id;

            // The fields above were set after bindView, so refresh is needed for the new city name
            // and heading to reach the views.
            viewModelBinder.refresh();

            showLoading(rootView, "正在加载中...");
            loadHomeInfo();
            loadHomeArticles();
        }
        else {
            // Without arguments the page is treated as the main entry: the note adapter's extras
            // get isFromDest, and the place comes from location instead.
            isFromMain = true;
            viewModel.noteListAdapter.getExtras().put("isFromDest",isFromMain);
            requestCityChoice();
        }

        return rootView;
    }
    /** 包内可访问 */
    final void requestCityChoice() {
        showLoading(rootView, "正在加载中...");

        // The result goes to CityBriefCallback, which holds this fragment; placeId stays null
        // until setCityBrief or an event sets it, so nothing loads here.
        LocationHelper.locate(getContext(),new CityBriefCallback(this));
    }

    public void setCityBrief(CityBriefResponse cityBrief) {
        // chooseId becomes the placeId text through String.valueOf, so 330100 becomes "330100",
        // and then both requests reload for it.
        String id = String.valueOf(cityBrief.chooseId);

        this.placeId = id;
        this.cityBrief = cityBrief;
        loadHomeInfo();
        loadHomeArticles();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so a SelectHomeDestEvent is received even
        // while no view exists.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Page tracking runs only while the fragment is visible and the hosting activity's class
        // name lacks DestHomeActivity; the previous page is closed before this page's appearance
        // is recorded.
        if(isVisible()&&!getActivity().getLocalClassName().contains("DestHomeActivity")) {
            TrackUtil.pageDisappear(getActivity());
            TrackUtil.pageAppear2(getActivity(), "当地");
        }
    }

    @Override
    public void onDestroy() {
        /**
         * 反注册EventBus消息
         */
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 选择城市
     */
    @Subscribe
    public void onEvent(SelectHomeDestEvent event) {
        // Only placeId changes here; cityName and play_where keep showing the old place.
        placeId = event.placeId;
        loadHomeInfo();
        loadHomeArticles();
    }

    final void loadHomeInfo(){   // final 包内可访问
        // Both loads read placeId at send time, so it must be set before calling them; each
        // callback holds this fragment.
        HttpClient.send(new DestHomeRequest(placeId),DestHomeResponse.class,new DestHomeCallback(this));
    }

    final void loadHomeArticles(){  // final 包内可访问
        HttpClient.send(new DestHomeArticleRequest(placeId),DestHomeArticleResponse[].class,new DestHomeArticleCallback(this));
    }

}
