/*
 * Describes one page style for the pager adapter. It creates holders and may convert an item
 * before binding. The adapter's constructor sets the back-reference and the shared extras map, so
 * both stay null until the delegate is registered.
 */
package easier.taobao.com.easyadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.HashMap;

public abstract class PagerItemDelegate<T> {

    public PagerDataConverter dataConverter;

    protected abstract PagerViewHolder createViewHolder(ViewGroup parent, LayoutInflater from);

    private MultiTypePagerAdapter adapter;
    private HashMap<String, Object> extras;

    public MultiTypePagerAdapter getAdapter() {
       return adapter;
    }

    public HashMap<String, Object> getExtras() {
        return extras;
    }

    public void setAdapter(MultiTypePagerAdapter adapter) {
        this.adapter = adapter;
    }

    public void setExtras(HashMap<String, Object> extras) {
        this.extras = extras;
    }
}
