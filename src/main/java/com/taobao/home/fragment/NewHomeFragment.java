/*
 * Builds the newer home screen as a single RecyclerView whose EasyAdapter holds a header row and
 * feed items, with ItemTypeResolver set as its item type selector. onCreateView wires the search
 * button, asks the cache for saved feeds, requests the device location and adds a scroll listener,
 * each through its own callback object holding this fragment. loadFeeds sends one feeds page with
 * the stored location and session and hands the result to FeedsRequestCallback. The paging fields
 * mirror those of HomeFragment and are shared with these callbacks through package access.
 */
package com.taobao.home.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.base.cache.CacheManager;
import com.taobao.base.location.LocationClient;
import com.taobao.base.login.LoginManager;
import com.taobao.base.network.HttpClient;
import com.taobao.base.util.TrackUtil;
import com.taobao.home.HomeResources;
import com.taobao.home.R;
import com.taobao.home.model.Feeds;
import com.taobao.home.model.FeedsRequest;
import com.taobao.home.viewmaker.FeedsViewMaker;
import com.taobao.home.viewmaker.HeaderViewMaker;

import java.util.List;

import easier.taobao.com.easyadapter.EasyAdapter;

public class NewHomeFragment extends Fragment {
  private View rootView;
  EasyAdapter adapter;
  View actionBar;
  double longitude;
  double latitude;
  /**
   * Paging state with the same starting values as HomeFragment: no request in flight, more pages
   * assumed, and page 2 next.
   */
  boolean isLoading;
  boolean hasMore = true;
  int nextPage = 2;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(HomeResources.fragment_new_home, container, false);
    RecyclerView listView = (RecyclerView) rootView.findViewById(R.id.list);
    actionBar = rootView.findViewById(R.id.action_bar);

    View.OnClickListener searchAction = new SearchClickListener2(this);
    ((View) (rootView.findViewById(R.id.home_search))).setOnClickListener(searchAction);

    LinearLayoutManager manager = new LinearLayoutManager(getContext());
    listView.setLayoutManager(manager);

    adapter = new EasyAdapter(new HeaderViewMaker(), new FeedsViewMaker());
    adapter.setItemTypeSelector(new ItemTypeResolver(this));
    listView.setAdapter(adapter);
    // Means we have a header.
    adapter.setHeader(new Object());

    CacheManager.getDefaultCache().get("home_feeds", List.class, new FeedsCacheCallback2(this));
    LocationClient.create(getContext()).requestLocation(new LocationCallback2(this));

    // The same layout manager that drives the list is passed to the scroll listener.
    listView.addOnScrollListener(new FeedsScrollListener(this, manager));

    return rootView;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Page events are sent only while the fragment is visible, and the disappear event always
    // comes before the appear event.
    if (isVisible()) {
      TrackUtil.pageDisappear(getActivity());
      TrackUtil.pageAppear2(getActivity(), "首页");
    }
  }

  /**
   * Sends one feeds page with the current location and session id; latitude and longitude stay
   * zero until something sets them.
   */
  public void loadFeeds(int page) {
    HttpClient.send(
            new FeedsRequest(page, longitude, latitude,
                    LoginManager.getSessionId()),
            Feeds[].class, new FeedsRequestCallback(this, page));
  }
}
