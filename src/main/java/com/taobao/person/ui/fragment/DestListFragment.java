/*
 * Shows one of two destination lists in an expandable list, chosen by wantType: 0 loads through
 * loadWantDest, and any other value through loadAlreadyDest. onCreateView wires the adapter to its
 * view makers, the child data provider and the click listener. It then registers an edit listener
 * with MyDestActivity, shows a loading view and sends the request. A MyDestRefreshEvent on the
 * EventBus sends the same request again. onCreate restores wantType from the arguments, and the
 * fragment lifecycle runs it before onCreateView reads the value.
 */
package com.taobao.person.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.taobao.base.network.HttpClient;
import com.taobao.common.app.BaseFragment;
import com.taobao.common.event.MyDestRefreshEvent;
import com.taobao.person.LayoutIds;
import com.taobao.person.R;
import com.taobao.person.model.MyAlreadyDestRequest;
import com.taobao.person.model.MyDestResponse;
import com.taobao.person.model.MyWantDestRequest;
import com.taobao.person.ui.activity.MyDestActivity;
import com.taobao.person.viewmaker.MyDestChildViewMaker;
import com.taobao.person.viewmaker.MyDestGroupViewMaker;

import easier.taobao.com.easyadapter.ExpandableItemDelegate;
import easier.taobao.com.easyadapter.MultiTypeExpandableAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DestListFragment extends BaseFragment {

  /**
   * Package-visible so the callbacks and listeners in this package can reach the list, adapter and
   * wantType.
   */
  ExpandableListView listView;

  MultiTypeExpandableAdapter adapter;

  MyDestActivity activity;

  int wantType;

  private View rootView;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    rootView = inflater.inflate(LayoutIds.person_fragment_my_dest, container, false);
    activity = (MyDestActivity) getActivity();
    listView = (ExpandableListView) rootView.findViewById(R.id.list);
    adapter = new MultiTypeExpandableAdapter();

    // Both isFromWant here and isWant below record whether wantType is 0.
    if (wantType == 0) {
      adapter.getExtras().put("isFromWant",true);
    } else {
      adapter.getExtras().put("isFromWant",false);
    }
    adapter.setGroupDelegates(new ExpandableItemDelegate[] { new MyDestGroupViewMaker() });
    adapter.setChildDelegates(new MyDestChildViewMaker());
    adapter.setProviders(new DestChildDataProvider(this), null);
    adapter.setItemClickListener(new DestItemClickListener(this));
    listView.setAdapter(adapter);
    listView.setDivider(null);
    listView.setGroupIndicator(null);
    DestEditListener editListener = new DestEditListener(this);

    // The list for wantType 0 registers through setDestList and any other through setWantList,
    // which lets MyDestActivity pass edit mode on to this list.
    if (wantType == 0) {
      activity.setDestList(editListener);
      adapter.getExtras().put("isWant",true);
      showLoading((ViewGroup) rootView,"正在加载中...");
      loadWantDest();
    } else {
      activity.setWantList(editListener);
      adapter.getExtras().put("isWant",false);
      showLoading((ViewGroup) rootView,"正在加载中...");
      loadAlreadyDest();
    }
    return rootView;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The arguments must contain wantType; the one-argument constructor puts it there.
    wantType = getArguments().getInt("wantType");
    // Registration lasts from here until the matching unregister in onDestroy.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe
  public void onEvent(MyDestRefreshEvent event) {
    // A refresh reloads the list without showing the loading view.
    if (wantType == 0) {
      loadWantDest();
    } else {
      loadAlreadyDest();
    }
  }

  /**
   * The system recreates the fragment with this constructor; wantType then comes back from the
   * arguments in onCreate.
   */
  public DestListFragment() {
  }

  /**
   * wantType is kept in the arguments too, so a fragment the system recreates loads the same list.
   */
  public DestListFragment(int wantType) {
    this.wantType = wantType;
    Bundle args = new Bundle();
    args.putInt("wantType", wantType);
    setArguments(args);
  }

  /**
   * DestLoadCallback receives the reply and fills the adapter or shows an empty or retry state.
   */
  public void loadAlreadyDest() {
    HttpClient.send(new MyAlreadyDestRequest(),MyDestResponse[].class,new DestLoadCallback(this));
  }

  /**
   * The want list's reply goes to DestListCallback instead.
   */
  public void loadWantDest () {
    HttpClient.send(new MyWantDestRequest(),MyDestResponse[].class,new DestListCallback(this));
  }
}
