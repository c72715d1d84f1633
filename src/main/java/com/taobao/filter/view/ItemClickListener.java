/*
 * Toggles one option of a FilterMultiSelectView grid by editing the parent's selectMap entry for
 * the item's group, then asks its model to refresh. The branches depend on the item's current
 * select flag, on whether its label is 不限, and on the parent's isMultiSelect and isAll flags.
 */
package com.taobao.filter.view;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

class ItemClickListener implements View.OnClickListener {
  ItemClickListener(FilterMultiSelectView.ItemViewModel model) {
    this.model = model;
  }

  @Override
  public void onClick(View view) {
    List selectedList = (List)model.multiSelectView.selectMap.get(this.model.key);
    // A new list reaches the map only in the branches that call put below.
    if (selectedList == null)
      selectedList = new ArrayList();
    if (this.model.select) {
      // Deselecting 不限 wipes every group's choices.
      if (this.model.name.equals("不限")) {
        this.model.multiSelectView.isAll = false;
        this.model.multiSelectView.reset();
      } else {
        this.model.multiSelectView.isAll = true;
        if (this.model.multiSelectView.isMultiSelect) {
          selectedList.remove(this.model.name);
        } else {
          // In single-select mode, deselecting empties the whole group's list.
          selectedList.clear();
        }
        this.model.multiSelectView.selectMap.put(this.model.key, selectedList);
      }
    } else if (this.model.name.equals("不限")) {
      this.model.multiSelectView.isAll = true;
      this.model.multiSelectView.resetByNoLimit();
    } else {
      // After 不限 was chosen or an option was deselected, the next pick clears the map first. The
      // list fetched above is still used afterwards, so in multi-select mode earlier labels of
      // this same group survive the reset.
      if (this.model.multiSelectView.isAll) {
        this.model.multiSelectView.reset();
        this.model.multiSelectView.isAll = false;
      }
      if (this.model.multiSelectView.isMultiSelect) {
        selectedList.add(this.model.name);
      } else {
        selectedList.clear();
        selectedList.add(this.model.name);
      }
      this.model.multiSelectView.selectMap.put(this.model.key, selectedList);
    }

    this.model.notifyDataChange();
  }

  final FilterMultiSelectView.ItemViewModel model;
}
