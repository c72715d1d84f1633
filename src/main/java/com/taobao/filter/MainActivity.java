/*
 * Hosts a list screen configured by the integer type extra: onCreate builds the action bar,
 * initialises MainViewModel with type, cityId and the extras, adds its fragment if one exists, and
 * binds a SearchBarModel. EventBus delivers filter and search events; a search hides the title bar
 * and reruns the first request with a query word, while back restores the request saved before the
 * first search. Registration in onCreate is undone in onDestroy.
 */
package com.taobao.filter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.taobao.base.log.LogUtil;
import com.taobao.base.util.StringUtil;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.event.EventKey;
import com.taobao.common.event.FilterSearchEvent;
import com.taobao.common.event.FinishMeEvent;
import com.taobao.common.ui.actionbar.BaseActionBar;
import com.taobao.filter.event.FilterEvent;
import com.taobao.filter.model.PageRequest;
import com.taobao.filter.viewmodel.MainViewModel;
import com.taobao.filter.viewmodel.SearchBarModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    /**
     * Per-instance id also given to SearchBarModel, so search events are matched to this screen
     * through isSameOne.
     */
    long eventId = EventKey.getId();
    private MainViewModel viewModel;
    private SearchBarModel searchBarModel;
    /**
     * Holds -1 when the intent has no type extra; 7 hides the search button.
     */
    int type;
    /**
     * Copy of the request taken before the first search; null whenever no search is active.
     */
    private PageRequest cachedRequest;
    public BaseActionBar actionBar;


    @Override
    protected boolean pageTrack() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter_activity_main);
        type = getIntent().getIntExtra("type", -1);
        Bundle bundle = new Bundle();
        String title = getIntent().getStringExtra("title");
        if (StringUtil.isNotEmpty(title)) {
            bundle.putString("title", title);
            getIntent().putExtras(bundle);
        }
        actionBar = new BaseActionBar(this);
        actionBar.model.right = R.string.common_iconfont_sousuo;
        if (type != 7) {
            actionBar.model.rightVisible = View.VISIBLE;
            actionBar.model.rightListener = new SearchClickListener(this);
        } else {
            actionBar.model.rightVisible = View.GONE;
        }
        setTitleBar(actionBar);
        // The view model exists before register because EventBus delivers sticky events during
        // register, and both sticky handlers use viewModel.
        viewModel = new MainViewModel(this);
        viewModel.activity = this;
        buildSword().bindActivity(this, viewModel);
        viewModel.init(type, getIntent().getStringExtra("cityId"), getIntent().getExtras());
        if (viewModel.fragment != null)
            getSupportFragmentManager().beginTransaction().add(R.id.container, viewModel.fragment).commit();
        EventBus.getDefault().register(this);
        searchBarModel = new SearchBarModel(this, type,eventId);
        buildSword().bindActivity(this, searchBarModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page name by type: 1, 2 and 3 each have their own, 4 to 6 share one, 7 has one, and any
        // other value, including the default -1, gets the fallback.
        TrackUtil.pageAppear2(this, type == 1 ? "酒店列表" : type == 2 ? "行程列表" : type == 3 ? "游记列表" : (type == 4 || type == 5 || type == 6) ? "POI列表" : type == 7 ? "交通列表" : "未命名列表");
    }

    public void refreshTitleBar() {
        setTitleBar(actionBar);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void search(FilterSearchEvent event) {
        if (event.isSameOne(eventId)) {
            PageRequest request = viewModel.getRequest();
            // Only the first search takes a snapshot, so after several searches back still returns
            // to the pre-search request.
            if (cachedRequest == null) {
                Gson gson = new Gson();
                String json = gson.toJson(request);
                // The Gson round trip creates a separate object, so setting queryWord below leaves
                // the snapshot unchanged.
                cachedRequest = gson.fromJson(json, request.getClass());
            }
            request.queryWord = event.getSearchKey();
            viewModel.firstRequest(request);
            hideTitleBar();
            searchBarModel.search_content = event.getSearchKey();
            searchBarModel.filterSearchBarVisible = View.VISIBLE;
        }
    }

    /**
     * No id check here: every registered instance finishes on any FinishMeEvent.
     */
    @Subscribe()
    public void finishSelfEvent(FinishMeEvent event) {
        LogUtil.error("I'll kill myself");
        finish();
    }

    @Override
    public void onBackPressed() {
        // A hidden search bar means no search is active, so back leaves the screen; otherwise it
        // reruns the saved request, shows the title bar and clears the snapshot.
        if (searchBarModel.filterSearchBarVisible == View.GONE) {
            super.onBackPressed();
        } else {
            viewModel.firstRequest(cachedRequest);
            showTitleBar();
            searchBarModel.filterSearchBarVisible = View.GONE;
            cachedRequest = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    //////////////////////////////////////UTILS///////////////////////////

    public static void startWithType(int type, String cityId, Context context, String title) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("cityId", cityId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void startWithBundle(Bundle bundle, Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void requestData(FilterEvent filterEvent) {
        // isAccept decides whether this activity takes the event; an accepted event reruns the
        // first request with the event's request.
        if (filterEvent.isAccept(this)) {
            viewModel.firstRequest(filterEvent.request);
        }
    }

}
