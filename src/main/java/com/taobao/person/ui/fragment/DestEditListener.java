/*
 * Applies edit mode to one destination list and records the flag as isEdit in the adapter extras.
 * Editing expands every group, while leaving edit mode collapses all groups but the first, and
 * then the adapter redraws.
 */
package com.taobao.person.ui.fragment;

import com.taobao.person.ui.activity.DestEditStateListener;

class DestEditListener implements DestEditStateListener {
  final DestListFragment fragment;

  DestEditListener(DestListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void setEditMode(boolean edit) {
    int count = fragment.adapter.getGroupCount();
    if (edit) {
      fragment.adapter.getExtras().put("isEdit",true);
      for (int i = 0; i < count; i++) {
        fragment.listView.expandGroup(i);
      }
    }else {
      fragment.adapter.getExtras().put("isEdit",false);
      // The first group stays expanded
      for (int i = 1; i < count; i++) {
        fragment.listView.collapseGroup(i);
      }
    }
    fragment.adapter.notifyDataSetChanged();
  }
}
