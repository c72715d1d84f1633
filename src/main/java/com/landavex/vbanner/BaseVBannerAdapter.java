package com.landavex.vbanner;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * Adapter of a VerticalBannerView: makes and binds its rows the RecyclerView way and gives the data
 * behind them.
 */
public abstract class BaseVBannerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract List<T> getData();
}
