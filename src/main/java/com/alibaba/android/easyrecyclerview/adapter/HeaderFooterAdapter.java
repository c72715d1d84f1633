/*
 * Wraps another RecyclerView adapter and adds special rows around its items: an optional header
 * row, then an empty-view row and an error-view row before the items, and an optional load-more
 * row and an optional footer row after them. Each special row has its own view type near
 * Integer.MIN_VALUE. getItemViewType, onCreateViewHolder and onBindViewHolder use that type to
 * choose between building and filling a special holder and shifting the type and position to
 * delegate to the wrapped adapter. The header and footer lists and the EasyRecyclerView must be
 * set before rows are requested, because counting and holder creation read them directly.
 */
package com.alibaba.android.easyrecyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.easyrecyclerview.EasyRecyclerView;
import com.alibaba.android.easyrecyclerview.view.EasyEmptyViewWrapper;
import com.alibaba.android.easyrecyclerview.view.EasyErrorViewWrapper;
import com.alibaba.android.easyrecyclerview.view.EasyMoreProgressViewWrapper;

import java.util.List;

public final class HeaderFooterAdapter extends RecyclerView.Adapter {
    private final RecyclerView.Adapter wrappedAdapter;
    /**
     * Views placed together in the single header row; an empty list means no header row at all.
     */
    private List<View> headerViews;
    private List<View> footerViews;
    private EasyEmptyViewWrapper emptyView;
    private EasyErrorViewWrapper errorView;
    /**
     * Shared view for the load-more row; while it is non-null the row is counted, whatever
     * loadMoreEnabled says.
     */
    private EasyMoreProgressViewWrapper moreProgressView;
    private boolean loadMoreEnabled = true;

    private Context context;

    /**
     * Package-visible so LoadMoreClickListener can reach the load-more listener; holder creation
     * also reads its layout manager.
     */
    EasyRecyclerView recyclerView;

    public HeaderFooterAdapter(Context context, RecyclerView.Adapter wrappedAdapter) {
        this.context = context;
        this.wrappedAdapter = wrappedAdapter;
    }

    public void setRecyclerView(EasyRecyclerView recyclerView){
        this.recyclerView = recyclerView;
    }

    public void setHeaderViews(List<View> headerViews) {
        this.headerViews = headerViews;
    }

    public void setFooterViews(List<View> footerViews) {
        this.footerViews = footerViews;
    }

    public void setEmptyView(EasyEmptyViewWrapper emptyView) {
        this.emptyView = emptyView;
    }

    public void setErrorView(EasyErrorViewWrapper errorView) {
        this.errorView = errorView;
    }

    /**
     * Stores the flag, sets the wrapper's enabled state to match, and installs a listener that
     * retries loading after an error; passing null drops the load-more row from the count.
     */
    public void setMoreProgressView(EasyMoreProgressViewWrapper moreProgressView,boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
        this.moreProgressView = moreProgressView;
        if (moreProgressView != null) {
            this.moreProgressView.setEnabled(loadMoreEnabled);
            moreProgressView.setOnClickListener(new LoadMoreClickListener(this,moreProgressView));
        }
    }

    /**
     * Only the flag and the wrapper's enabled state change; the row stays in the list either way.
     */
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
        if (moreProgressView != null) {
            moreProgressView.setEnabled(loadMoreEnabled);
        }
    }

    // Special rows use view types near Integer.MIN_VALUE; wrapped adapter types are shifted by -2147483643.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // Every special row is made full-span so it stretches across all columns of a staggered
        // grid.
        if (viewType == Integer.MIN_VALUE) {
            LinearLayout container = new LinearLayout(context);
            container.setOrientation(LinearLayout.VERTICAL);
            holder = new HeaderHolder(container,recyclerView);
            makeFullSpan(holder);
        } else if (viewType == -2147483645) {
            LinearLayout container = new LinearLayout(context);
            container.setOrientation(LinearLayout.VERTICAL);
            holder = new FooterHolder(container,recyclerView);
            makeFullSpan(holder);
        } else if (viewType == -2147483646) {
            holder = new WrapperViewHolder(errorView,recyclerView);
            makeFullSpan(holder);
        } else if (viewType == -2147483647) {
            holder = new WrapperViewHolder(emptyView,recyclerView);
            makeFullSpan(holder);
        } else if (viewType == -2147483644) {
            holder = new WrapperViewHolder(moreProgressView,recyclerView);
            makeFullSpan(holder);
        } else {
            // Reverses the shift from getItemViewType: wrapped type 2 arrives as -2147483641, and
            // -2147483641 - -2147483643 gives back 2.
            holder = wrappedAdapter.onCreateViewHolder(parent, viewType - -2147483643);
        }

        return holder;
    }

    /**
     * Acts only under StaggeredGridLayoutManager; params that are not staggered ones are replaced
     * with new full-width, content-height params marked full-span.
     */
    private void makeFullSpan(RecyclerView.ViewHolder holder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if(layoutManager != null && layoutManager instanceof StaggeredGridLayoutManager){
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            StaggeredGridLayoutManager.LayoutParams lp;
            if(layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams){
                lp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                lp.setFullSpan(true);
            }else{
                lp = new StaggeredGridLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setFullSpan(true);
                holder.itemView.setLayoutParams(lp);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == Integer.MIN_VALUE) {
            HeaderHolder headerHolder = (HeaderHolder) holder;

            // Clears the views from a previous bind so that each header view appears only once
            // when this holder is rebound.
            headerHolder.container.removeAllViews();

            for (View headerView : headerViews) {
                // A view can have only one parent, so each header view is detached from whatever
                // container held it, such as an earlier header holder, before it is added here.
                if (headerView.getParent() != null) {
                    ((ViewGroup) headerView.getParent()).removeView(headerView);
                }
                headerHolder.container.addView(headerView);
            }
        } else if (holder.getItemViewType() == -2147483645) {
            FooterHolder footerHolder = (FooterHolder) holder;

            footerHolder.container.removeAllViews();

            // Same detach-and-add steps as the header row, using the footer views.
            for (View footerView : footerViews) {
                if (footerView.getParent() != null) {
                    ((ViewGroup) footerView.getParent()).removeView(footerView);
                }
                footerHolder.container.addView(footerView);
            }
        } else if (holder.getItemViewType() != -2147483646 && holder.getItemViewType() != -2147483647
                && holder.getItemViewType() != -2147483644) {
            // Wrapped positions start after the leading rows; with headers, position 3 binds
            // wrapped item 0.
            wrappedAdapter.onBindViewHolder(holder, position - getHeaderCount());
        }
    }

    @Override
    public int getItemCount() {
        // wrapped items plus the empty and error rows
        int count = wrappedAdapter.getItemCount() + 1 + 1;
        // With 3 wrapped items, headers, footers and a load-more view, the count is 3 + 2 + 1 + 1
        // + 1 = 8.
        if (hasHeaders())
            count++;
        if (hasFooters())
            count++;
        if(moreProgressView != null)
            count++;
        return count;
    }

    /**
     * Counts only the wrapped items, and gives 0 when no adapter is wrapped.
     */
    public int getDataCount() {
        return wrappedAdapter == null ? 0 : wrappedAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        boolean hasHeaders = hasHeaders();

        // Leading rows are fixed: the header at 0 when present, then the empty row, then the error
        // row.
        if (position == 0 && hasHeaders)
            return Integer.MIN_VALUE;
        if (position == (hasHeaders ? 1 : 0)){
            return -2147483647;
        }
        if(position == (hasHeaders?2:1)){
            return -2147483646;
        }

        boolean hasFooters = hasFooters();

        // Trailing rows put the footer last and the load-more row just before it; with a count of
        // 8 and footers, position 6 is load-more and 7 is the footer.
        if(moreProgressView == null){
            if (position == getItemCount() - 1 && hasFooters)
                return -2147483645;
        }else{
            if(position == getItemCount() - 1 - (hasFooters?1:0)){
                return -2147483644;
            }else if (position == getItemCount() - 1 && hasFooters) {
                return -2147483645;
            }
        }

        // Any other position is a wrapped item; its type is shifted down so that type 0 becomes
        // -2147483643, clear of the special types.
        return wrappedAdapter.getItemViewType(position - getHeaderCount()) - 2147483643;
    }

    // Number of rows before the wrapped items: optional header row, empty row and error row.
    public int getHeaderCount() {
        return hasHeaders()?3:2;
    }

    /**
     * Requires setHeaderViews to have been called with a list, just as hasFooters requires
     * setFooterViews.
     */
    private boolean hasHeaders() {
        return headerViews.size() > 0;
    }

    private boolean hasFooters() {
        return footerViews.size() > 0;
    }

    /**
     * Notifies the wrapped adapter's observers and then this adapter's, so every row, special rows
     * included, is rebound.
     */
    public void notifyWrappedDataChanged() {
        if (wrappedAdapter != null)
            wrappedAdapter.notifyDataSetChanged();
        this.notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Attach and detach are passed on so that the wrapped adapter gets the same RecyclerView
        // callbacks.
        if (wrappedAdapter != null)
            wrappedAdapter.onAttachedToRecyclerView(recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (wrappedAdapter != null)
            wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only holders of wrapped items, whose shifted types are -2147483643 or higher, go to the
        // wrapped adapter, because special holders were not created by it.
        if (wrappedAdapter != null && holder != null && holder.getItemViewType() >= -2147483643)
            wrappedAdapter.onViewRecycled(holder);
        super.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        // Special holders get the base class's default answer.
        return wrappedAdapter != null && holder != null && holder.getItemViewType() >= -2147483643 ? wrappedAdapter.onFailedToRecycleView(holder) : super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Same wrapped-items-only filter as onViewRecycled.
        if (wrappedAdapter != null && holder != null && holder.getItemViewType() >= -2147483643)
            wrappedAdapter.onViewAttachedToWindow(holder);
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Same wrapped-items-only filter as onViewRecycled.
        if (wrappedAdapter != null && holder != null && holder.getItemViewType() >= -2147483643)
            wrappedAdapter.onViewDetachedFromWindow(holder);
        super.onViewDetachedFromWindow(holder);
    }
}
