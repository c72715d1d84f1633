/*
 * Base for list fragments that page data from a PageLoader into an EasyRecyclerView. setupViews
 * runs initViews, bindListeners, configureAppearance and initExtraViews in that order, so
 * initViews must assign recyclerView first. Load-more and retry events call loadData, which
 * attaches this fragment as the loader's listener and then refreshes or fetches the next page. The
 * loader reports back through the PageListener methods, which compare the current page with the
 * start page to choose between updating the whole list and updating only the footer.
 */
package com.taobao.route.fragment;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.easyrecyclerview.EasyRecyclerView;
import com.alibaba.android.easyrecyclerview.paging.PageListener;
import com.alibaba.android.easyrecyclerview.paging.PageLoader;
import com.taobao.base.log.LogUtil;
import com.taobao.base.util.DisplayUtils;
import com.taobao.route.ColorRes;

public abstract class BaseRecyclerFragment extends BaseFragment implements PageListener {
    protected EasyRecyclerView recyclerView;

    @Override
    protected void setupViews(View v, LayoutInflater inflater) {
        initViews(v, inflater);
        bindListeners();
        configureAppearance();
        initExtraViews(v, inflater);
    }

    protected abstract void initExtraViews(View v, LayoutInflater inflater);

    protected abstract void initViews(View v, LayoutInflater inflater);

    protected void configureAppearance() {
        recyclerView.enableBackTop();
        // Bottom margin is screen width minus 100dp in pixels; for example, if 100dp is 300px on a
        // 1080px-wide screen, the margin is 780px.
        recyclerView.appearance().getBackTop().bottomMargin = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dip2px(getActivity(), 100.0F);

        recyclerView.appearance().getMoreProgress().background = new ColorDrawable(0xFFFBFBFB);
        recyclerView.appearance().getMoreProgress().textColor = getResources().getColor(ColorRes.common_grey_400_cBDBDBD);
        recyclerView.appearance().getMoreProgress().progressDrawable = null;
        recyclerView.appearance().getMoreProgress().paddingTop = 0;
        recyclerView.appearance().getMoreProgress().paddingBottom = 0;
        recyclerView.appearance().getMoreProgress().loadingText = "正在加载...";
        recyclerView.appearance().getMoreProgress().height = DisplayUtils.dip2px(getContext(), 40.0F);
        recyclerView.appearance().getError().contentWidth = DisplayUtils.dip2px(getContext(), 70.0F);
    }

    /**
     * With no loader, it logs and returns without sending a request. Otherwise, the listener is
     * set before every load so that this fragment receives the loader's callbacks.
     */
    protected void loadData(boolean isReset) {
        if (getListBusiness() == null) {
            LogUtil.error("can not found list business instance...");
            return;
        }
        getListBusiness().setListener(this);
        if (isReset) {
            getListBusiness().refresh();
        } else {
            getListBusiness().loadNextPage();
        }
    }

    protected abstract PageLoader getListBusiness();

    protected void bindListeners() {
        if (recyclerView == null) {
            // Fails fast when initViews left recyclerView unset, because the listeners and
            // appearance setup dereference it right after.
            throw new RuntimeException("you must specify a recyclerView..");
        }
        recyclerView.setOnLoadMoreListener(new LoadMoreListener(this));
        recyclerView.setOnErrorRetryListener(new RetryListener(this));
    }

    @Override
    public void onLoadStart(String scene) {
    }

    @Override
    public void onLoadSuccess(String scene) {
        if (getListBusiness() != null) {
            // Success on the start page means a refresh, so the whole recycler view is shown;
            // later pages only notify the adapter that data changed.
            if (getListBusiness().getCurrentPage() == getListBusiness().getStartPage()) {
                recyclerView.showRecycler();
            } else {
                recyclerView.notifyAdapterDataSetChanged();
            }
        }
    }

    @Override
    public void onLoadComplete(String scene) {
        recyclerView.showMoreProgressFinish();
    }

    @Override
    public void onLoadError(String scene, String errorCode, String errorMsg) {
        // A first-page failure has no rows to keep, so the full error view is shown, and its retry
        // comes from bindListeners. Later pages keep their rows and report the error in the
        // load-more footer, or as a toast when that footer is disabled.
        if (getListBusiness().getCurrentPage() == getListBusiness().getStartPage()) {
            recyclerView.showError();
        } else {
            if (recyclerView.isMoreProgressEnabled()) {
                recyclerView.showMoreProgressError();
            } else {
                Toast.makeText(getActivity(), "内容加载失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases the loader, when one exists, before the superclass teardown runs.
        if (getListBusiness() != null) {
            getListBusiness().release();
        }
        super.onDestroy();
    }
}
