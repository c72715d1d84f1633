/*
 * Base row holder that binds one item of type T and looks up child views inside its item view.
 */
package com.taobao.route.dialog;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }


    public abstract void bind(T item, int position);
    
    public View findViewById(@IdRes int id) {
        return itemView.findViewById(id);
    }
}
