/*
 * Reloads the fragment's list after any child item click, showing a loading dialog meanwhile. It
 * calls loadWantDest when wantType is 0 and loadAlreadyDest otherwise.
 */
package com.taobao.person.ui.fragment;

import easier.taobao.com.easyadapter.ExpandableItemClickListener;

class DestItemClickListener implements ExpandableItemClickListener {
  final DestListFragment fragment;

  DestItemClickListener(DestListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClicked(int groupPosition, int childPosition, Object data) {
    if (fragment.wantType == 0) {
      fragment.showLoadingDialog();
      fragment.loadWantDest();
    } else {
      fragment.showLoadingDialog();
      fragment.loadAlreadyDest();
    }
  }
}
