/*
 * Base for the paged search-result lists. onCreateView reads the query word, inflates the layout
 * and builds a HomeCommonViewModel that holds a subclass-made adapter and a SearchScrollListener.
 * It then asks the abstract loadPage for the first page. The protected paging fields are state
 * shared with the scroll listener and the result callbacks, which read and update them to decide
 * when and from where to fetch more.
 */
package com.taobao.search.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.common.app.BaseFragment;
import com.taobao.search.R;
import com.taobao.search.viewmodel.HomeCommonViewModel;

import easier.taobao.com.easyadapter.EasyAdapter;

import java.util.ArrayList;

public abstract class BaseSearchFragment extends BaseFragment {

    protected int pageOffset = 0;
    protected int pageSize = 20;

    protected boolean loading;
    protected boolean hasMore = true;

    protected HomeCommonViewModel viewModel;
    protected String queryWord;

    protected ViewGroup exceptionContainer;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments must already hold a queryWord entry, as each subclass's newInstance sets
        // it, because the bundle is read without a null check.
        Bundle bundle = getArguments();
        queryWord = bundle.getString("queryWord");
        View view = inflater.inflate(R.layout.search_home_fragment, container, false);
        exceptionContainer = (ViewGroup) view.findViewById(R.id.exception_container);
        viewModel = new HomeCommonViewModel(getContext());
        viewModel.adapter = createAdapter();
        viewModel.listener = new SearchScrollListener(this);
        viewModel.adapter.addItems(new ArrayList<>());
        addHandler().bindView(view, viewModel);
        // This is set before the first request, so a scroll during that request cannot start a
        // second one.
        loading = true;
        loadPage(viewModel.adapter, 0);
        return view;
    }

    public abstract EasyAdapter createAdapter();

    public abstract void loadPage(RecyclerView.Adapter adapter, int offset);
}
