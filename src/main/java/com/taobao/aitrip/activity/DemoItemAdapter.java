/*
 * Item delegate for demo list rows holding DemoActivity.Data: it inflates the row layout and wraps
 * it in a DemoItemViewHolder, which later binds each item's name and click listener.
 */
package com.taobao.aitrip.activity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pnf.dex2jar0;
import com.taobao.aitrip.R;

import easier.taobao.com.easyadapter.ItemDelegate;
import easier.taobao.com.easyadapter.ItemViewHolder;

class DemoItemAdapter extends ItemDelegate<DemoActivity.Data> {

    final DemoActivity activity;

    DemoItemAdapter(DemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Inflating with attachToRoot false lets the list attach the row itself while the parent's
        // layout params still apply.
        return new DemoItemViewHolder(
            this,
            inflater.inflate(R.layout.demo_item_layout, parent, false));
    }
}
