package easier.taobao.com.easyadapter;

import java.util.List;

/**
 * Picks the delegate of a row of an EasyAdapter: the class it returns must be a registered
 * delegate class.
 */
public interface ItemTypeSelector {

    Class setItemType(int position, List items);
}
