/*
 * Returns the delegate class for the page at a position.
 */
package easier.taobao.com.easyadapter;

import java.util.List;

public interface PagerTypeResolver {
    
    public Class resolveType(int position, List items);
}
