/*
 * Loads an article's spots grouped by area and city and shows them in an expandable list, with an
 * area selector as group 0 followed by one expanded group per city, then turns the selected spots
 * into a trip plan. The adapter's extras map is the shared state: it holds the area responses, the
 * chosen "area_position", a selection flag per spot keyed "group_child", and a "spots" map from
 * those keys to PoiItem. renderData fetches the spots and renderList(0) fills the list. The route
 * button in ViewModel reads the "spots" map, groups the spot ids by city into JSON and passes
 * them, with the area's hierarchicalTag, to oneKeyRoute, which opens the route detail page on
 * success. Logged-out users are sent to the login page instead.
 */
package com.taobao.travels.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ExpandableListView;

import com.alibaba.fastjson.JSON;
import com.taobao.base.login.LoginManager;
import com.taobao.base.network.HttpClient;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.base.util.StringUtil;
import com.taobao.common.app.LoginActivity;
import com.taobao.common.model.TripPlan;
import com.taobao.common.ui.actionbar.ActionBarBuilder;
import com.taobao.common.ui.widget.dialog.DialogFactory;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;
import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.ViewBinder;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.travels.LayoutRes2;
import com.taobao.travels.R;
import com.taobao.travels.model.ArticleSpotsRequest;
import com.taobao.travels.model.ArticleSpotsResponse;
import com.taobao.travels.model.ArticleToPlanRequest;
import com.taobao.travels.model.CityPoiListItem;
import com.taobao.travels.model.PoiItem;
import com.taobao.travels.model.TravelsToRouteItem;
import com.taobao.travels.model.TrvelsPoiIdItem;
import com.taobao.travels.ui.viewmaker.OnekeySpotsGroupViewMaker;
import com.taobao.travels.ui.viewmaker.OnekeyAreaViewMaker;
import com.taobao.travels.ui.viewmaker.SpotsChildViewMaker;

import easier.taobao.com.easyadapter.ChildDataProvider;
import easier.taobao.com.easyadapter.ExpandableItemClickListener;
import easier.taobao.com.easyadapter.ExpandableTypeResolver;
import easier.taobao.com.easyadapter.MultiTypeExpandableAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Onekey2RouteActivity extends LoginActivity {

    MultiTypeExpandableAdapter expandEasyAdapter;

    ExpandableListView expandableListView;
    /**
     * Read from the "articleId" intent extra in renderView and sent with both the spots request
     * and the plan request.
     */
    private String articleId;
    private ViewBinder swordBind;
    private ViewModel viewModel;

    @Override
    protected void renderView(@Nullable Bundle savedInstanceState) {
        setContentView(LayoutRes2.travels_activity_one_key_route);
        setTitleBar(new ActionBarBuilder(this).setTitle("一键转行程").build());
        viewModel = new ViewModel();
        swordBind = buildSword();
        swordBind.bindActivity(this, viewModel);
        initAdapter();
        expandableListView.setGroupIndicator(null);
        articleId = getIntent().getStringExtra("articleId");
    }

    @Override
    protected void renderData() {
        // Uses the articleId that renderView read from the intent.
        getArticleSpots(articleId);
    }

    public void initAdapter() {
        expandEasyAdapter = new MultiTypeExpandableAdapter();
        expandEasyAdapter.setGroupDelegates(new OnekeyAreaViewMaker(), new OnekeySpotsGroupViewMaker());
        expandEasyAdapter.setChildDelegates(new SpotsChildViewMaker());
        expandEasyAdapter.setProviders(new ChildDataProvider() {
            @Override
            public List getChildData(Object groupItem) {
                // A group whose poiList is null returns null and so shows no children.
                if (((CityPoiListItem) groupItem).poiList != null) {
                    return Arrays.asList(((CityPoiListItem) groupItem).poiList);
                }
                return null;
            }
        }, new ExpandableTypeResolver() {
            @Override
            public Class getGroupType(Object itemData) {
                // the placeholder item without a city shows the area selector
                return StringUtil.isEmpty(((CityPoiListItem)itemData).cityId)? OnekeyAreaViewMaker.class: OnekeySpotsGroupViewMaker.class;
            }

            @Override
            public Class getChildType(Object groupData, int childIndex) {
                return SpotsChildViewMaker.class;
            }
        });
        expandableListView = (ExpandableListView) findViewById(R.id.expand_list);

        expandableListView.setGroupIndicator(null);
        expandableListView.setAdapter(expandEasyAdapter);

        expandEasyAdapter.setItemClickListener(new ExpandableItemClickListener() {
            @Override
            public void onItemClicked(int groupPosition, int childPosition, Object childData) {
                // The area index is read before clear() drops it, together with every selection
                // flag, the "spots" map and "area". Only the index is put back, and renderList
                // puts "area" back itself.
                Integer area_pos = (Integer) expandEasyAdapter.getExtras().get("area_position");
                expandEasyAdapter.getExtras().clear();
                expandEasyAdapter.getExtras().put("area_position", area_pos);
                // A missing index falls back to area 0. renderList then rebuilds the groups for
                // that area and marks every one of its spots selected again.
                area_pos =  (area_pos==null? 0: area_pos);
                renderList(area_pos);
            }
        });
    }


    public void getArticleSpots(String articleId) {
        showLoading("正在加载中...");
        ArticleSpotsRequest request = new ArticleSpotsRequest();
        request.articleId = articleId;
        HttpClient.send(request, ArticleSpotsResponse[].class, new ResponseCallback<ArticleSpotsResponse[]>() {
            @Override
            public void onSuccess(ArticleSpotsResponse[] spots) {
                if (spots != null) {
                    // Stored for renderList and for the tag lookup in the route button. A null
                    // result leaves earlier data as it was and only hides the loader.
                    articleSpotsResponses = spots;
                    renderList(0);
                }
                hideLoading();
            }

            @Override
            public void error(NetworkError e) {
                // An empty-data error shows the activity's exception view. Any other error shows
                // the server message as a toast.
                if (e.dataEmpty) {
                    showException(8, null, false);
                } else {
                    AiTripToast.showToast(Onekey2RouteActivity.this, e.message);
                }
                hideLoading();
            }
        });
    }

    /**
     * Holds one response per area. The area position used by renderList and the route button
     * indexes into this array.
     */
    ArticleSpotsResponse[] articleSpotsResponses;

    public void renderList(int position) {
        // Makes the responses available to the area selector group through the extras.
        expandEasyAdapter.getExtras().put("area", articleSpotsResponses);
        // group 0 is the area selector, the city groups follow it
        List data = new ArrayList();
        data.add(new CityPoiListItem());
        // The cities of the chosen area follow the placeholder, so city k of the area becomes
        // group k+1.
        if (articleSpotsResponses[position].level1AreaList != null) {
            data.addAll(Arrays.asList(articleSpotsResponses[position].level1AreaList));
        }
        // Items are replaced only when the area has at least one city. Otherwise the adapter keeps
        // its previous items and is just refreshed.
        if (data.size() > 1) {
            expandEasyAdapter.setItems(data);
            int groupCount = expandEasyAdapter.getGroupCount();

            HashMap extras = expandEasyAdapter.getExtras();
            Map<String, PoiItem> mapSports = new HashMap<>();
            extras.put("spots", mapSports);
            // every spot starts selected, keyed as "group_child"
            for (int i = 1; i < groupCount; i++) {
                // The loop starts at 1 to skip the placeholder. It reads data.get(i) by group
                // position, so it assumes the adapter's group count equals data.size().
                expandableListView.expandGroup(i);
                CityPoiListItem item = (CityPoiListItem) data.get(i);
                if (item != null && item.poiList != null) {
                    for (int j = 0; j < item.poiList.length; j++) {
                        // Example: two cities with 3 and 2 spots give keys 1_0, 1_1, 1_2, 2_0 and
                        // 2_1, which means five true flags and five entries in the "spots" map.
                        extras.put(i + "_" + j, true);
                        mapSports.put(i + "_" + j, item.poiList[j]);
                    }
                }
            }

        } else {
            expandEasyAdapter.notifyDataSetChanged();
        }
    }

    public static void startActivity(Context context, String articleId) {
        Intent intent = new Intent(context, Onekey2RouteActivity.class);
        // The extra key must match the one renderView reads.
        intent.putExtra("articleId", articleId);
        context.startActivity(intent);
    }

    /**
     * tag is the chosen area's hierarchicalTag and jsonString is the list of poi ids grouped by
     * city, both built by the route button.
     */
    public void oneKeyRoute(long tag, String jsonString) {
        showLoadingDialog("行程规划中...");
        HttpClient.send(new ArticleToPlanRequest(articleId, tag, jsonString), TripPlan.class, new ResponseCallback<TripPlan>() {
            @Override
            public void onSuccess(TripPlan tripPlan) {

                hideLoadingDialog();
                // Uri.encode escapes the plan JSON so that its characters cannot break the query
                // string of the data parameter.
                String json = Uri.encode(JSON.toJSONString(tripPlan));
                Navigator.open(Onekey2RouteActivity.this, Schemes.routeUrl.buildUrl("route_detail") +"?type=from_article&data=" + json);
            }

            @Override
            public void error(NetworkError e) {
                DialogFactory.dialogBuilder().setTexts(Onekey2RouteActivity.this, "提示", "行程转化失败").show();
                hideLoadingDialog();
            }
        });
    }


    public class ViewModel implements BInterface {

        public ViewModel() {

            listener = new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    // city groups stay expanded
                    return groupPosition != 0;
                }
            };
            l = new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (LoginManager.isLoggedIn()) {
                        HashMap<String, PoiItem> map = (HashMap<String, PoiItem>) Onekey2RouteActivity.this.expandEasyAdapter.getExtras().get("spots");
                        // An empty or absent "spots" map stops the request with a toast.
                        if (map == null || map.size() <= 0) {
                            AiTripToast.showToast(Onekey2RouteActivity.this, "请先选择景点！");
                            return;
                        }

                        // The items are copied and the placeholder is dropped so that group g maps
                        // to data index g-1. For example, key "2_1" reads data.get(1), the area's
                        // second city.
                        List data = new ArrayList(Onekey2RouteActivity.this.expandEasyAdapter.getItems());
                        data.remove(0);
                        // group the selected spots by city
                        List<TravelsToRouteItem> mList = new ArrayList<>();
                        for (Iterator<Map.Entry<String, PoiItem>> it = map.entrySet().iterator(); it.hasNext(); ) {
                            Map.Entry<String, PoiItem> entry = it.next();
                            CityPoiListItem item = (CityPoiListItem) data.get(Integer.parseInt(entry.getKey().split("_")[0]) - 1);
                            TrvelsPoiIdItem trvelsPoiIdItem = new TrvelsPoiIdItem();
                            trvelsPoiIdItem.poiId = entry.getValue().id;
                            boolean isSuccess = false;
                            // A linear search over the cities collected so far. Cities in mList
                            // have unique cityIds, so at most one matches. The order of cities
                            // follows HashMap iteration, not list order.
                            for (int i = 0; i < mList.size(); i++) {
                                TravelsToRouteItem temp = mList.get(i);
                                if (item.cityId.equals(temp.cityId)) {
                                    temp.poiList.add(trvelsPoiIdItem);
                                    isSuccess = true;
                                }
                            }
                            if (!isSuccess) {
                                TravelsToRouteItem travelsToRouteItem = new TravelsToRouteItem();
                                travelsToRouteItem.cityId = item.cityId;
                                travelsToRouteItem.poiList.add(trvelsPoiIdItem);
                                mList.add(travelsToRouteItem);
                            }

                        }

                        String json = JSON.toJSONString(mList);
                        Integer area_pos = (Integer) Onekey2RouteActivity.this.expandEasyAdapter.getExtras().get("area_position");
                        long tag;
                        // When no area_position is stored, area 0 is the one rendered, so its tag
                        // is used.
                        if (area_pos != null) {
                            tag = Onekey2RouteActivity.this.articleSpotsResponses[area_pos].hierarchicalTag;
                        } else {
                            tag = Onekey2RouteActivity.this.articleSpotsResponses[0].hierarchicalTag;
                        }
                        Onekey2RouteActivity.this.oneKeyRoute(tag, json);
                    } else {
                        LoginManager.openLoginPage(Onekey2RouteActivity.this);
                    }

                }
            };
        }

        @Override
        public int defaultLayoutId() {
            return 0;
        }

        /**
         * The annotation names the view and the setter that receives this listener.
         */
        @Bind(viewName = "expand_list", setMethod = "setOnGroupClickListener")
        public ExpandableListView.OnGroupClickListener listener;
        @Bind(viewName = "one_key_route", setMethod = "setOnClickListener")
        public View.OnClickListener l;


    }
}
