/*
 * Shows a list of points of interest for one city in a RecyclerView. It reads the city id, name,
 * type and an isFromWant flag from the arguments that newInstance sets. A non-empty list passed to
 * showPois before the view exists is stored and shown once onCreateView has built the adapter. A
 * null or empty list instead shows an exception view linking to the city's destination page.
 */
package com.taobao.person.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.common.app.BaseFragment;
import com.taobao.person.LayoutIds;
import com.taobao.person.R;
import com.taobao.person.model.PoiResponse;
import com.taobao.person.viewmaker.SpotsCardViewMaker;

import java.util.List;

import easier.taobao.com.easyadapter.EasyAdapter;

public class PoiDestFragment extends BaseFragment {

    private View rootView;
    private int type;
    String cityId;
    String cityName;
    List<PoiResponse> poiList;
    EasyAdapter adapter;
    /**
     * Copied into the adapter's extras under "isFromWant" when the view is created.
     */
    boolean isFromWant;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.person_fragment_my_dest_poi, container, false);

        // Arguments must already be set, as newInstance does; without them getArguments returns
        // null and the reads below throw.
        Bundle args = getArguments();
        type = args.getInt("type");
        cityId = args.getString("cityId");
        cityName = args.getString("name");
        isFromWant = args.getBoolean("isFromWant");

        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new EasyAdapter(new SpotsCardViewMaker());
        adapter.getExtras().put("isFromWant", isFromWant);
        recyclerView.setAdapter(adapter);

        // Replays a list stored by an earlier showPois call that ran while the adapter was still
        // null.
        if (poiList != null) {
            showPois(poiList);
        }
        return rootView;
    }

    public static PoiDestFragment newInstance(String cityId, int type, String cityName, boolean isFromWant) {
        PoiDestFragment fragment = new PoiDestFragment();
        Bundle args = new Bundle();
        args.putString("cityId", cityId);
        args.putString("name", cityName);
        args.putInt("type", type);
        args.putBoolean("isFromWant", isFromWant);
        fragment.setArguments(args);

        return fragment;
    }

    public void showPois(List<PoiResponse> poiList) {
        // Null or empty input clears the adapter if it exists and shows exception type 3; with
        // cityName 杭州 the message is 去看看杭州的目的地. The previously stored poiList is left as it was.
        if (poiList == null || poiList.size() <= 0) {
            if (adapter != null) adapter.setItems((List) null);
            showExceptionWithMessage(3, new PoiDestClickListener(this), "去看看" + cityName + "的目的地", false);
        } else {
            this.poiList = poiList;
            if (adapter != null) adapter.setItems(this.poiList);
            hideException();
        }
    }
}
