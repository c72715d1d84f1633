/*
 * Receives custom events that the list or pager adapters dispatch by id.
 */
package easier.taobao.com.easyadapter;

public interface ItemEventListener {
    void onItemEvent(int eventId, Object eventData);
}
