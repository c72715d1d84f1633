/*
 * Handles the reply to saving a new header image, hiding the loading dialog on every path. On a
 * true result it returns the new header to the caller with result code 3 and stores the uploaded
 * uri on the view model. It also posts ChangeUserInfoEvent so subscribers such as MyFragment
 * reload user info. A false or null result, or a network error, shows a failure toast instead.
 */
package com.taobao.person.ui.activity;

import android.content.Intent;

import com.taobao.base.network.NetworkError;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.person.event.ChangeUserInfoEvent;
import com.taobao.person.model.UserInfoResultCallback;

import org.greenrobot.eventbus.EventBus;

class HeaderSaveCallback implements UserInfoResultCallback {
  final HeaderUploadListener uploadListener;
  final String newHeader;

  HeaderSaveCallback(HeaderUploadListener uploadListener, String newHeader) {
    this.uploadListener = uploadListener;
    this.newHeader = newHeader;
  }

  @Override
  public void onResult(Boolean aBoolean) {
    uploadListener.activity.hideLoadingDialog();
    // A null result counts as failure.
    if (aBoolean != null && aBoolean) {
      Intent data = new Intent();
      data.putExtra("new_header", newHeader);
      uploadListener.activity.setResult(3, data);
      uploadListener.activity.viewModel.uri = uploadListener.uri;
      EventBus.getDefault().post(new ChangeUserInfoEvent());
    } else {
      AiTripToast.showToast(uploadListener.activity, "修改失败");
    }
  }

  @Override
  public void onError(NetworkError networkError) {
    uploadListener.activity.hideLoadingDialog();
    AiTripToast.showToast(uploadListener.activity, "修改失败，请重试");
  }
}
