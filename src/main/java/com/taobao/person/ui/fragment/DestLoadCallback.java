/*
 * Applies the reply to loadAlreadyDest to DestListFragment, hiding the loading views on every
 * path. A non-empty array fills the adapter and expands the first group. A null or empty array
 * shows exception state 2 with a link to the area page. A data-empty error clears the adapter and
 * shows that state with AreaSelectClickListener, and any other error shows a quiet retry state.
 */
package com.taobao.person.ui.fragment;

import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.person.model.MyDestResponse;

import java.util.List;

class DestLoadCallback implements ResponseCallback {
  final DestListFragment fragment;

  DestLoadCallback(DestListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object model) {
    handleDestResponse((MyDestResponse[]) model);
  }

  public void handleDestResponse(MyDestResponse[] arrItem) {
    if (arrItem != null && arrItem.length > 0) {
      fragment.adapter.setItemsArray(arrItem);
      fragment.listView.expandGroup(0);
    } else {
      fragment.showException(2, new EmptyDestAreaClickListener(this));
    }
    fragment.hideLoading();
    fragment.hideLoadingDialog();
  }

  @Override
  public void error(NetworkError networkError) {
    fragment.hideLoading();
    fragment.hideLoadingDialog();
    if (networkError.dataEmpty) {
      fragment.adapter.setItems((List) null);
      fragment.showException(2, new AreaSelectClickListener(this));
    } else {
      fragment.showExceptionQuietly(7, new RetryClickListener(this), true);
    }
  }
}
