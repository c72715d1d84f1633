/*
 * Callback that the expandable adapter forwards item clicks to, with both positions.
 */
package easier.taobao.com.easyadapter;

public interface ExpandableItemClickListener {
    void onItemClicked(int groupPosition, int childPosition, Object item);
}
