/*
 * Feeds a RecyclerView from a list of items and hands each row's view creation to one of several
 * delegates. The constructor registers each delegate by class, using its array index as the view
 * type, and gives each one the adapter and a single shared extras map. getItemViewType maps a row
 * to an index through the type selector, onCreateViewHolder builds that delegate's holder, and
 * onBindViewHolder passes the holder the row's item. Every change to the list calls
 * notifyDataSetChanged. A fixed count replaces the list with null rows.
 */
package easier.taobao.com.easyadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView adapter that picks a delegate per row, the twin of MultiTypeListAdapter. The view
 * type is the delegate's index; the type selector maps a row to its delegate's class.
 */
public class EasyAdapter extends RecyclerView.Adapter<ItemViewHolder> implements AdapterMarker {

    /**
     * Keyed by delegate class, so when two delegates share a class, the selector can only reach
     * the later index.
     */
    private Map<Class, Integer> typeIndexes = new HashMap<>();
    private ItemDelegate[] delegates;
    private ItemTypeSelector typeSelector;
    private int fixedCount;

    private HashMap<String, Object> extras;
    private List<Object> items;
    private Object header;

    private ItemEventListener listener;

    public EasyAdapter(ItemDelegate... delegates) {
        this.delegates = delegates;
        extras = new HashMap<>();
        items = new ArrayList<>();
        for (int i = 0; i < delegates.length; i++) {
            typeIndexes.put(delegates[i].getClass(), i);
            delegates[i].setAdapter(this);
            delegates[i].setExtras(extras);
        }
    }

    /**
     * Copies into the internal list; null clears it.
     */
    public void setItems(List items) {
        // The copy is taken before clearing, so passing getItems() itself does not empty the list
        // before its contents are added back.
        List copy = items != null ? new ArrayList<Object>(items) : null;
        this.items.clear();
        if (copy != null) {
            this.items.addAll(copy);
        }
        notifyDataSetChanged();
    }

    public void addItems(Collection items) {
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void addItem(Object item) {
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * The header is kept as the first item.
     */
    public void setHeader(Object header) {
        // The old header is replaced only while it is still at index 0, compared by identity.
        // Otherwise the new header is inserted ahead of everything and the old one stays where it
        // is.
        if (this.header != null && !items.isEmpty() && items.get(0) == this.header) {
            items.set(0, header);
        } else {
            items.add(0, header);
        }
        this.header = header;
        notifyDataSetChanged();
    }

    public void remove(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    /**
     * The internal list itself: changes to it show after notifyDataSetChanged.
     */
    public List<Object> getItems() {
        return items;
    }

    /**
     * A count above 0 shows that many rows that bind null, whatever the items.
     */
    public void setItemCount(int count) {
        fixedCount = count;
        notifyDataSetChanged();
    }

    public void setItemTypeSelector(ItemTypeSelector typeSelector) {
        this.typeSelector = typeSelector;
    }

    public HashMap<String, Object> getExtras() {
        return extras;
    }

    public void setOnItemEventListener(ItemEventListener listener) {
        this.listener = listener;
    }

    public void dispatchItemEvent(int eventId, Object eventData) {
        if (listener != null) {
            listener.onItemEvent(eventId, eventData);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegates[viewType].createViewHolder(parent, LayoutInflater.from(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bindData(fixedCount > 0 ? null : items.get(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        if (fixedCount > 0) {
            // Fixed-count rows cycle through the delegates: with 3 delegates, position 4 gets type
            // 1.
            return position % delegates.length;
        }
        if (typeSelector != null) {
            Class itemClass = typeSelector.setItemType(position, items);
            try {
                // A class with no registered delegate is caught and printed here, and the row
                // falls through to delegate 0.
                if (typeIndexes.get(itemClass) == null) {
                    throw new TypeMismatchException("请检查ItemTypeSelector返回的Class是否正确");
                }
                return typeIndexes.get(itemClass);
            } catch (TypeMismatchException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return fixedCount > 0 ? fixedCount : items.size();
    }
}
