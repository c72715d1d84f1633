/*
 * Builds the original home screen. onCreateView inflates the layout and creates a HomeModel whose
 * @Bind fields a ViewBinder applies to the named views, then issues four requests: cached page
 * info, cached feeds, fresh page info from the network, and the device location. The page info
 * callbacks write into the model and call refresh on the same binder to push the changes to the
 * views. Feeds wait for the location, since each feeds request carries latitude and longitude;
 * HomeLocationCallback loads page 1 and LoadMoreScrollListener loads later pages, coordinated
 * through isRequesting, hasMore and nextPage, which FeedsPageCallback updates.
 */
package com.taobao.home.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.landavex.vbanner.VerticalBannerView;
import com.taobao.base.cache.CacheManager;
import com.taobao.base.location.LocationClient;
import com.taobao.base.login.LoginManager;
import com.taobao.base.network.HttpClient;
import com.taobao.common.ui.view.ScrollOffsetListener;
import com.taobao.home.HomeResources;
import com.taobao.home.R;
import com.taobao.home.model.Feeds;
import com.taobao.home.model.FeedsRequest;
import com.taobao.home.model.PageInfoRequest;
import com.taobao.home.model.PageInfoResponse;
import com.taobao.home.viewmaker.FeedsViewMaker;
import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.ViewBinder;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.pandora.sword.annotation.Skip;

import java.util.List;

import easier.taobao.com.easyadapter.EasyAdapter;

public class HomeFragment extends Fragment {
  HomeModel model;
  RecyclerView homeList;
  VerticalBannerView tripBanner;
  private View rootView;
  private View actionBar;
  /**
   * Set by HomeLocationCallback and sent with every feeds request; stays zero until a location
   * arrives.
   */
  double latitude;
  double longitude;
  /**
   * True while a feeds request is in flight: callers set it before loadFeeds and FeedsPageCallback
   * clears it on success or error, so scrolling cannot stack requests.
   */
  boolean isRequesting;
  /**
   * Starts true so the first scroll may page; after each page it takes the response's hasMore.
   */
  boolean hasMore = true;
  /**
   * Starts at 2 because page 1 comes from the location callback, not from scrolling.
   */
  int nextPage = 2;

  private ScrollView scroller;

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Stop banner on fragment invisible.
    if (hidden) {
      tripBanner.stop();
    }
    // If fragment visible, start banner when it's adapter count is positive.
    else if (tripBanner.getAdapter().getItemCount() > 0) {
      // An empty banner is not started here; when items arrive later, the page info callbacks
      // start it themselves through posted tasks.
      tripBanner.start();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(HomeResources.fragment_home, container, false);
    // Create model and bind view and model together.
    model = new HomeModel(this);
    // The same binder goes to both page info callbacks, so their refresh calls update the views
    // bound here.
    ViewBinder binder = new ViewBinder();
    binder.bindView(rootView, model);
    // Create LocationClient
    LocationClient locationClient = LocationClient.create(getContext());
    // Save some reference.
    actionBar = rootView.findViewById(R.id.action_bar);
    tripBanner = (VerticalBannerView) rootView.findViewById(R.id.vbanner);
    // Update data from cache.
    CacheManager.getDefaultCache().get("home_page_info", PageInfoResponse.class, new PageInfoCacheCallback(this,binder));
    CacheManager.getDefaultCache().get("home_feeds", List.class, new FeedsCacheCallback(this));
    // Make request
    HttpClient.send(new PageInfoRequest(), PageInfoResponse.class, new PageInfoRequestCallback(this,binder));
    // Start requesting location.
    locationClient.requestLocation(new HomeLocationCallback(this));
    // Posting runs the banner start on a later pass of the main thread, after this method has
    // returned the view.
    rootView.post(new HomeBannerStartTask(this));

    // homeList is read by LoadMoreScrollListener, which compares its measured height with the
    // scroll offset.
    scroller = (ScrollView) binder.getView(R.id.scroller);
    homeList = (RecyclerView) binder.getView(R.id.home_list);

    return rootView;
  }

  /**
   * Sends one feeds request for the given page with the current location and session; it does not
   * touch isRequesting, so the caller sets that flag first, and FeedsPageCallback handles the
   * result.
   */
  public void loadFeeds(int page) {
    HttpClient.send(
            new FeedsRequest(page, longitude, latitude, LoginManager.getSessionId()),
            Feeds[].class,
            new FeedsPageCallback(
                this, page
            )
    );
  }

  public static class HomeModel implements BInterface {
    @Skip
    final HomeFragment homeFragment;

    // Trip planner banner data.
    @Bind(viewName = "vbanner", setMethod = "setAdapter")
    public TripPlanBannerAdapter vAdapter;
    @Bind(viewName = "vbanner", setMethod = "setVisibleItemCount")
    public int visibleCount;
    @Bind(viewName = "vbanner", setMethod = "setSwitchMode")
    public int switchMode;
    @Bind(viewName = "vbanner", setMethod = "setAutoScrollDelay")
    public int autoScrollDelay;
    // Normal banner data.
    @Bind(viewName = "banner", setMethod = "setAdapter")
    public BannerPagerAdapter bAdapter;
    @Bind(viewName = "banner", setMethod = "setAutoScroll")
    public boolean autoScroll;
    @Bind(viewName = "banner", setMethod = "setScrollInterval")
    public int delay;
    // Add feeds adapter and layout manager to list view.
    @Bind(viewName = "home_list", setMethod = "setAdapter")
    public EasyAdapter listAdapter;
    @Bind(viewName = "home_list", setMethod = "setLayoutManager")
    public LinearLayoutManager layoutManager;
    /**
     * nestedScrollingEnabled is false, so the list's nested scrolling is off and paging follows the
     * outer scroller's offset.
     */
    @Bind(viewName = "home_list", setMethod = "setNestedScrollingEnabled")
    public boolean nestedScrollingEnabled;
    // Search action.
    @Bind(viewName = "home_search", setMethod = "setOnClickListener")
    public View.OnClickListener doSearch;
    @Bind(viewName = "home_dest", setMethod = "setOnClickListener")
    public View.OnClickListener destListener;
    @Bind(viewName = "home_note", setMethod = "setOnClickListener")
    public View.OnClickListener noteListener;
    @Bind(viewName = "home_trip", setMethod = "setOnClickListener")
    public View.OnClickListener tripListener;
    // Visibility of loading view.
    @Bind(viewName = "loading", setMethod = "setVisibility")
    public int visible;

    /**
     * Previous scroll offset, kept by LoadMoreScrollListener so it can tell downward scrolls from
     * upward ones.
     */
    @Skip
    int scrollOldY;
    @Bind(viewName = "scroller", setMethod = "setOnScrollListener")
    public ScrollOffsetListener scrollListener;

    @Bind(viewName = "home_note_title", setMethod = "setText")
    public CharSequence noteTitle;
    /**
     * Null until page info supplies a theme name; the cache callback fills it only while it is
     * still null.
     */
    @Bind(viewName = "home_news_title", setMethod = "setText")
    public CharSequence newsTitle;

    /**
     * Sets the values the binder applies on the first bind: two visible rows and a delay of 5000
     * for the trip plan banner, auto scroll with an interval of 2000 for the image banner, the
     * loading view shown, and empty adapters for the callbacks to fill.
     */
    public HomeModel(HomeFragment fragment) {
      this.homeFragment = fragment;
      vAdapter = new TripPlanBannerAdapter(homeFragment);
      visibleCount = 2;
      switchMode = 1;
      autoScrollDelay = 5000;
      bAdapter = new BannerPagerAdapter(homeFragment);
      autoScroll = true;
      delay = 2000;
      listAdapter = new EasyAdapter(new FeedsViewMaker());
      // The model is built inside onCreateView, so the fragment already has a context here.
      layoutManager = new LinearLayoutManager(homeFragment.getContext());
      nestedScrollingEnabled = false;
      doSearch = new SearchClickListener(this);
      destListener = new DestinationClickListener(this);
      noteListener = new StrategyClickListener(this);
      tripListener = new TripClickListener(this);
      visible = View.VISIBLE;
      scrollListener = new LoadMoreScrollListener(this);
    }

    @Override
    public int defaultLayoutId() {
      return HomeResources.fragment_home;
    }
  }

}
