/*
 * Builds a bottom bar, and optionally an extra bar, over the activity's content frame for
 * subclasses that bind their own views through bindViews. findViews first lets the subclass bind
 * its views. It then either pins the subclass's content view to the bottom or inflates a default
 * one-text bar with a click listener, and finally stacks the extra bar above it. The bottomBar and
 * extraBottomBar fields hold what the show and hide methods later toggle, and each of those
 * methods does nothing while its field is null.
 */
package com.taobao.route.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taobao.base.util.DisplayUtils;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.dialog.ExpandableContent;

public abstract class BaseRouteWithBottomBarActivity extends BaseRouteActivity implements
    ExpandableContent {

  protected View bottomBar;
  protected View extraBottomBar;

  @Override
  protected void findViews() {
    // Runs before getContentView and getBottomBarText, so a subclass can read intent data here
    // that those hooks depend on.
    bindViews();
    FrameLayout rootLayout = (FrameLayout) findViewById(android.R.id.content);
    int defaultHeight = DisplayUtils.dipToPx(this,48);

    if (isVisibleContent()) {
      View view = getContentView();
      if (view != null){
        // A view inflated without a parent usually carries no layout params, so a full-width 48dp
        // frame is supplied; either way, gravity pins it to the bottom edge.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
          layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, defaultHeight);
        }
        layoutParams.gravity = Gravity.BOTTOM;
        view.setLayoutParams(layoutParams);
        rootLayout.addView(view);
      }else{
        // Fallback when the subclass supplies no view: a stock bar whose text is replaced only
        // when getBottomBarText returns non-empty text.
        view = inflateView(RouteLayout.route_base_bottom_bar, null);
        if (view.getParent() != null) {
          ((ViewGroup) view.getParent()).removeView(view);
        }
        TextView textView = (TextView) view.findViewById(R.id.bottom_bar);
        FrameLayout.LayoutParams barParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, defaultHeight);
        barParams.gravity = Gravity.BOTTOM;
        rootLayout.addView(view, barParams);

        if (!TextUtils.isEmpty(getBottomBarText())) {
          textView.setText(getBottomBarText());
        }

        textView.setOnClickListener(new BottomBarClickListener(this));
      }
      bottomBar = view;
    }

    if (hasExtraBottomBar()) {
      View extraView = createExtraBottomBarView();
      extraBottomBar = extraView;
      if (extraView != null) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, defaultHeight);

        params.gravity = Gravity.BOTTOM;
        // With a 48dp bottom bar present, the extra bar sits 5dp above it (bottom margin 53dp);
        // without one, it sits 5dp above the screen edge.
        if (isVisibleContent()) {
          params.bottomMargin = DisplayUtils.dipToPx(this, 5) + defaultHeight;
        }else{
          params.bottomMargin = DisplayUtils.dipToPx(this, 5);
        }

        extraView.setLayoutParams(params);
        rootLayout.addView(extraView);
      }
    }
  }

  protected abstract void bindViews();

  public String getBottomBarText() {
    return null;
  }

  public View createExtraBottomBarView() {
    return null;
  }

  public boolean hasExtraBottomBar() {
    return false;
  }

  public void onConfirm() {
    //do nothing
  }

  public void showBottomBar() {
    if (bottomBar != null) {
      bottomBar.setVisibility(View.VISIBLE);
    }
  }

  public void hideBottomBar() {
    if (bottomBar != null) {
      bottomBar.setVisibility(View.GONE);
    }
  }

  public void showExtraBottomBar() {

    // The show is scheduled only while the bar is not visible, so repeated calls do nothing; it
    // runs 100ms later on the bar's own message queue.
    if (hasExtraBottomBar() && extraBottomBar != null && extraBottomBar.getVisibility() != View.VISIBLE) {
      extraBottomBar.postDelayed(new BottomBarShowRunnable(this), 100);
    }
  }

  public void hideExtraBottomBar() {
    if (hasExtraBottomBar() && extraBottomBar != null && extraBottomBar.getVisibility() == View.VISIBLE) {
      // Alpha is zeroed as well as visibility, so whatever later shows the bar must also restore
      // its alpha.
      extraBottomBar.setAlpha(0);
      extraBottomBar.setVisibility(View.GONE);
    }
  }


  protected void bindScrollListener(@NonNull final RecyclerView recyclerView) {
    recyclerView.addOnScrollListener(new BottomBarScrollListener(this));
  }
}
