/*
 * Maps a raw group or child item to the object its holder binds.
 */
package easier.taobao.com.easyadapter;

public interface ExpandableDataConverter<T,K> {
    T convert(K group);
}
