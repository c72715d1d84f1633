/*
 * Returns the delegate class for the item at a position.
 */
package easier.taobao.com.easyadapter;

import java.util.List;

public interface ListTypeResolver {

    public Class resolveType(int position, List items);
}
