/*
 * Search entry page built on SearchBaseActivity. onCreate reads the search type, city id, filter
 * event id and flag, optionally pre-fills the box, binds the view model and loads hot suggestions.
 * loadHot picks hot POIs of the city or hot destinations depending on the search type. search
 * either returns the keyword to a filter list as a sticky event or opens HomeSearchActivity, and
 * then closes this page.
 */
package com.taobao.search.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.taobao.base.network.HttpClient;
import com.taobao.common.event.FilterSearchEvent;
import com.taobao.common.model.SearchType;
import com.taobao.common.ui.viewmaker.adaptor.ViewMakers;
import com.taobao.search.model.HotCity;
import com.taobao.search.model.HotCityRequest;
import com.taobao.search.model.HotPoiRequest;
import com.taobao.search.model.Poi;

import org.greenrobot.eventbus.EventBus;

import easier.taobao.com.easyadapter.MultiTypeListAdapter;

/**
 * 搜索页：热门推荐、输入前缀匹配；提交后打开搜索结果页，筛选模式下把关键字交回筛选列表。
 */
public class MainActivity extends SearchBaseActivity {

    /** 随 poiDetail 链接传递的 flag */
    public static boolean flag;

    int searchType;
    String cityId;
    /** 筛选列表的事件 id；-1 表示不是筛选模式 */
    long myId = -1;

    public static void start(Context context, int searchType, String cityId, String keyword) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("searchType", searchType);
        intent.putExtra("cityId", cityId);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    public static void startWithBundle(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SearchType.INDEX when no type is given, which makes loadHot ask for hot destinations.
        searchType = getIntent().getIntExtra("searchType", SearchType.INDEX);
        cityId = getIntent().getStringExtra("cityId");
        myId = getIntent().getLongExtra("myId", -1L);
        // The static flag is overwritten by each created instance; without the extra it becomes
        // false.
        flag = getIntent().getBooleanExtra("flag", false);
        viewModel.contentHint = "搜索";
        viewModel.hotCitiesAdaptor = new MultiTypeListAdapter(ViewMakers.createItemFactory(new HotViewModelMaker(this)));
        // The keyword goes into the box on binding, and the box's watcher starts its prefix match.
        String keyword = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(keyword)) {
            viewModel.content = keyword;
        }
        buildSword().bindActivity(this, viewModel);
        if (!TextUtils.isEmpty(keyword)) {
            // The cursor goes to the end of the pre-filled keyword, for example 7 for "beijing".
            viewModel.cursorLength = keyword.length();
        }
        loadHot();
        // Posted to the decor view so focus and keyboard are handled after onCreate returns and
        // the views are attached.
        getWindow().getDecorView().post(new FocusKeyboardRunnable(this));
    }

    /**
     * 热门推荐：城市内的景点、美食、购物查热门 POI，其余查热门目的地。
     */
    void loadHot() {
        // SPOTS maps to SCENIC_AREA, FOOD to RESTAURANT and SHOPPING to SHOPPING_MALL; any other
        // type gets null.
        String poiType = searchType == SearchType.SPOTS ? "SCENIC_AREA" : searchType == SearchType.FOOD ? "RESTAURANT" : searchType == SearchType.SHOPPING ? "SHOPPING_MALL" : null;
        // A POI request needs both a type and a city; FOOD without a cityId falls back to hot
        // destinations.
        if (poiType != null && cityId != null) {
            HotPoiRequest request = new HotPoiRequest();
            request.cityId = cityId;
            request.poiType = poiType;
            HttpClient.send(request, Poi[].class, new HotCitiesCallback(this));
        } else {
            // Both branches share HotCitiesCallback although they expect different array types.
            HttpClient.send(new HotCityRequest(), HotCity[].class, new HotCitiesCallback(this));
        }
    }

    @Override
    protected void search(String keyword) {
        if (myId != -1) {
            // Sticky, so a filter list subscribing after this page closes still receives the
            // keyword.
            EventBus.getDefault().postSticky(new FilterSearchEvent(myId, keyword));
        } else {
            HomeSearchActivity.start(this, keyword);
        }
        // The page closes after either path.
        finish();
    }

    @Override
    public void onBackPressed() {
        // The cancel click is tracked before the normal back handling closes the page.
        logCancel();
        super.onBackPressed();
    }
}
