/*
 * Shared base for search box pages. onCreate builds a MainViewModel with the clear, search,
 * enter-key, scroll and text listeners, and a subclass adds its own fields and binds it.
 * onKeywordChanged resets the prefix-match paging for each new trimmed keyword and either shows
 * hot items or loads the first page. loadMorePrefix fetches the page selected by scrollCount, and
 * submitSearch hands a non-empty keyword to the subclass's search.
 */
package com.taobao.search.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.taobao.base.network.HttpClient;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.model.PreSearchData;
import com.taobao.search.R;
import com.taobao.search.model.PrefixMatchRequest;
import com.taobao.search.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索框页面的公共部分：输入框、前缀匹配列表（分页）、提交搜索。
 */
public abstract class SearchBaseActivity extends BaseActivity implements KeywordListener {

    /**
     * Each prefix-match page holds 20 items.
     */
    static final int PAGE_SIZE = 20;

    public MainViewModel viewModel;

    /** 前缀匹配请求进行中 */
    boolean loading;

    /** 前缀匹配还有下一页 */
    boolean initialized;

    /** 已加载的前缀匹配页数 */
    int scrollCount;

    /** 当前用于前缀匹配的关键字 */
    String prefix;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        viewModel = new MainViewModel(this);
        viewModel.clear = new ClearContentClickListener(this);
        viewModel.search = new SearchButtonClickListener(this);
        viewModel.onKeyListener = new EnterKeyListener(this);
        viewModel.onScrollListener = new LoadMoreScrollListener(this);
        // The subclass's onCreate runs after this, so it can set more viewModel fields before
        // binding.
        viewModel.textWatcher = new PrefixTextWatcher(this);
    }

    /**
     * Subclasses may override this to use another layout.
     */
    protected int getLayoutId() {
        return R.layout.search_activity_main;
    }

    /**
     * 输入变化：清空时显示热门，有内容时从第一页开始前缀匹配。
     */
    @Override
    public void onKeywordChanged(String text) {
        // Stored before the early return so the view model always holds the box text.
        viewModel.content = text;
        // The binding writes the box's own text back into it; the same keyword is not searched again.
        if (text.trim().equals(prefix)) {
            return;
        }
        prefix = text.trim();
        // A new keyword restarts paging: the list empties, scrollCount goes back to 0 and the
        // has-more flag is cleared.
        viewModel.prefixMatchAdaptor.setItems(new ArrayList());
        scrollCount = 0;
        initialized = false;
        // An empty trimmed keyword hides the match list and shows hot items without a request.
        if (TextUtils.isEmpty(prefix)) {
            viewModel.prefixVisibility = android.view.View.GONE;
            viewModel.hotCityVisibility = android.view.View.VISIBLE;
        } else {
            viewModel.prefixVisibility = android.view.View.VISIBLE;
            viewModel.hotCityVisibility = android.view.View.GONE;
            loadMorePrefix();
        }
    }

    void loadMorePrefix() {
        loading = true;
        // The offset is scrollCount * PAGE_SIZE, so with scrollCount 2 the request asks for 20
        // items starting at 40; loading is raised here and the callback receives this activity.
        HttpClient.send(new PrefixMatchRequest(scrollCount * PAGE_SIZE, prefix, PAGE_SIZE), PreSearchData[].class, new PrefixMatchCallback(this));
    }

    List toPreSearchData(Object data) {
        // data has to be a PreSearchData[], otherwise the cast throws.
        return Arrays.asList((PreSearchData[]) data);
    }

    /**
     * 提交搜索：空关键字不搜索。
     */
    void submitSearch() {
        // Null content becomes "", and whitespace alone trims to empty, so neither reaches search.
        String keyword = viewModel.content == null ? "" : viewModel.content.toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            search(keyword);
        }
    }

    /**
     * MainActivity either posts the keyword to a filter list or opens the results page.
     */
    protected abstract void search(String keyword);

    public void logCancel() {
        TrackUtil.trackClick("取消搜索");
    }
}
