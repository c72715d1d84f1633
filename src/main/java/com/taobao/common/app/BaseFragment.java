/*
 * Base fragment that wires common page behaviour into the lifecycle. ViewBinder handlers from
 * addHandler are registered in every onResume and unregistered in every onPause. Subclasses that
 * implement LoginStateListener are subscribed to the default EventBus from onCreate to onDestroy,
 * and sticky LoginEvents reach them as login callbacks. The root view captured in onViewCreated is
 * the default parent for a loading overlay that this class inflates itself. Loading dialogs and
 * exception layers are handed to the host activity, and these calls do nothing when the host is
 * not a BaseActivity.
 */
package com.taobao.common.app;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taobao.common.ColorResources;
import com.taobao.common.Layout2;
import com.taobao.common.R;
import com.taobao.common.event.LoginEvent;
import com.taobao.pandora.sword.ViewBinder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseFragment extends Fragment {
  /**
   * Entries are only ever added, so every binder ever handed out is registered on each resume and
   * unregistered on each pause for the fragment's lifetime.
   */
  private List<ViewBinder> handlers = new ArrayList<>();
  /**
   * Holds the overlay last found by showLoading; hideLoading can hide only this one, even if
   * overlays were shown in other containers earlier.
   */
  @Nullable private View loadingView;
  /**
   * Stays null until onViewCreated, and stays null for good if the root view is not a ViewGroup.
   */
  @Nullable protected ViewGroup container;

  /**
   * A binder added after onResume is not registered until the next onResume, because registration
   * happens only in that loop.
   */
  protected ViewBinder addHandler() {
    ViewBinder handler = new ViewBinder();
    handler.setActive(true);
    handlers.add(handler);
    return handler;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (view instanceof ViewGroup) {
      container = (ViewGroup) view;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    for (ViewBinder viewBinder : handlers) {
      viewBinder.register();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    for (ViewBinder viewBinder : handlers) {
      viewBinder.unregister();
    }
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only implementers subscribe, and onDestroy unregisters under the same test, so the bus does
    // not keep a reference to the fragment after destruction.
    if (this instanceof LoginStateListener) {
      EventBus.getDefault().register(this);
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (this instanceof LoginStateListener) {
      EventBus.getDefault().unregister(this);
    }
  }

  /**
   * Because the subscription is sticky, the latest posted LoginEvent is delivered as soon as
   * onCreate registers. Status 1 maps to loginOut, 2 to loginIn and 3 to loginCancel, and any
   * other status is ignored; delivery runs on the main thread.
   */
  @SuppressWarnings("unused")
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void loginEvent(LoginEvent event) {
    if (this instanceof LoginStateListener) {
      LoginStateListener listener = (LoginStateListener) this;
      if (event.status == 1) {
        listener.loginOut();
      } else if (event.status == 2) {
        listener.loginIn();
      } else if (event.status == 3) {
        listener.loginCancel();
      }
    }
  }

  protected ViewGroup getContainer() {
    return container;
  }

  public void showLoadingMessage(String message) {
    // Uses the root captured in onViewCreated, so it must be called after that; before then, the
    // null container fails at findViewById in showLoading.
    showLoading(getContainer(), message);
  }

  /**
   * 显示页面loading
   *
   * @param container loading图层的父视图
   * @param message 提示文字
   */
  public void showLoading(ViewGroup container, String message) {
    // The layout is inflated into container only when it has no overlay yet. Later calls find the
    // existing overlay by id.
    if (container.findViewById(R.id.loading_container) == null) {
      LayoutInflater.from(container.getContext()).inflate(Layout2.common_loading_layout, container);
    }
    // The lookup is repeated after a possible inflate so that both paths end up with the same
    // overlay, and repeated calls reuse one layer instead of stacking new ones.
    loadingView = container.findViewById(R.id.loading_container);
    loadingView.setBackgroundColor(getResources().getColor(ColorResources.common_white_cFFFFFF));
    TextView textMessage = (TextView) loadingView.findViewById(R.id.message);
    // A null message hides the text line, while any non-null message, even an empty one, is shown.
    if (message != null) {
      textMessage.setText(message);
      textMessage.setVisibility(View.VISIBLE);
    } else {
      textMessage.setVisibility(View.GONE);
    }
    loadingView.setVisibility(View.VISIBLE);
    // Raises the overlay above sibling views added after it was first inflated.
    loadingView.bringToFront();
  }

  /**
   * 隐藏loading
   */
  public void hideLoading() {
    // Does nothing before the first showLoading.
    if (loadingView != null) {
      loadingView.setVisibility(View.GONE);
    }
  }

  @Nullable
  public BaseActivity getBaseActivity() {
    FragmentActivity activity = getActivity();
    // Returns null when the fragment is detached or is hosted by another activity type, and each
    // delegating method below then does nothing.
    if (activity != null && activity instanceof BaseActivity) {
      return (BaseActivity) activity;
    }
    return null;
  }

  public void showLoadingDialog() {
    BaseActivity activity = getBaseActivity();
    if (activity != null) {
      activity.showLoadingDialog();
    }
  }

  public void hideLoadingDialog() {
    BaseActivity activity = getBaseActivity();
    if (activity != null) {
      activity.hideLoadingDialog();
    }
  }

  /**
   * 显示页面异常提示图层
   *
   * @param exceptionType 异常提示类型
   * @param onClickListener 点击事件监听
   */
  public void showException(int exceptionType, View.OnClickListener onClickListener) {
    BaseActivity activity = getBaseActivity();
    if (activity != null) {
      // Targets the fragment's root view; showExceptionIn is the variant that takes an explicit
      // parent.
      activity.showException(getContainer(), exceptionType, onClickListener);
    }
  }

  /**
   * 显示页面或组件异常提示图层
   *
   * @param container 异常提示图层的父视图
   * @param exceptionType 异常提示类型
   * @param onClickListener 点击事件监听
   * @param message 提示语
   * @param hasRetryBtn 是否包含重试按钮
   */
  public void showExceptionIn(ViewGroup container, int exceptionType, View.OnClickListener onClickListener,
      String message, boolean hasRetryBtn) {
    BaseActivity activity = getBaseActivity();
    if (activity != null) {
      activity.showException(container, exceptionType, message, onClickListener, hasRetryBtn);
    }
  }

  /**
   * 显示页面异常提示图层
   *
   * @param exceptionType 异常提示类型
   * @param onClickListener 点击事件监听
   */
  public void showExceptionQuietly(int exceptionType, View.OnClickListener onClickListener, boolean hasRetryBtn) {
    BaseActivity activity = getBaseActivity();
    if (activity != null) {
      // Passes a null message on to showExceptionWithMessage, which looks up the activity again
      // before delegating.
      showExceptionWithMessage(exceptionType, onClickListener, null, hasRetryBtn);
    }
  }

  /**
   * 显示页面异常提示图层
   *
   * @param exceptionType 异常提示类型
   * @param onClickListener 点击事件监听
   * @param message 提示语
   * @param hasRetryBtn 是否包含重试按钮
   */
  public void showExceptionWithMessage(int exceptionType, View.OnClickListener onClickListener, String message,
      boolean hasRetryBtn) {
    BaseActivity activity = getBaseActivity();
    if (activity != null) {
      activity.showException(getContainer(), exceptionType, message, onClickListener, hasRetryBtn);
    }
  }

  /**
   * 隐藏页面异常提示图层
   */
  public void hideException() {
    BaseActivity activity = getBaseActivity();
    if (activity != null) {
      activity.hideException(getContainer());
    }
  }

  /**
   * 隐藏页面或组件异常提示图层
   *
   * @param container 异常提示图层的父视图
   */
  public void hideExceptionIn(ViewGroup container) {
    BaseActivity activity = getBaseActivity();
    if (activity != null) {
      activity.hideException(container);
    }
  }
}
