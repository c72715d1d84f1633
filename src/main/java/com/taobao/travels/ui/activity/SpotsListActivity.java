/*
 * Shows every spot of an article in an expandable list with one group per city across all areas,
 * and expands every group once the data arrives. A SpotsGroupEvent on the default EventBus toggles
 * a group's expansion. The activity receives these events between registering in onCreate and
 * unregistering in onDestroy. The button bound through ViewModel opens Onekey2RouteActivity for
 * the same article.
 */
package com.taobao.travels.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ExpandableListView;

import com.taobao.base.network.HttpClient;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.ui.actionbar.ActionBarBuilder;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.travels.LayoutRes2;
import com.taobao.travels.R;
import com.taobao.travels.event.SpotsGroupEvent;
import com.taobao.travels.model.ArticleSpotsRequest;
import com.taobao.travels.model.ArticleSpotsResponse;
import com.taobao.travels.model.CityPoiListItem;
import com.taobao.travels.ui.viewmaker.SpotsCardAdapter;
import com.taobao.travels.ui.viewmaker.SpotsGroupViewMaker;

import easier.taobao.com.easyadapter.ChildDataProvider;
import easier.taobao.com.easyadapter.MultiTypeExpandableAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpotsListActivity extends BaseActivity {

    /**
     * The intent extra key shared by startActivity and onCreate.
     */
    public static String ID = "articleId";
    String articleId;
    ExpandableListView expandableListView;
    MultiTypeExpandableAdapter expandEasyAdapter;
    private ViewModel viewModel;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.travels_activity_spots_list);
        setTitleBar(new ActionBarBuilder(this).setTitle("所有景点").build());
        viewModel = new ViewModel();
        buildSword().bindActivity(this, viewModel);
        expandableListView = (ExpandableListView) findViewById(R.id.list);

        expandEasyAdapter = new MultiTypeExpandableAdapter();
        expandEasyAdapter.setGroupDelegates(new SpotsGroupViewMaker());
        expandEasyAdapter.setChildDelegates(new SpotsCardAdapter());
        expandEasyAdapter.setProviders(new ChildDataProvider() {
            @Override
            public List getChildData(Object groupItem) {
                CityPoiListItem item = (CityPoiListItem) groupItem;
                // A null or empty poiList gives the group no children.
                if(item.poiList != null && item.poiList.length > 0) {
                    return Arrays.asList(item.poiList);
                }
                return null;
        }}, null);
        expandableListView.setAdapter(expandEasyAdapter);
        expandableListView.setGroupIndicator(null);
        expandableListView.setDivider(null);
        articleId = getIntent().getStringExtra(ID);
        getArticleSpots(articleId);

        // Registered after the views are set up, because onEvent works on expandableListView.
        EventBus.getDefault().register(this);
    }


    @Subscribe
    public void onEvent(SpotsGroupEvent event) {
        // Toggles the group: a collapsed group expands and an expanded one collapses.
        if(!expandableListView.isGroupExpanded(event.groupPosition))
            expandableListView.expandGroup(event.groupPosition);
        else {
            expandableListView.collapseGroup(event.groupPosition);
        }
    }

    public void getArticleSpots(String articleId) {
        showLoading("加载中...");
        ArticleSpotsRequest request = new ArticleSpotsRequest();
        request.articleId = articleId;
        HttpClient.send(request, ArticleSpotsResponse[].class, new ResponseCallback<ArticleSpotsResponse[]>() {
            @Override
            public void onSuccess(ArticleSpotsResponse[] spots) {
                List data = new ArrayList();
                // Flattens the cities of every area in response order. For example, two areas with
                // 2 and 3 cities give 5 groups. appendItems adds them after any items already
                // present.
                if (spots != null && spots.length  > 0 ) {
                    for(int i = 0; i<spots.length; i++) {
                        if (spots[i].level1AreaList != null) {
                            data.addAll(Arrays.asList(spots[i].level1AreaList));
                        }
                    }
                    expandEasyAdapter.appendItems(data);
                }
                // Expands every group in the adapter, including any appended earlier. This runs
                // even when spots is null or empty.
                int groupCount = expandEasyAdapter.getGroupCount();
                for (int i = 0; i < groupCount; i++) {
                    expandableListView.expandGroup(i);
                }
                hideLoading();
            }

            @Override
            public void error(NetworkError e) {
                // Every failure, empty data included, is shown only as a toast.
                AiTripToast.showToast(SpotsListActivity.this, e.message);
                hideLoading();
            }
        });
    }


    public static void startActivity(Context context, String articleId) {
        Intent intent = new Intent(context, SpotsListActivity.class);
        intent.putExtra(ID, articleId);
        context.startActivity(intent);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so that the bus stops delivering events to the
        // finished activity.
        EventBus.getDefault().unregister(this);
    }


    public class ViewModel implements BInterface {

        public ViewModel() {

            oneKeyListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes only the article id. Onekey2RouteActivity fetches and groups the
                    // spots again itself.
                    Onekey2RouteActivity.startActivity(SpotsListActivity.this,
                            SpotsListActivity.this.articleId);
                }
            };
        }

        @Override
        public int defaultLayoutId() {
            return 0;
        }
        @Bind(viewName = "one_key_route", setMethod = "setOnClickListener")
        public View.OnClickListener oneKeyListener;
    }
}
