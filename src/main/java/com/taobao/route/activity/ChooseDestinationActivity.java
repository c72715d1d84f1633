/*
 * Shows a paged list of destinations on a screen with no bottom bar. initData creates the loader,
 * starts the first load and hands the loader's data list to the adapter. The same loader is
 * returned as the page controller, so load-more and error handling both read its page state.
 */
package com.taobao.route.activity;

import com.alibaba.android.easyrecyclerview.EasyRecyclerView;
import com.alibaba.android.easyrecyclerview.paging.PageLoader;
import com.taobao.base.util.DisplayUtils;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.adapter.DestinationAdapter;
import com.taobao.route.biz.Level1CityTagLoader;

public class ChooseDestinationActivity extends BaseRouteActivity {

  Level1CityTagLoader destinationRepository;

  @Override
  protected void findViews() {
    recyclerView = (EasyRecyclerView) findViewById(R.id.list);
  }

  @Override
  protected void initData() {
    // getListController returns this field, so it stays null until initData runs.
    destinationRepository = new Level1CityTagLoader();
    loadList(true);

    final DestinationAdapter adapter = new DestinationAdapter(this, destinationRepository.getData());
    recyclerView.setAdapter(adapter);

  }

  @Override
  protected int getLayoutId() {
    return RouteLayout.route_activity_choose_destination;
  }

  @Override
  protected void styleRecycler() {
    super.styleRecycler();
    // Back-to-top is off and the load-more spinner takes no height, so paging shows no footer.
    recyclerView.disableBackTop();
    recyclerView.appearance().getMoreProgress().height = 0;
    recyclerView.appearance().getEmpty().imageWidth = DisplayUtils.getScreenHeight(this) - DisplayUtils.dipToPx(this, 100);
    recyclerView.appearance().getError().contentWidth = DisplayUtils.getScreenHeight(this) - DisplayUtils.dipToPx(this, 0);
  }


  @Override
  public void onLoadError(String errorCode, String errorMessage, String errorDetail) {
    // Only a failure on the start page replaces the list with the full-screen error and its retry
    // listener; a failed later page leaves the rows already shown.
    if (getListController().getCurrentPage() == getListController().getStartPage()) {
      showException(
          7,
          new ChooseDestinationClickListener(this),
          true
      );
    }
  }


  @Override
  protected boolean isLoadMoreEnabled() {
    return true;
  }

  @Override
  protected PageLoader getListController() {
    return destinationRepository;
  }


}
