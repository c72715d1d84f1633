/*
 * Empty marker type implemented by the list and pager adapters.
 */
package easier.taobao.com.easyadapter;

public interface AdapterMarker {
}
