/*
 * Backs a ListView whose rows come in several styles, each drawn by a ListItemDelegate passed to
 * the constructor. For a position, getItemViewType turns the resolver's class into a delegate
 * index. getView then builds or reuses that delegate's holder and binds the item, optionally
 * converted. The extras map is created here and shared by reference with all delegates, which also
 * get a back-reference so they can dispatch item events.
 */
package easier.taobao.com.easyadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pnf.dex2jar0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiTypeListAdapter extends BaseAdapter implements AdapterMarker {

    //---------------------------------------多样式处理相关属性---------------------------------
    private Map<Class, Integer> typeIndexes = new HashMap<>();
    private ListItemDelegate[] delegates;
    private ListTypeResolver typeResolver;
    private int fixedCount;


    private HashMap<String, Object> extras;
    private List<Object> items;

    //---------------------------------------EventListener相关属性---------------------------------
    private ItemEventListener listener;

    private View.OnClickListener[] clickListeners;

    /**
     * Array order fixes the view type numbers: delegates[i] is type i, and a repeated class keeps
     * the later index.
     */
    public MultiTypeListAdapter(ListItemDelegate... delegates) {
        this.delegates = delegates;
        extras = new HashMap<>();
        items = new ArrayList<>();
        for (int i = 0; i < delegates.length; i++) {
            typeIndexes.put(delegates[i].getClass(), i);
            delegates[i].setAdapter(this);
            delegates[i].setExtras(extras);
        }
    }

    public void setItems(List items) {
        // Null clears the rows. Otherwise the given elements are added into the adapter's own
        // list, followed by a refresh.
        this.items.clear();
        if(items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setItemsArray(Object[] items) {
        // Null passes through to setItems and clears the rows.
        setItems(items != null ? Arrays.asList(items) : null);
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // ListView passes back only views of the same type, so the tagged holder always belongs to
        // this delegate.
        int delegateIndex = getItemViewType(position);
        ListItemDelegate delegate = delegates[delegateIndex];
        ListViewHolder holder;
        if (convertView == null) {
            holder = delegate.createViewHolder(parent, LayoutInflater.from(parent.getContext()));
            convertView = holder.getView();
            // Click listeners are indexed by view type and attached only to newly created views,
            // which keep them on reuse.
            if(clickListeners != null && clickListeners.length > 0) {
                convertView.setOnClickListener(clickListeners[delegateIndex]);
            }
            convertView.setTag(holder);
        } else {
            holder = (ListViewHolder) convertView.getTag();
        }
        // In fixed-count mode the item list may be empty, so null is bound and the holder works
        // from position alone.
        if (fixedCount > 0) {
            holder.bindData(null, position);
        } else {
            if (delegate.dataConverter != null) {
                holder.bindData(delegate.dataConverter.convert(items.get(position)), position);
            } else {
                holder.bindData(items.get(position), position);
            }
        }
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (fixedCount > 0) {
            // Example: a fixedCount of 5 with 2 delegates gives types 0,1,0,1,0.
            return position % delegates.length;
        } else {
            //把样式识别交给typeResolver来代理
            if(typeResolver != null) {
                // The resolver gets the whole list, so it can decide by neighbouring items as well
                // as the item itself.
                Class itemClass = typeResolver.resolveType(position, this.items);
                try {
                    // A class with no registered delegate throws, is caught here, prints its
                    // trace, and falls back to the default type.
                    if(typeIndexes.get(itemClass) == null) {
                        throw new TypeMismatchException("请检查ItemTypeCallback返回的Class是否正确");
                    }
                    return typeIndexes.get(itemClass);
                } catch (TypeMismatchException e) {
                    e.printStackTrace();
                }
            }
        }
        // BaseAdapter's default is 0, the first delegate.
        return super.getItemViewType(position);
    }

    @Override
    public int getCount() {
        return fixedCount > 0 ? fixedCount : items.size();
    }

    @Override
    public int getViewTypeCount() {
        // ListView rejects a view type count below one, so zero delegates still reports one.
        return Math.max(1, delegates.length);
    }

    @Override
    public long getItemId(int position) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        return position;
    }


    public HashMap<String, Object> getExtras() {
        return extras;
    }

    /**
     * Holders can reach this through their delegate's getAdapter(). Events are dropped while no
     * listener is set.
     */
    public void dispatchItemEvent(int eventId, Object eventData) {
        if (listener != null) {
            listener.onItemEvent(eventId, eventData);
        }
    }

    public void setOnItemEventListener(ItemEventListener listener) {
        this.listener = listener;
    }
}
