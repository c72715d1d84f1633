/*
 * Runs the personal page by binding MyFragment$ViewModel to the layout, showing cached user info
 * at once and requesting fresh info. It also reacts to EventBus events: user info changes and
 * LoginEvent status 2 reload the info, while status 1 resets the images and shows the login entry.
 * Name and login visibility switch through the view model fields, while header images are set on
 * views fetched from the binder. loadHeaderImage decodes an image through Fresco for
 * BlurBitmapSubscriber, and centerCropSquare scales and crops a bitmap to a square.
 */
package com.taobao.person.ui.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.anyimageview.AnyImageView;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.taobao.base.login.LoginManager;
import com.taobao.base.cache.CacheManager;
import com.taobao.base.network.HttpClient;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.app.BaseFragment;
import com.taobao.common.event.LoginEvent;
import com.taobao.common.model.MyInfoResponse;
import com.taobao.pandora.sword.ViewBinder;
import com.taobao.person.DrawableIds;
import com.taobao.person.R;
import com.taobao.person.LayoutIds;
import com.taobao.person.event.ChangeUserInfoEvent;
import com.taobao.person.model.MyInfoRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyFragment extends BaseFragment {

  MyFragment$ViewModel viewModel;

  ViewBinder viewBinder;

  Bitmap blurBitmap;

  private View rootView;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EventBus.getDefault().register(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Tracking runs only while the fragment is shown; pageDisappear comes first so tracking
    // restarts under this page's name.
    if (isVisible()) {
      TrackUtil.pageDisappear(getActivity());
      TrackUtil.pageAppear(getActivity(), "个人页面");
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    rootView = inflater.inflate(LayoutIds.person_fragment_my, container, false);
    viewModel = new MyFragment$ViewModel(this);
    // The binder must exist before refreshUserInfo runs, because that method reads views from it.
    viewBinder = addHandler();
    viewBinder.bindView(rootView, viewModel);
    // Users who are not logged in keep the defaults set in the view model constructor.
    if (LoginManager.isLoggedIn()) {
      refreshUserInfo();
    }
    return rootView;
  }

  @Subscribe
  public void onEvent(ChangeUserInfoEvent event) {
    refreshUserInfo();
  }

  @Subscribe
  public void onEvent(LoginEvent event) {
    // Status 1 switches the visibility fields back and resets both images before refresh applies
    // the fields.
    if (event.status == 2) {
      refreshUserInfo();
    } else if (event.status == 1) {
      viewModel.nameVisibility = View.GONE;
      viewModel.loginVisibility = View.VISIBLE;
      ((ImageView) viewBinder.getView(R.id.blur_img)).setImageResource(
          DrawableIds.common_header_background);
      ((AnyImageView) viewBinder.getView(R.id.my_header)).setImageResource(
          DrawableIds.common_login_header);
      ((AnyImageView) viewBinder.getView(R.id.my_header)).setImageURI((Uri) null);
      viewBinder.refresh();
    }
  }

  public void refreshUserInfo() {
    viewModel.nameVisibility = View.VISIBLE;
    viewModel.loginVisibility = View.GONE;
    // The cached userinfo entry shows a header and name before the network reply arrives; with no
    // cache, only the request is sent.
    MyInfoResponse cached =
        CacheManager.getDefaultCache().getObject("userinfo", MyInfoResponse.class);
    if (cached != null) {
      ((AnyImageView) viewBinder.getView(R.id.my_header)).setImageURI(cached.userIconUrl == null ? null : Uri.parse(cached.userIconUrl));
      viewModel.my_name = cached.userNickName;
      // The blurred header is looked up asynchronously under the icon URL plus a blur suffix and
      // handed to BlurImageCallback.
      CacheManager.getDefaultCache().getObjectAsync(cached.userIconUrl + "blur", Bitmap.class,
              new BlurImageCallback(this));
    }
    // The request is sent even when cached data exists, and UserInfoCallback handles the reply.
    HttpClient.send(new MyInfoRequest(), MyInfoResponse.class, new UserInfoCallback(this));
  }

  public void loadHeaderImage(Uri uri) {
    // Auto-rotation applies the image's EXIF orientation while decoding.
    ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri).setAutoRotateEnabled(true).build();
    Fresco.getImagePipeline().fetchDecodedImage(imageRequest, getContext())
        .subscribe(new BlurBitmapSubscriber(this, uri), CallerThreadExecutor.getInstance());
  }

  /**
   * Returns null for a null bitmap, a non-positive size, or when scaling or cropping throws.
   */
  public static Bitmap centerCropSquare(Bitmap srcBmp, int size) {
    if (srcBmp != null) {
      if (size > 0) {
        int width = srcBmp.getWidth();
        int height = srcBmp.getHeight();
        if (width > size && height > size) {
          int length = Math.max(width, height);
          int miniLength = Math.min(width, height);
          // The shorter side is scaled to size and the longer side keeps the aspect ratio. For
          // 400x300 with size 150, temp is 150*400/300 = 200, so the scaled bitmap is 200x150.
          int temp = size * length / miniLength;

          int targetWidth = width > height ? temp : size;
          int targetHeight = width > height ? size : temp;

          // 裁剪中间部分
          Bitmap scaledBmp = null;
          try {
            scaledBmp = Bitmap.createScaledBitmap(srcBmp, targetWidth, targetHeight, true);
          } catch (Exception e) {
            return null;
          }
          // These offsets center the crop: for 200x150 and size 150, x is 25 and y is 0.
          int x = (targetWidth - size) / 2;
          int y = (targetHeight - size) / 2;
          Bitmap dstBmp;
          try {
            dstBmp = Bitmap.createBitmap(scaledBmp, x, y, size, size);
            scaledBmp.recycle();
          } catch (Exception e) {
            return null;
          }

          return dstBmp;
        }
        // Bitmaps not larger than the target size are returned unchanged
        return srcBmp;
      }
    }

    return null;
  }
}
