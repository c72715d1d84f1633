/*
 * Shared base for route screens. onCreate runs a fixed sequence of layout, action bar, views,
 * extras, optional list loading and then data, with overridable hooks that default to off, empty
 * or null. When isLoadMoreEnabled returns true, the recycler's load-more and retry listeners drive
 * the PageLoader from getListController. Set as that loader's PageListener, this activity switches
 * the recycler between list, error and more-progress states. A tips banner can be laid over the
 * content frame in onStart, shown by delayed runnables and faded out, and showTipsOnce checks a
 * cache key built from the class name. Helpers cover toasts, inflation, labels and launching.
 */
package com.taobao.route.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.easyrecyclerview.EasyRecyclerView;
import com.alibaba.android.easyrecyclerview.paging.PageListener;
import com.alibaba.android.easyrecyclerview.paging.PageLoader;
import com.taobao.base.cache.CacheManager;
import com.taobao.base.log.LogUtil;
import com.taobao.base.util.DisplayUtils;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.ui.actionbar.BaseActionBar;
import com.taobao.common.ui.actionbar.DefaultActionBar;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.route.ColorRes;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;

public abstract class BaseRouteActivity extends BaseActivity implements PageListener {

    /**
     * Must be assigned by findViews when load-more is enabled; setupLoadListeners throws if it is
     * still null.
     */
    protected EasyRecyclerView recyclerView;
    private DefaultActionBar actionBar;

    /**
     * Banner recreated on every onStart while shouldShowTips returns true; null otherwise, in
     * which case showTips does nothing.
     */
    View tipsView;
    private TextView tipsText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so subclasses can set configuration the layout depends on.
        preInit();
        setContentView(getLayoutId());
        setupActionBar();
        findViews();
        initExtras(savedInstanceState);
        // Comes after findViews because it needs recyclerView, and before initData so listeners
        // exist before the first load.
        setupListLoading();
        initData();
    }

    protected void preInit() {
        // use for inject some configs befor views init...
    }

    protected void initExtras(Bundle savedInstanceState) {
        // use for other views init....
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Recreated on each start, so a banner from an earlier start is swapped for a new one.
        if (shouldShowTips()) {
            createTipsView();
        }
    }

    @Override
    protected void onDestroy() {
        // The loader is released before the base teardown; screens without a list return null and
        // skip this.
        if (getListController() != null)
            getListController().release();
        super.onDestroy();
    }

    @Override
    public void onLoadStart(String url) {
    }

    @Override
    public void onLoadSuccess(String url) {
        if (getListController() != null) {
            // The first page replaces the empty or loading state with the list, and later pages
            // only refresh the existing items.
            if (getListController().getCurrentPage() == getListController().getStartPage()) {
                recyclerView.showRecycler();
            } else {
                recyclerView.notifyAdapterDataSetChanged();
            }
        }
    }

    @Override
    public void onLoadComplete(String url) {
        recyclerView.showMoreProgressFinish();
    }

    /**
     * The first page shows the full error view. A later page shows the inline more-progress error
     * when that footer is on, and otherwise a short toast.
     */
    @Override
    public void onLoadError(String url, String oldPage, String oldQuery) {
        // show the right error ui
        if (getListController().getCurrentPage() == getListController().getStartPage()) {
            // first page, loading error when data is empty
            recyclerView.showError();
        } else if (recyclerView.isMoreProgressEnabled()) {
            // show more error
            recyclerView.showMoreProgressError();
        } else {
            Toast.makeText(this, "内容加载失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * set the list loader
     * @return List page loader which can implement the detail logic..
     */
    protected PageLoader getListController() {
        return null;
    }

    /* list loading implement, auto */

    /**
     * use auto-response-style or not
     * @return boolean
     */
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    private void setupListLoading() {
        if (isLoadMoreEnabled()) {
            setupLoadListeners();
            styleRecycler();
        }
    }

    protected void setupLoadListeners() {
        if (recyclerView == null)
            throw new RuntimeException("you must specify a recyclerView..");
        recyclerView.setOnLoadMoreListener(new BaseRouteRefreshListener(this));
        recyclerView.setOnErrorRetryListener(new BaseRouteErrorRetryListener(this));
    }

    /**
     * true refreshes from the start page and false loads the next page. The listener is set again
     * on every call so callbacks always reach this activity.
     */
    protected void loadList(boolean cle) {
        if (getListController() == null) {
            LogUtil.error("can not found list business instance...");
        } else {
            getListController().setListener(this);
            if (cle) {
                getListController().refresh();
            } else {
                getListController().loadNextPage();
            }
        }
    }

    protected void styleRecycler() {
        recyclerView.enableBackTop();
        // The empty-state image width comes from the screen height minus 100dp, not from the
        // screen width.
        recyclerView.appearance().getEmpty().imageWidth = DisplayUtils.getScreenHeight(this) - DisplayUtils.dip2px(this, 100.0F);

        recyclerView.appearance().getMoreProgress().background = new ColorDrawable(0xFFFBFBFB);
        recyclerView.appearance().getMoreProgress().textColor = getResources().getColor(ColorRes.common_grey_400_cBDBDBD);
        recyclerView.appearance().getMoreProgress().progressDrawable = null;
        recyclerView.appearance().getMoreProgress().paddingTop = 0;
        recyclerView.appearance().getMoreProgress().paddingBottom = 0;
        recyclerView.appearance().getMoreProgress().loadingText = "正在加载...";
        recyclerView.appearance().getMoreProgress().height = DisplayUtils.dip2px(this, 40.0F);

        // The error state is laid out horizontally with no padding around it or around its retry
        // button.
        recyclerView.appearance().getError().contentWidth = DisplayUtils.dip2px(this, 70.0F);
        // That height holds the text beside its retry, without the padding above and below them.
        recyclerView.appearance().getError().orientation = LinearLayout.HORIZONTAL;
        recyclerView.appearance().getError().paddingTop = recyclerView.appearance().getError().paddingBottom = 0;
        recyclerView.appearance().getError().buttonPaddingX = recyclerView.appearance().getError().buttonPaddingY = 0;
    }


    /* action bar */

    public void setupActionBar() {
        if (!isActionBarHidden()) {
            // An empty title falls back to the manifest label, and a null label becomes an empty
            // string so createActionBar never receives null.
            String title = TextUtils.isEmpty(getTitleText()) ? getActivityLabel() : getTitleText();
            BaseActionBar actionBar = createActionBar(title == null ? "" : title);
            if (actionBar != null)
                setTitleBar(actionBar);
        }
    }

    protected BaseActionBar createActionBar(String title) {
        // Keeps the default bar in the field, and wires the back button to
        // BaseRouteBackClickListener.
        actionBar = DefaultActionBar.createDefaultActionBar(this, title);
        actionBar.setOnBackClickListener(new BaseRouteBackClickListener(this));
        return actionBar;
    }

    protected boolean isBackButtonVisible() {
        return true;
    }

    /**
     * set pageView title
     * @return string
     */
    protected String getTitleText() {
        return null;
    }

    protected boolean isActionBarHidden() {
        return false;
    }


    /* tips show */

    protected void showTips(@Nullable String tips) {
        // An empty string keeps the previous text. Two runnables are posted, one after 500 ms and
        // one after 4500 ms; each call posts a new pair.
        if (tipsView != null) {
            // update text
            if (!TextUtils.isEmpty(tips)){
                tipsText.setText(tips);
            }
            tipsView.postDelayed(new FadeInRunnable(this), 500);
            tipsView.postDelayed(new BaseRouteActionRunnable(this), 4500);
        }
    }

    protected void showTipsOnce(@NonNull final String tips) {
        // The key depends only on the runtime class name, so every instance of the same screen
        // shares one cache entry.
        final String key = getClass().getSimpleName() + "_tips";
        CacheManager.getDefaultCache().get(key, Boolean.class, new BaseRouteDoneCallback(this, key, tips));
    }

    protected void hideTips() {
        // Fades out over 700 ms only when the banner is fully opaque, so a banner still fading in
        // is left alone.
        if (tipsView.getAlpha() == 1.0f)
            tipsView.animate().alpha(0).setDuration(700)
                    .setListener(new BaseRouteAnimatorListener(this)).start();
    }


    /* tips show util */

    protected boolean shouldShowTips() {
        return false;
    }

    private void createTipsView() {
        // create
        if (tipsView != null && tipsView.getParent() != null)
            ((ViewGroup) tipsView.getParent()).removeView(tipsView);
        tipsView = inflateView(RouteLayout.route_base_tips_view, null);
        View closeView = tipsView.findViewById(R.id.tips_close);
        tipsText = (TextView) tipsView.findViewById(R.id.tips_text);
        closeView.setOnClickListener(new BaseRouteActionClickListener(this));
        // ensure the view add to the content view only once
        if (tipsView.getParent() != null)
            ((ViewGroup) tipsView.getParent()).removeView(tipsView);
        FrameLayout content = (FrameLayout) findViewById(android.R.id.content);
        // The banner goes into the content frame only when it exists and is not GONE. It starts
        // 48dp lower and fully transparent, so it stays invisible until showTips runs.
        if (content != null && content.getVisibility() != View.GONE) {
            content.addView(tipsView);
            tipsView.setTranslationY(DisplayUtils.dip2px(this, 48.0F));
            tipsView.setAlpha(0);
        } else {
            LogUtil.error("tips view create failed....");
        }
    }


    /* other static method */

    public static void launchActivity(@NonNull Context context, @NonNull Class<? extends BaseActivity> target) {
        // Any failure to start the target is printed and swallowed, so callers never see an
        // exception.
        try {
            Intent intent = new Intent(context, target);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    protected String getActivityLabel() {
        String label = null;
        try {
            // A component with no label resource makes getString throw, which is caught here and
            // returns null.
            int step = getPackageManager().getActivityInfo(getComponentName(), 0).labelRes;
            label = getResources().getString(step);
        } catch (Exception e) {
            LogUtil.error("can not read label name...");
        }
        return label;
    }

    protected View inflateView(@LayoutRes int viewId, @Nullable ViewGroup viewParent) {
        return getLayoutInflater().inflate(viewId, viewParent);
    }

    protected void showToast(@NonNull String toast) {
        AiTripToast.showToast(this, toast);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back press is tracked after the base handling has run.
        TrackUtil.trackClick("返回");
    }


    /* abstract methods */

    /**
     * create your content view and bind business..
     */
    protected abstract void initData();

    /**
     * get your view layout id
     * @return view layout id
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * find self views to operate them
     */
    protected abstract void findViews();

}
