/*
 * Base for list-item view models that fill their fields from one item in render and talk to the
 * adapter hosting the list. Through the adapter they can refresh the list, store shared extras and
 * ask about item counts. setAdaptor must run before the other adapter methods do anything; until
 * then they do nothing or return null, 0 or false.
 */
package com.taobao.common.viewmodel;

import com.pnf.dex2jar0;
import com.taobao.pandora.sword.annotation.Skip;
import com.taobao.pandora.sword.viewmodel.BViewModel;

import easier.taobao.com.easyadapter.EasyAdapter;
import easier.taobao.com.easyadapter.MultiTypeListAdapter;

/**
 * 特化了，与Adaptor的Adaptor viewmodel
 *
 * @param <ResponseData> item数据
 */
public abstract class AdaptorViewModel<ResponseData> extends BViewModel {

    /**
     * Typed as Object so one field can hold either an EasyAdapter or a MultiTypeListAdapter; each
     * method checks the type in that order, and any other object is treated like no adapter.
     */
    @Skip
    private Object adaptor;

    public void setAdaptor(Object adaptor) {
        this.adaptor = adaptor;
    }

    public void notifyDataChange() {
        if (adaptor instanceof EasyAdapter) {
            ((EasyAdapter) adaptor).notifyDataSetChanged();
        } else if (adaptor instanceof MultiTypeListAdapter) {
            ((MultiTypeListAdapter) adaptor).notifyDataSetChanged();
        }


    }

    /**
     * 向adaptor的附加数据中存值
     */
    public void put(String key, Object val) {
        // Values go into the adapter's extras map, so every view model sharing that adapter can
        // read them back with get.
        if (adaptor instanceof EasyAdapter) {
            ((EasyAdapter) adaptor).getExtras().put(key, val);
        } else if (adaptor instanceof MultiTypeListAdapter) {
            ((MultiTypeListAdapter) adaptor).getExtras().put(key, val);
        }

    }

    /**
     * Returns null both when the key is absent and when no supported adapter is set.
     */
    public Object get(String key) {
        if (adaptor instanceof EasyAdapter) {
            return ((EasyAdapter) adaptor).getExtras().get(key);
        } else if (adaptor instanceof MultiTypeListAdapter) {
            return ((MultiTypeListAdapter) adaptor).getExtras().get(key);
        }
        return null;
    }

    /**
     * The count comes from getItemCount for EasyAdapter and from getCount for
     * MultiTypeListAdapter.
     */
    public int totalCount() {
        if (adaptor instanceof EasyAdapter) {
            return ((EasyAdapter) adaptor).getItemCount();
        } else if (adaptor instanceof MultiTypeListAdapter) {
            return ((MultiTypeListAdapter) adaptor).getCount();
        }
        return 0;
    }


    /**
     * Compares position with count minus one; with 5 items only position 4 is last, and with no
     * adapter the answer is always false.
     */
    public boolean isLast(int position) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (adaptor instanceof EasyAdapter) {
            return ((EasyAdapter) adaptor).getItemCount() - 1 == position;
        } else if (adaptor instanceof MultiTypeListAdapter) {
            return ((MultiTypeListAdapter) adaptor).getCount() - 1 == position;
        }
        return false;
    }

    /**
     * Called with one item and its list position; implementations copy the item's data into their
     * bound fields.
     */
    public abstract void render(ResponseData data, int position);

}
