/*
 * Builds the child rows of a destination group for the expandable list, pairing sub-areas two per
 * row. The rows are created on the first request and stored on the MyDestResponse group, so later
 * calls return that same list. A null group or one without sub-areas yields null.
 */
package com.taobao.person.ui.fragment;

import com.taobao.person.model.MyAreaItem;
import com.taobao.person.model.MyDestResponse;
import com.taobao.person.model.TwoMyAreaItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import easier.taobao.com.easyadapter.ChildDataProvider;

class DestChildDataProvider implements ChildDataProvider {
  final DestListFragment fragment;

  DestChildDataProvider(DestListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public List getChildData(Object groupForPosition) {
    List<TwoMyAreaItem> myAreaItem = null;
    if (groupForPosition != null
        && ((MyDestResponse) groupForPosition).subAreaList != null
        && ((MyDestResponse) groupForPosition).subAreaList.length > 0) {
      // Sub-areas are shown two per row; the rows are built once and cached on the group
      if (((MyDestResponse) groupForPosition).twoMyAreaItems == null) {
        List<TwoMyAreaItem> tempList = new ArrayList<TwoMyAreaItem>();
        List areaList = Arrays.asList(((MyDestResponse) groupForPosition).subAreaList);
        // This rounds half the count up: 3 areas give (int)(1.5*10+5)/10 = 2 rows, 4 give 25/10 =
        // 2, and 1 gives 10/10 = 1.
        int total = (int) (areaList.size() / 2f * 10 + 5) / 10;
        for (int i = 0; i < total; i++) {
          TwoMyAreaItem twoTravelsItem = new TwoMyAreaItem();
          twoTravelsItem.myAreaItems = new MyAreaItem[2];
          twoTravelsItem.myAreaItems[0] = (MyAreaItem) areaList.get(i * 2);
          // With an odd count, the last row keeps its second slot null.
          if (areaList.size() > i * 2 + 1) {
            twoTravelsItem.myAreaItems[1] = (MyAreaItem) areaList.get(i * 2 + 1);
          }
          tempList.add(twoTravelsItem);
        }
        ((MyDestResponse) groupForPosition).twoMyAreaItems = tempList;
      }
      return ((MyDestResponse) groupForPosition).twoMyAreaItems;
    }
    return myAreaItem;
  }
}
