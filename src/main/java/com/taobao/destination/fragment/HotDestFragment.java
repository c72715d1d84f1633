/*
 * Shows hot destinations in a two-column grid, under a header whose count comes from the
 * arguments. Creating the view sets loading and requests the page at offset 0, and
 * HotDestLoadCallback fills the grid with it. HotDestScrollListener then requests later pages by
 * item-count offset, and HotDestLoadMoreCallback appends them. All three share loading and hasMore
 * so that only one request runs at a time.
 */
package com.taobao.destination.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taobao.base.network.HttpClient;
import com.taobao.base.util.ScreenUtil;
import com.taobao.common.app.BaseFragment;
import com.taobao.common.ui.widget.decoration.GridSpacingItemDecoration;
import com.taobao.destination.R;
import com.taobao.destination.model.area.CountryResponse;
import com.taobao.destination.model.area.HotDestRequest;

import easier.taobao.com.easyadapter.EasyAdapter;

/**
 * 热门城市列表
 */
public class HotDestFragment extends BaseFragment {

    private TextView destCountText;
    private TextView countryNameText;

    RecyclerView cityList;
    EasyAdapter adapter;
    private View rootView;

    /**
     * True while a page request is in flight. It is set before each send and cleared on success or
     * error.
     */
    boolean loading;
    /**
     * Stays false until the first response arrives, so no further page can be requested before
     * then.
     */
    boolean hasMore;

    public static HotDestFragment newInstance(int bodyCount) {
        HotDestFragment fragment = new HotDestFragment();
        Bundle bundle = new Bundle();
        // The key "count" must match the one read in onCreateView.
        bundle.putInt("count", bodyCount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dest_fragment_hot_dest, container,false);
        initViews();
        //获取传递参数，目的地个数(X个目的地)
        int destCount = getArguments().getInt("count", 20);


        // Without a "count" argument the header falls back to 20, e.g. "20个目的地".
        destCountText.setText(destCount + "个目的地");
        // Two columns, orientation 1 (vertical), not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, 1, false);
        cityList.setLayoutManager(gridLayoutManager);
        //设置item间间隔
        cityList.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtil.dpToPx(16.0F), true));
        adapter = new EasyAdapter(new HotDestItemFactory(this));//初始化adapter
        cityList.setAdapter(adapter);

        //进入下载等待状态
        loading = true;
        //下载后调用HotDestLoadCallback
        HttpClient.send(new HotDestRequest(0),CountryResponse[].class,new HotDestLoadCallback(this));

        //监听滚动，滑到底走HotDestLoadMoreCallback，继续加载数据
        cityList.addOnScrollListener(new HotDestScrollListener(this));
        // The scroll listener is added after loading was set to true, so it cannot request a
        // second page before the first one arrives.
        return rootView;
    }

    private void initViews() {
        destCountText=(TextView)rootView.findViewById(R.id.dest_count);
        cityList=(RecyclerView)rootView.findViewById(R.id.city_list);
        countryNameText=(TextView)rootView.findViewById(R.id.country_name);
    }
}
