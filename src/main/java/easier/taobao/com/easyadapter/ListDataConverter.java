/*
 * Turns a list item into the object its holder binds.
 */
package easier.taobao.com.easyadapter;

public interface ListDataConverter<T,K> {
    T convert(K t);
}
