/*
 * Base fragment that shows a FilterTabView of tab titles and reacts to TabSelectEvent posts from
 * EventBus by closing the open panel or handling a pick. Subclasses supply the titles through
 * getTabTitles, set tabContainer, and turn accepted picks into results in handleTabSelect. It is
 * registered with EventBus from onCreate until onDestroy, so only events that arrive in that span
 * reach onEvent. currentTabIndex tracks which tab's panel is open.
 */
package com.taobao.filter.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.base.view.tab.FragmentTabManager;
import com.taobao.common.app.BaseFragment;
import com.taobao.filter.R;
import com.taobao.filter.event.TabSelectEvent;
import com.taobao.filter.view.FilterTabView;
import com.taobao.filter.view.TabSelectListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFilterTabFragment extends BaseFragment implements TabSelectListener {
    protected FragmentTabManager<Fragment> tabContainer;
    public FilterTabView filterTabView;
    /**
     * -1 means no panel is open; a dismiss event resets it to -1, and subclasses compare a tapped
     * index against it.
     */
    protected int currentTabIndex = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.filter_fragment, container, false);
        filterTabView = (FilterTabView) v.findViewById(R.id.filterTabView);
        // getTabTitles is called twice here. With null titles the tab view is not initialised, but
        // it still gets this fragment as its tab listener.
        if (getTabTitles() != null) {
            filterTabView.init(getTabTitles());
        }
        filterTabView.setTabSelect(this);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    protected abstract String[] getTabTitles();

    /**
     * The subscriber runs on the main thread, so hideCurrentTab and restore always reach the views
     * from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(TabSelectEvent event) {
        // A dismiss, or a pick meant for this activity, first closes the open panel.
        if (tabContainer != null && (event.dismiss || event.isAccept(getActivity()))) {
            tabContainer.hideCurrentTab();
            filterTabView.restore();
        }
        if(event.dismiss){  //隐藏当前浮层
            currentTabIndex = -1;
        }else{
            // A non-dismiss event meant for another activity is ignored, and currentTabIndex keeps
            // its value.
            if(event.isAccept(getActivity())){
                handleTabSelect(event);
            }
        }
    }

    public abstract void handleTabSelect(TabSelectEvent event);

}
