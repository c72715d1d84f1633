/*
 * Splits the fragment view lifecycle into three subclass hooks. onCreateView inflates the layout
 * named by getLayoutId and hands the tree to setupViews. Once onCreateView has returned,
 * onViewCreated calls onContentReady, so views wired in setupViews are ready there. showToast
 * sends messages through the shared toast widget using the fragment's context.
 */
package com.taobao.route.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.common.ui.widget.toast.AiTripToast;

public abstract class BaseFragment extends com.taobao.common.app.BaseFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout params are not resolved against a
        // container.
        View v = inflater.inflate(getLayoutId(), null);
        setupViews(v, inflater);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onContentReady();
    }

    protected void showToast(@NonNull String message) {
        AiTripToast.showToast(getContext(), message);
    }

    protected abstract void setupViews(View v, LayoutInflater inflater);

    protected abstract void onContentReady();

    protected abstract int getLayoutId();
}
