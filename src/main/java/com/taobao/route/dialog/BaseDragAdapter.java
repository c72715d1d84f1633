/*
 * Base RecyclerView adapter that shows a list of items with an optional header row before them and
 * an optional footer row after them. Subclasses turn the header or footer on by overriding
 * hasHeader or hasFooter, supply item layouts and holders, and may add work to each bind through
 * hooks. When a header is present, each adapter position is turned into an index into items by
 * subtracting one. getItemCount, getItemViewType, bindViewHolder and insertItems must all use that
 * same offset.
 */
package com.taobao.route.dialog;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseDragAdapter<T, BVH extends BaseViewHolder<T>> extends RecyclerView.Adapter {
   
    protected Context context;

    /**
     * Backing list shared with callers. getItems returns this same reference, so edits made
     * through it need a matching notify call to keep the view in step.
     */
    public final List<T> items;
    /**
     * Reserved view types for the three row kinds. Any type returned by getItemViewTypeForItem
     * must differ from the header and footer values.
     */
    public static final int TYPE_ITEM = -86195, TYPE_FOOTER = -86194, TYPE_HEADER = -86193;


    public BaseDragAdapter(@NonNull Context context, @NonNull List<T> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
    
    /**
     * startPosition is an index into items, not an adapter position. The notify call shifts it by
     * one when a header exists, so inserting two items at index 0 under a header reports adapter
     * positions 1 and 2. A null or empty list and a negative index are ignored. An index past the
     * list size makes addAll throw.
     */
    public void insertItems(@Nullable List<T> dataList, int startPosition) {
        if (dataList != null && !dataList.isEmpty() && startPosition >= 0) {
            this.items.addAll(startPosition, dataList);
            notifyItemRangeInserted(hasHeader() ? startPosition + 1 : startPosition, dataList.size());
        }
    }

    @LayoutRes
    public abstract int getLayoutId(int viewType);
    
    public abstract BVH newViewHolder(int viewType, @NonNull View view);

    public void onBindItem(BVH holder, int position) {
    }

    protected void onBindHeader(FooterViewHolder holder, int position) {
    }

    protected void onBindFooter(FooterViewHolder holder, int position) {
    }

    /**
     * Receives the item index, already corrected for the header.
     */
    public int getItemViewTypeForItem(int position) {
        return TYPE_ITEM;
    }

    /**
     * Header and footer rows both use FooterViewHolder, so a subclass that enables either must
     * also return a real view from createHeaderView or createFooterView. Any other type inflates
     * the subclass layout and throws at once when inflation yields no view.
     */
    public BaseViewHolder createItemViewHolder(final ViewGroup parent, int viewType) {
        final BaseViewHolder holder;
        switch (viewType) {
            case TYPE_HEADER:
                holder = new FooterViewHolder(this, createHeaderView(parent));
                break;
            case TYPE_FOOTER:
                holder = new FooterViewHolder(this, createFooterView(parent));
                break;
            default:
                View v = inflateView(getLayoutId(viewType), parent, false);
                if (v == null) {
                    throw new RuntimeException("create item view failed...");
                }
                holder = newViewHolder(viewType, v);
                break;
        }
        return holder;
    }

    protected boolean hasHeader() {
        return false;
    }

    protected boolean hasFooter() {
        return false;
    }

    protected View createHeaderView(ViewGroup parent) {
        return null;
    }

    protected View createFooterView(ViewGroup parent) {
        return null;
    }


    @Override
    public int getItemViewType(int position) {
        int type;
        // Example with a header, a footer and three items: getItemCount is 5, position 0 is the
        // header, position 4 is the footer, and positions 1 to 3 ask for the types of items 0 to
        // 2.
        if (position == 0 && hasHeader()) {
            type = TYPE_HEADER;
        } else if (position == getItemCount() - 1 && hasFooter()) {
            type = TYPE_FOOTER;
        } else {
            if (hasHeader()) {
                type = getItemViewTypeForItem(position - 1);
            } else {
                type = getItemViewTypeForItem(position);
            }
            if (type == TYPE_HEADER || type == TYPE_FOOTER) {
                throw new RuntimeException("item type must not be same as TYPE_HEADER/TYPE_FOOTER");
            }
        }
        return type;
    }


    /**
     * An item row is bound by its holder first and then passed to onBindItem, both with the item
     * index. Header and footer rows only reach their hooks, so their holders must be
     * FooterViewHolder.
     */
    public void bindViewHolder(BaseViewHolder holder, int position) {
        if (hasHeader() && hasFooter()) {
            if (position > 0 && position < getItemCount() - 1) {
                holder.bind(items.get(position - 1), position - 1);
                onBindItem((BVH) holder, position - 1);
            }
            if (position == 0) {
                onBindHeader((FooterViewHolder) holder, position);
            }
            if (position == getItemCount() - 1) {
                onBindFooter((FooterViewHolder) holder, position);
            }
        } else if (hasHeader()) {
            if (position != 0) {
                holder.bind(items.get(position - 1), position - 1);
                onBindItem((BVH) holder, position - 1);
            }
            if (position == 0) {
                onBindHeader((FooterViewHolder) holder, position);
            }
        } else if (hasFooter()) {
            if (position < getItemCount() - 1) {
                holder.bind(items.get(position), position);
                onBindItem((BVH) holder, position);
            }
            if (position == getItemCount() - 1) {
                onBindFooter((FooterViewHolder) holder, position);
            }
        } else {
            holder.bind(items.get(position), position);
            onBindItem((BVH) holder, position);
        }
    }

    
    @Override
    public int getItemCount() {
        int extra = 0;
        if (hasHeader()) {
            extra += 1;
        }
        if (hasFooter()) {
            extra += 1;
        }
        return items.size() + extra;
    }


    public Context getContext() {
        return context;
    }

    public List<T> getItems() {
        return items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Nullable
    protected View inflateView(@LayoutRes int resource, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null context yields null here, which createItemViewHolder turns into an exception.
        if (context == null) {
            return null;
        }
        return LayoutInflater.from(context).inflate(resource, root, attachToRoot);
    }
    
}
