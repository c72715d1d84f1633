/*
 * Turns a page item into the object its holder binds.
 */
package easier.taobao.com.easyadapter;

public interface PagerDataConverter<T,K> {
    T convert(K t);
}
