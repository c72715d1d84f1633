/*
 * Wraps a RecyclerView in a FrameLayout that also holds an optional SwipeRefreshLayout, a
 * full-screen progress view and a bottom-right back-to-top button. The constructor reads XML
 * attributes and builds that view tree. setAdapter then wraps the caller's adapter in a
 * HeaderFooterAdapter and gives it the header and footer lists plus the empty, error and load-more
 * wrappers, which appear as list items rather than as children of this layout. The showProgress,
 * showRecycler, showError and showEmpty methods switch between states by toggling visibility and
 * refreshing the wrapped adapter. Listener lists and several flags are package-visible, and the
 * scroll, recycle, refresh, retry and click listeners are all constructed with this instance.
 */
package com.alibaba.android.easyrecyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.android.easyrecyclerview.adapter.HeaderFooterAdapter;
import com.alibaba.android.easyrecyclerview.log.EasyLog;
import com.alibaba.android.easyrecyclerview.layoutmanager.CustomLayoutManager;
import com.alibaba.android.easyrecyclerview.layoutmanager.EasySectionLayoutManager;
import com.alibaba.android.easyrecyclerview.view.DefaultEmptyView;
import com.alibaba.android.easyrecyclerview.view.DefaultErrorView;
import com.alibaba.android.easyrecyclerview.view.DefaultMoreProgressView;
import com.alibaba.android.easyrecyclerview.view.DefaultProgressView;
import com.alibaba.android.easyrecyclerview.view.EasyEmptyViewWrapper;
import com.alibaba.android.easyrecyclerview.view.EasyErrorViewWrapper;
import com.alibaba.android.easyrecyclerview.view.EasyMoreProgressView;
import com.alibaba.android.easyrecyclerview.view.EasyMoreProgressViewWrapper;

import java.util.ArrayList;
import java.util.List;

public final class EasyRecyclerView extends FrameLayout {
    public static final int ADAPTER_TOP_POSITION_OFFSET = 2;
    /**
     * Empty视图(Empty)
     */
    private static final int MSG_UPDATE_EMPTY_APPEARANCE = -1;
    /**
     * 模拟加载中(Progress)
     */
    private static final int MSG_UPDATE_PROGRESS_APPEARANCE = -2;
    /**
     * 加载更多(MoreProgress)
     */
    private static final int MSG_UPDATE_MORE_PROGRESS_APPEARANCE = -3;
    /**
     * 返回顶部(BackTopView)
     */
    private static final int MSG_UPDATE_BACK_TOP_APPEARANCE = -4;
    /**
     * 错误视图(Error)
     */
    private static final int MSG_UPDATE_ERROR_APPEARANCE = -5;
    /**
     * Used when enableBackTop receives a position of zero or less, and as the starting value set
     * by initData.
     */
    private static final int DEFAULT_BACK_TOP_POSITION = 20;
    /**
     * Fallback count of items ahead for load-more; setOnLoadMoreListener substitutes it for any
     * distance outside 1 to 50.
     */
    private static final int DEFAULT_LOAD_MORE_DISTANCE = 5;
    // 外观样式
    ViewAppearance appearance;
    // 下拉刷新
    SwipeRefreshLayout swipeRefreshLayout;
    // 列表件
    RecyclerView recyclerView;
    // Adapter适配器
    HeaderFooterAdapter adapterInner;
    // 错误视图
    EasyErrorViewWrapper errorViewWrapper;
    // 空数组视图
    EasyEmptyViewWrapper emptyViewWrapper;
    // 下拉刷新监听
    EasyRefreshListener onRefreshListener;
    EasyErrorRetryListener onErrorRetryListener;
    // 加载更多视图
    EasyMoreProgressViewWrapper moreProgressViewWrapper;
    // 加载更多
    EasyLoadMoreListener onLoadMoreListener;
    // 返回顶部视图
    ImageView backTopView;
    /**
     * LayoutManager的处理类型
     */
    volatile LayoutType layoutManagerType;
    /**
     * Changed here only by enableLoadMore and disableLoadMore; initData sets it to true.
     */
    boolean enableLoadMore;
    // 开启提前加载Item个数
    int loadMoreDistance;
    /**
     * Volatile, so a write on one thread is visible to readers on another; the three
     * showMoreProgress methods are what set isLoadFinish here.
     */
    volatile boolean isLoadingMore;
    volatile boolean isLoadFinish;
    boolean enableBackTop;
    /**
     * Kept positive: both enableBackTop overloads replace zero or negative input with the default.
     */
    int backTopPosition;
    // 空数组
    boolean showEmpty;
    // 开启加载更多
    boolean moreProgressEnabled;
    /**
     * Layout resource ids read from XML attributes; 0 means absent, and the matching setup method
     * then falls back to a default view.
     */
    private int errorLayoutId;
    private int emptyLayoutId;
    private int progressLayoutId;
    private int moreProgressLayoutId;
    /**
     * Caller-supplied or lazily created views; each setup method prefers a non-null one over the
     * layout id and the built-in default.
     */
    private View errorView;
    private View emptyView;
    private View progressView;
    private EasyMoreProgressView moreProgressView;
    private boolean showProgress;
    /**
     * Caller listeners are only collected in these lists; the RecyclerView itself holds the single
     * inner listeners declared below.
     */
    List<RecyclerView.OnScrollListener> onScrollListeners;
    List<RecyclerView.RecyclerListener> recyclerListeners;
    private List<View> headerViews;
    private List<View> footerViews;
    /**
     * Created in initData and passed to ViewAppearance, so it must exist before initApperance
     * runs.
     */
    private Handler handler;
    private RecyclerView.OnScrollListener onScrollListenerInner;
    private RecyclerView.RecyclerListener onRecyclerListenerInner;

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initData must run first, because it creates the lists and the handler that initView needs
     * through initApperance.
     */
    public EasyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
        initView(context, attrs);
    }

    /**
     * Process-wide setup shared by all instances; synchronized so concurrent calls don't
     * interleave. The logging flag is always applied, while a null log config, page cache or
     * executor leaves the previously set one in place.
     */
    public static synchronized void initialize(CacheConfig cacheConfig) {
        EasyLog.setEnabled(cacheConfig.getEnabled());
        if (cacheConfig.getLogConfig() != null) EasyLog.setLogConfig(cacheConfig.getLogConfig());
        if (cacheConfig.getPageCache() != null)
            EasyRecyclerUtils.setPageCache(cacheConfig.getPageCache());
        if (cacheConfig.getTaskExecutor() != null)
            EasyRecyclerUtils.setTaskExecutor(cacheConfig.getTaskExecutor());
    }

    /**
     * 初始化默认数据
     */
    private void initData() {
        // Defaults: load-more and back-top on, progress and empty views shown, nothing loading or
        // finished yet.
        enableLoadMore = true;
        loadMoreDistance = DEFAULT_LOAD_MORE_DISTANCE;
        isLoadingMore = false;
        isLoadFinish = false;
        enableBackTop = true;
        backTopPosition = DEFAULT_BACK_TOP_POSITION;
        showProgress = true;
        showEmpty = true;
        moreProgressEnabled = true;
        onScrollListeners = new ArrayList<>();
        recyclerListeners = new ArrayList<>();
        headerViews = new ArrayList<>();
        footerViews = new ArrayList<>();
        handler = new StateHandler(this);
    }

    /**
     * 初始化视图
     *
     * @param context
     * @param attrs
     */
    private void initView(Context context, AttributeSet attrs) {
        // In the layout editor no child views are built, so recyclerView, backTopView and
        // appearance stay null there.
        if (isInEditMode()) {
            return;
        }
        //load style
        TypedArray arr = context.obtainStyledAttributes(attrs, StyleableIds.EasyRecyclerView);
        // Both values are used as defaults when the attributes are missing; the TypedArray is
        // recycled in finally even if a read throws.
        boolean refreshable = false;
        int recyclerViewLayoutId = 0;
        try {
            refreshable = arr.getBoolean(StyleableIds.EasyRecyclerView_refreshable, false);
            errorLayoutId = arr.getResourceId(StyleableIds.EasyRecyclerView_layout_error, 0);
            emptyLayoutId = arr.getResourceId(StyleableIds.EasyRecyclerView_layout_empty, 0);
            progressLayoutId = arr.getResourceId(StyleableIds.EasyRecyclerView_layout_progress, 0);
            moreProgressLayoutId = arr.getResourceId(StyleableIds.EasyRecyclerView_layout_moreProgress, 0);
            recyclerViewLayoutId = arr.getResourceId(StyleableIds.EasyRecyclerView_layout_recyclerView, 0);
        } finally {
            arr.recycle();
        }
        //init RecyclerView
        if (recyclerViewLayoutId == 0) {
            // Without a custom layout a plain RecyclerView is created. Otherwise the inflated
            // layout's root must itself be a RecyclerView, or the cast throws ClassCastException.
            // Inflating with a null parent leaves the layout params to addView.
            recyclerView = new RecyclerView(getContext());
        } else {
            recyclerView = (RecyclerView) LayoutInflater.from(context).inflate(recyclerViewLayoutId, null);
        }
        // Order matters: the refresh container needs recyclerView to exist, and the back-top
        // button is added after it so FrameLayout draws it on top of the list.
        initRefreshView(refreshable);
        initRecyclerView();
        initBackTopView();
        initApperance();
    }

    /**
     * 初始化下拉刷新功能
     *
     * @param refreshable 是否支持下拉刷新
     */
    private void initRefreshView(boolean refreshable) {
        // When refreshable, the list is nested inside the SwipeRefreshLayout and only that
        // container is added here. Otherwise swipeRefreshLayout stays null, which every
        // refresh-related method checks for.
        if (refreshable) {
            swipeRefreshLayout = new SwipeRefreshLayout(getContext());
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshBridge(this));
            swipeRefreshLayout.addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView(swipeRefreshLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        } else {
            addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        //添加scroll监听
        onScrollListenerInner = new LoadMoreScrollListener(this);
        // setOnScrollListener replaces any single listener already set, so caller listeners are
        // kept through addOnScrollListener instead of being set on the RecyclerView.
        recyclerView.setOnScrollListener(onScrollListenerInner);
        //添加recycle监听
        onRecyclerListenerInner = new RecycleListenerBridge(this);
        recyclerView.setRecyclerListener(onRecyclerListenerInner);
    }

    /**
     * 初始化“返回顶部”按钮
     */
    private void initBackTopView() {
        backTopView = new ImageView(getContext());
        // Starts hidden; updateBackTopAppearance later gives it its image, size and bottom-right
        // placement.
        EasyRecyclerUtils.setViewsVisibility(GONE, backTopView);
        addView(backTopView);
        backTopView.setOnClickListener(new ScrollToTopClickListener(this));
    }

    /**
     * 初始化主题配置
     */
    private void initApperance() {
        appearance = new ViewAppearance(getContext(), handler);
    }

    /**
     * 获得主题信息
     */
    public ViewAppearance appearance() {
        return appearance;
    }

    /**
     * 设置加载更多监听
     *
     * @param listener
     */
    public void setOnLoadMoreListener(EasyLoadMoreListener listener) {
        setOnLoadMoreListener(listener, DEFAULT_LOAD_MORE_DISTANCE);
    }

    /**
     * 设置加载更多监听
     *
     * @param onLoadMoreListener
     * @param loadMoreDistance
     */
    public void setOnLoadMoreListener(EasyLoadMoreListener onLoadMoreListener, int loadMoreDistance) {
        this.onLoadMoreListener = onLoadMoreListener;
        // Out-of-range distances fall back to the default: 0 or 51 become 5, while 10 is kept.
        if (loadMoreDistance <= 0 || loadMoreDistance > 50) {
            this.loadMoreDistance = DEFAULT_LOAD_MORE_DISTANCE;
        } else {
            this.loadMoreDistance = loadMoreDistance;
        }
    }

    public EasyLoadMoreListener getOnLoadMoreListener() {
        return onLoadMoreListener;
    }

    /**
     * 设置刷新监听
     *
     * @param listener
     */
    public void setOnRefreshListener(EasyRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public EasyRefreshListener getOnRefreshListener() {
        return onRefreshListener;
    }

    /**
     * 设置重试监听
     *
     * @param listener
     */
    public void setOnErrorRetryListener(EasyErrorRetryListener listener) {
        onErrorRetryListener = listener;
    }

    /**
     * 添加RecyclerView的OnScrollListener监听
     *
     * @param listener
     */
    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        if (listener != null) {
            onScrollListeners.add(listener);
        }
    }

    /**
     * 移除RecyclerView的OnScrollListener监听
     *
     * @param listener
     */
    public void removeOnScrollListener(RecyclerView.OnScrollListener listener) {
        if (listener != null) {
            onScrollListeners.remove(listener);
        }
    }

    /**
     * 清空RecyclerView的OnScrollListener监听
     */
    public void clearOnScrollListener() {
        onScrollListeners.clear();
    }

    /**
     * 添加RecyclerView的RecyclerListener监听
     *
     * @param listener
     */
    public void addRecyclerListener(RecyclerView.RecyclerListener listener) {
        if (listener != null) {
            recyclerListeners.add(listener);
        }
    }

    /**
     * 移除RecyclerView的RecyclerListener监听
     *
     * @param listener
     */
    public void removeRecyclerListener(RecyclerView.RecyclerListener listener) {
        if (listener != null) {
            recyclerListeners.remove(listener);
        }
    }

    /**
     * 清空RecyclerView的RecyclerListener监听
     */
    public void clearRecyclerListener() {
        recyclerListeners.clear();
    }

    /**
     * 是否开启刷新
     *
     * @param refreshing
     */
    public void setRefreshing(boolean refreshing) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    /**
     * 刷新状态
     *
     * @return
     */
    public boolean isRefreshing() {
        if (swipeRefreshLayout != null) {
            return swipeRefreshLayout.isRefreshing();
        }
        return false;
    }

    /**
     * 初始化刷新
     */
    public void refresh() {
        // Brings the list back into view before refreshing. The listener is called directly
        // because setRefreshing(true) on SwipeRefreshLayout does not fire its OnRefreshListener;
        // without a refresh layout nothing is called at all.
        showRecycler();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setProgressViewOffset(false, 0, 30);
            swipeRefreshLayout.setRefreshing(true);
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh();
            }
        }
    }

    /**
     * 开启加载更多
     */
    public void enableLoadMore() {
        enableLoadMore = true;
    }

    /**
     * 关闭加载更多
     */
    public void disableLoadMore() {
        enableLoadMore = false;
    }

    /**
     * 启用MoreProgress加载视图
     *
     * @param enabled
     */
    public void setMoreProgressEnabled(boolean enabled) {
        // Stored so that a later setAdapter passes it to the new HeaderFooterAdapter; an adapter
        // that already exists is updated at once.
        this.moreProgressEnabled = enabled;
        if (adapterInner != null) {
            adapterInner.setLoadMoreEnabled(enabled);
        }
    }

    /**
     * 查看是否开启菊花
     *
     * @return
     */
    public boolean isMoreProgressEnabled() {
        return moreProgressEnabled;
    }

    /**
     * 启用返回顶部按钮
     */
    public void enableBackTop() {
        enableBackTop(DEFAULT_BACK_TOP_POSITION);
    }

    /**
     * 启用返回顶部按钮
     *
     * @param backTopPosition
     */
    public void enableBackTop(int backTopPosition) {
        enableBackTop = true;
        // For example, enableBackTop(-3) stores 20 and enableBackTop(8) stores 8.
        if (backTopPosition <= 0) {
            this.backTopPosition = DEFAULT_BACK_TOP_POSITION;
        } else {
            this.backTopPosition = backTopPosition;
        }
    }

    /**
     * 关闭返回顶部按钮
     */
    public void disableBackTop() {
        enableBackTop = false;
        // Besides clearing the flag, hides the button at once.
        EasyRecyclerUtils.setViewsVisibility(GONE, backTopView);
    }

    /**
     * 是否支持显示进度
     *
     * @param show
     */
    public void setShowProgress(boolean show) {
        // Read only by setupProgressView, so a change takes effect on the next setAdapter.
        this.showProgress = show;
    }

    /**
     * 设置空数据是否显示空视图
     *
     * @param show
     */
    public void setShowEmpty(boolean show) {
        this.showEmpty = show;
    }

    /**
     * 设置布局
     *
     * @param layout
     */
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        // The manager is set on the RecyclerView first and then classified.
        recyclerView.setLayoutManager(layout);
        processLayoutManagerType(layout);
    }

    /**
     * The result goes into the volatile layoutManagerType field. A manager that matches none of
     * the branches throws RuntimeException. The LinearLayoutManager that setAdapter installs by
     * default always matches.
     */
    final void processLayoutManagerType(RecyclerView.LayoutManager layoutManager) {
        // GridLayoutManager继承自LinearLayoutManager, 需先判断
        if (layoutManager instanceof GridLayoutManager) {//网格布局(GridLayoutManager处理)
            layoutManagerType = LayoutType.GRID;
        } else if (layoutManager instanceof LinearLayoutManager) {//线性布局(LinearLayoutManager处理)
            layoutManagerType = LayoutType.LINEAR;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {//格状瀑式布局(StaggeredGridLayoutManager处理)
            layoutManagerType = LayoutType.STAGGERED_GRID;
        } else if (layoutManager instanceof EasySectionLayoutManager) {//嵌套粘性布局(EasySectionLayoutManager处理)
            layoutManagerType = LayoutType.SECTION_STICKY;
        } else if (layoutManager instanceof CustomLayoutManager) {//扩展布局
            layoutManagerType = LayoutType.CUSTOME;
        } else {
            throw new RuntimeException("Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager, StaggeredGridLayoutManager, EasySectionLayoutManager and EasyLayoutManager.");
        }
    }

    /**
     * 添加ItemDecoration
     *
     * @param decor
     * @param index
     */
    public void addItemDecoration(RecyclerView.ItemDecoration decor, int index) {
        recyclerView.addItemDecoration(decor, index);
    }

    /**
     * 添加ItemDecoration
     *
     * @param decor
     */
    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        recyclerView.addItemDecoration(decor);
    }

    /**
     * 添加Header视图
     *
     * @param headerView
     */
    public final void addHeaderView(View headerView) {
        // Appends at the end of the list, then refreshes only if an adapter has been set; before
        // setAdapter the list is handed over when the adapter is built.
        addHeaderView(headerViews.size(), headerView);
        if (adapterInner != null) {
            notifyAdapterDataSetChanged();
        }
    }

    /**
     * 添加Header视图
     *
     * @param index
     * @param headerView
     */
    public final void addHeaderView(int index, View headerView) {
        // Does not refresh the adapter, so after setAdapter the caller must call
        // notifyAdapterDataSetChanged. The index must lie between 0 and the current size, or
        // List.add throws IndexOutOfBoundsException.
        headerViews.add(index, headerView);
    }

    /**
     * 移除Header视图
     *
     * @param headerView
     * @return
     */
    public boolean removeHeaderView(View headerView) {
        // Refreshes even when the view was not in the list; the returned flag tells whether
        // anything was removed.
        boolean result = headerViews.remove(headerView);
        if (adapterInner != null) {
            notifyAdapterDataSetChanged();
        }
        return result;
    }

    /**
     * 显示Header视图
     */
    public void showHeaderView() {
        // Only visibility changes; the views stay in the list and keep their positions.
        for (View v : headerViews) {
            EasyRecyclerUtils.setViewsVisibility(VISIBLE, v);
        }
        if (adapterInner != null) {
            notifyAdapterDataSetChanged();
        }
    }

    /**
     * 隐藏Header视图
     */
    public void hideHeaderView() {
        for (View v : headerViews) {
            EasyRecyclerUtils.setViewsVisibility(GONE, v);
        }
        if (adapterInner != null) {
            notifyAdapterDataSetChanged();
        }
    }

    /**
     * 添加Footer视图
     *
     * @param footerView
     */
    public final void addFooterView(View footerView) {
        // Same as for headers: appends, and refreshes only once an adapter exists.
        addFooterView(footerViews.size(), footerView);
        if (adapterInner != null) {
            notifyAdapterDataSetChanged();
        }
    }

    /**
     * 添加Footer视图
     *
     * @param index
     * @param footerView
     */
    public final void addFooterView(int index, View footerView) {
        // Like the header variant, it does not notify the adapter, and the index must be between 0
        // and the current size.
        footerViews.add(index, footerView);
    }

    /**
     * 显示Footer视图
     */
    public void showFooterView() {
        for (View v : footerViews) {
            EasyRecyclerUtils.setViewsVisibility(VISIBLE, v);
        }
        if (adapterInner != null) {
            notifyAdapterDataSetChanged();
        }
    }

    /**
     * 隐藏Footer视图
     */
    public void hideFooterView() {
        for (View v : footerViews) {
            EasyRecyclerUtils.setViewsVisibility(GONE, v);
        }
        if (adapterInner != null) {
            notifyAdapterDataSetChanged();
        }
    }

    /**
     * Header视图数量
     *
     * @return
     */
    public int getHeaderViewsCount() {
        return headerViews.size();
    }

    /**
     * Footer视图数量
     *
     * @return
     */
    public int getFooterViewsCount() {
        return footerViews.size();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return swipeRefreshLayout;
    }

    //-------------------------------------------------------------------------------
    // 以下是自定义视图, 当以上设置与以下设置冲突时, 将以以下设置生效.
    //-------------------------------------------------------------------------------

    /**
     * 设置自定义进度视图
     * 备注：当ProgressView与layout_progress冲突时
     *
     * @param progressView
     */
    public void setProgressView(View progressView) {
        // Only stored. setupProgressView uses it on the next setAdapter and adds it to this layout
        // there unless it already belongs to it.
        this.progressView = progressView;
    }

    /**
     * 设置自定义空视图
     * 备注：当EmptyView与layout_EMPTY冲突时
     *
     * @param emptyView
     */
    public void setEmptyView(View emptyView) {
        // Used only while no empty wrapper exists, which is before the first non-null setAdapter.
        // After that, it changes what getEmptyView returns but not the wrapper shown in the list.
        this.emptyView = emptyView;
    }

    /**
     * 设置自定义错误视图
     * 备注：当ErrorView与layout_ERROR冲突时
     *
     * @param errorView
     */
    public void setErrorView(View errorView) {
        // Same rule as the empty view: it takes effect only if set before the error wrapper is
        // first created.
        this.errorView = errorView;
    }

    /**
     * 设置自定义更多进度视图
     * 备注：当EasyMoreProgressView与layout_MOREPROGRESS冲突时
     *
     * @param moreProgressView
     */
    public void setMoreProgressView(EasyMoreProgressView moreProgressView) {
        // Same rule again: it takes effect only before the load-more wrapper is first created.
        this.moreProgressView = moreProgressView;
    }

    /**
     * 设置刷新: 背景色
     *
     * @param color
     */
    public void setRefreshProgressBackgroundColor(int color) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setProgressBackgroundColorSchemeColor(color);
        }
    }

    /**
     * 设置刷新: 前景色
     *
     * @param colors
     */
    public void setRefreshProgressColor(int... colors) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeColors(colors);
        }
    }

    /**
     * Adapter适配器设置
     *
     * @param adapter
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        // A null adapter detaches the list but keeps the existing wrappers and views for a later
        // adapter.
        if (adapter == null) {
            adapterInner = null;
            recyclerView.setAdapter(null);
        } else {
            // Each non-null call builds a fresh HeaderFooterAdapter around the caller's adapter
            // and gives it this view plus the header and footer lists.
            adapterInner = new HeaderFooterAdapter(getContext(), adapter);
            adapterInner.setRecyclerView(this);
            adapterInner.setHeaderViews(headerViews);
            adapterInner.setFooterViews(footerViews);
            //判断LayoutManager是否存在
            if (recyclerView.getLayoutManager() == null) {
                // Goes through setLayoutManager so the layout type is recorded as LINEAR as well.
                setLayoutManager(new LinearLayoutManager(getContext()));
            }
            // Setup runs before recyclerView.setAdapter so the wrappers are in place when the list
            // first binds; every new HeaderFooterAdapter gets its own observer.
            setupProgressView();
            setupEmptyView();
            setupErrorView();
            setupMoreProgressView();
            if (enableBackTop) {
                updateBackTopAppearance();
            }
            registerAdapterDataObserver();
            recyclerView.setAdapter(adapterInner);
        }
        // Any refresh spinner is stopped on every call, including the null case.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void setupProgressView() {
        if (showProgress) {
            // Resolution order: a view set by the caller, then layout_progress, then the built-in
            // DefaultProgressView.
            if (progressView == null) {
                if (progressLayoutId > 0) {
                    progressView = LayoutInflater.from(getContext()).inflate(progressLayoutId, null);
                } else {
                    progressView = new DefaultProgressView(getContext());
                }
            }
            // The parent check keeps repeated setAdapter calls from adding the same view twice.
            // Added last, the view sits above the list and the back-top button.
            if (progressView.getParent() != this) {
                addView(progressView);
            }
            updateProgressAppearance();
            // Starts in the loading state: showProgress hides the list until the caller switches
            // state.
            showProgress();
        } else {
            showRecycler();
        }
    }

    private void setupEmptyView() {
        // The wrapper is created once and reused across adapters; only the layout params and the
        // hand-off to the adapter repeat on each call.
        if (emptyViewWrapper == null) {
            if (emptyView == null) {
                if (emptyLayoutId > 0) {
                    emptyView = LayoutInflater.from(getContext()).inflate(emptyLayoutId, null);
                } else {
                    emptyView = new DefaultEmptyView(getContext());
                }
            }
            emptyViewWrapper = new EasyEmptyViewWrapper(getContext(), emptyView);
            updateEmptyAppearance();
        }
        // Uses RecyclerView.LayoutParams because the wrapper is laid out as an item inside the
        // list: full width and as tall as its content.
        emptyViewWrapper.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        adapterInner.setEmptyView(emptyViewWrapper);
    }

    private void setupErrorView() {
        if (errorViewWrapper == null) {
            if (errorView == null) {
                if (errorLayoutId > 0) {
                    errorView = LayoutInflater.from(getContext()).inflate(errorLayoutId, null);
                } else {
                    // Only the built-in error view gets the retry click handler; a custom or
                    // inflated error view is left without one.
                    errorView = new DefaultErrorView(getContext());
                    ((DefaultErrorView) errorView).setOnRetryClickListener(new RetryClickListener(this));
                }
            }
            errorViewWrapper = new EasyErrorViewWrapper(getContext(), errorView);
            updateErrorAppearance();
        }
        errorViewWrapper.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        adapterInner.setErrorView(errorViewWrapper);
    }

    private void setupMoreProgressView() {
        if (moreProgressViewWrapper == null) {
            if (moreProgressView == null) {
                if (moreProgressLayoutId > 0) {
                    final View view = LayoutInflater.from(getContext()).inflate(moreProgressLayoutId, null);
                    // A root that is not an EasyMoreProgressView is logged and dropped, so the
                    // default view below is used instead.
                    if (view instanceof EasyMoreProgressView) {
                        moreProgressView = (EasyMoreProgressView) view;
                    } else {
                        EasyLog.error("layout_moreProgress layout root view need to extends EasyMoreProgressView.");
                    }
                }
                if (moreProgressView == null) {
                    moreProgressView = new DefaultMoreProgressView(getContext());
                }
            }
            moreProgressViewWrapper = new EasyMoreProgressViewWrapper(getContext(), moreProgressView);
            updateMoreProgressAppearance();
            // Stays hidden until one of the showMoreProgress methods is called.
            moreProgressViewWrapper.hide();
        }
        // Passes the current flag, so a setMoreProgressEnabled call made before setAdapter still
        // applies.
        adapterInner.setMoreProgressView(moreProgressViewWrapper, moreProgressEnabled);
    }

    /**
     * Only the built-in progress view receives appearance settings; a custom or inflated one is
     * left as it is.
     */
    final void updateProgressAppearance() {
        if (progressView == null) {
            EasyLog.warn("Failed to update the Progress appearance, ProgressView is null.");
            return;
        }
        if (progressView instanceof DefaultProgressView) {
            ((DefaultProgressView) progressView).updateAppearance(appearance.getProgress());
        }
    }

    /**
     * Needs both the wrapper and the inner view, which exist only after setupErrorView. The
     * wrapper is always styled, but the inner view only when it is the default one.
     */
    final void updateErrorAppearance() {
        if (errorViewWrapper == null) {
            EasyLog.warn("Failed to update the Error appearance, ErrorViewWrapper is null.");
            return;
        }
        if (errorView == null) {
            EasyLog.warn("Failed to update the Error appearance, ErrorView is null.");
            return;
        }
        errorViewWrapper.updateAppearance(appearance.getError());
        if (errorView instanceof DefaultErrorView) {
            ((DefaultErrorView) errorView).updateAppearance(appearance.getError());
        }
    }

    /**
     * Same pattern as the error case: the wrapper always gets the empty appearance, and the inner
     * view only when it is DefaultEmptyView.
     */
    final void updateEmptyAppearance() {
        if (emptyViewWrapper == null) {
            EasyLog.warn("Failed to update the Empty appearance, EmptyViewWrapper is null.");
            return;
        }
        if (emptyView == null) {
            EasyLog.warn("Failed to update the Empty appearance, EmptyView is null.");
            return;
        }
        emptyViewWrapper.updateAppearance(appearance.getEmpty());
        if (emptyView instanceof DefaultEmptyView) {
            ((DefaultEmptyView) emptyView).updateAppearance(appearance.getEmpty());
        }
    }

    /**
     * Same pattern for load-more: the wrapper is always styled, and only DefaultMoreProgressView
     * gets the settings itself.
     */
    final void updateMoreProgressAppearance() {
        if (moreProgressViewWrapper == null) {
            EasyLog.warn("Failed to update the MoreProgress appearance, MoreProgressViewWrapper is null.");
            return;
        }
        if (moreProgressView == null) {
            EasyLog.warn("Failed to update the MoreProgress appearance, MoreProgressView is null.");
            return;
        }
        moreProgressViewWrapper.updateAppearance(appearance.getMoreProgress());
        if (moreProgressView instanceof DefaultMoreProgressView) {
            ((DefaultMoreProgressView) moreProgressView).updateAppearance(appearance.getMoreProgress());
        }
    }

    /**
     * Called from setAdapter only when back-top is enabled at that moment.
     */
    final void updateBackTopAppearance() {
        if (backTopView == null) {
            EasyLog.warn("Failed to update the BackTop appearance, BackTopView is null.");
            return;
        }
        backTopView.setImageDrawable(appearance.getBackTop().drawable);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(appearance.getBackTop().width, appearance.getBackTop().height);
        params.rightMargin = appearance.getBackTop().rightMargin;
        params.bottomMargin = appearance.getBackTop().bottomMargin;
        // Anchored to the bottom-right corner and offset by the configured margins.
        params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        backTopView.setLayoutParams(params);
        // ImageView.setAlpha(int) takes 0 to 255, so a fractional alpha of 0.5 becomes (int) 127.5
        // = 127.
        backTopView.setAlpha((int) (appearance.getBackTop().alpha * 255));
    }

    private void registerAdapterDataObserver() {
        adapterInner.registerAdapterDataObserver(new AdapterDataChangeObserver(this));
    }

    /**
     * 固定Size大小(宽、高变化的情况比较)
     *
     * @param hasFixedSize
     */
    public void setHasFixedSize(boolean hasFixedSize) {
        recyclerView.setHasFixedSize(hasFixedSize);
    }

    /**
     * Adapter的数据改变
     */
    public void notifyAdapterDataSetChanged() {
        // Reads the adapter back from the RecyclerView, so with no adapter it does nothing. The
        // wrapper gets notifyWrappedDataChanged, and any other adapter gets a plain
        // notifyDataSetChanged.
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            if (adapter instanceof HeaderFooterAdapter) {
                final HeaderFooterAdapter headerFooterAdapter = (HeaderFooterAdapter) adapter;
                headerFooterAdapter.notifyWrappedDataChanged();
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * MoreProgress显示: 正在加载
     */
    public void showMoreProgressLoading() {
        // isLoadFinish is updated even when nothing is shown. The footer is left untouched while
        // the empty view is showing, or before setAdapter has created the wrapper.
        isLoadFinish = false;
        if (!EasyRecyclerUtils.isWrapperShown(emptyViewWrapper) && moreProgressViewWrapper != null) {
            moreProgressViewWrapper.showLoading();
        }
    }

    /**
     * MoreProgress显示: 错误提醒
     */
    public void showMoreProgressError() {
        isLoadFinish = false;
        if (!EasyRecyclerUtils.isWrapperShown(emptyViewWrapper) && moreProgressViewWrapper != null) {
            moreProgressViewWrapper.showError();
        }
    }

    /**
     * MoreProgress显示: 完成加载
     */
    public void showMoreProgressFinish() {
        // The only one of the three that sets isLoadFinish to true.
        isLoadFinish = true;
        if (!EasyRecyclerUtils.isWrapperShown(emptyViewWrapper) && moreProgressViewWrapper != null) {
            moreProgressViewWrapper.showFinish();
        }
    }

    /**
     * 隐藏MoreProgress
     */
    public void hideMoreProgress() {
        // Needs a prior non-null setAdapter, because the wrapper is created only in
        // setupMoreProgressView.
        moreProgressViewWrapper.hide();
    }

    /**
     * 显示进度 -> ing
     */
    public void showProgress() {
        // Hides whichever container is present, the refresh layout or the bare list, plus any
        // error item; the progress view then fills the area.
        EasyRecyclerUtils.setViewsVisibility(GONE, swipeRefreshLayout, recyclerView);
        EasyRecyclerUtils.setViewsVisibility(VISIBLE, progressView);
        EasyRecyclerUtils.hideWrappers(errorViewWrapper);
    }

    /**
     * 显示列表 -> {data}
     */
    public void showRecycler() {
        // Restores the list and refreshes the adapter so that wrapper changes show up.
        EasyRecyclerUtils.setViewsVisibility(VISIBLE, swipeRefreshLayout, recyclerView);
        EasyRecyclerUtils.setViewsVisibility(GONE, progressView);
        EasyRecyclerUtils.hideWrappers(errorViewWrapper);
        notifyAdapterDataSetChanged();
    }

    /**
     * 显示失败 -> error
     */
    public void showError() {
        // The list stays visible because the error wrapper is an item inside it.
        EasyRecyclerUtils.setViewsVisibility(VISIBLE, swipeRefreshLayout, recyclerView);
        EasyRecyclerUtils.setViewsVisibility(GONE, progressView);
        EasyRecyclerUtils.showWrappers(errorViewWrapper);
        notifyAdapterDataSetChanged();
    }

    /**
     * 显示为空 -> {no data}
     */
    public void showEmpty() {
        // Leaves progress and list visibility as they are. After showProgress, the list stays
        // hidden, and the empty item with it, until showRecycler.
        EasyRecyclerUtils.showWrappers(emptyViewWrapper);
        EasyRecyclerUtils.hideWrappers(errorViewWrapper);
        notifyAdapterDataSetChanged();
    }

    /**隐藏空视图
     *
     */
    public void hideEmpty() {
        // Unlike showEmpty, it does not refresh the adapter.
        EasyRecyclerUtils.hideWrappers(emptyViewWrapper);
    }

    public View getEmptyView() {
        return emptyView;
    }

    public View getErrorView() {
        return errorView;
    }

    public View getProgressView() {
        return progressView;
    }

    public EasyMoreProgressView getMoreProgressView() {
        return moreProgressView;
    }
}
