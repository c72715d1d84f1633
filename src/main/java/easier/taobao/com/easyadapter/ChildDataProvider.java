/*
 * Returns a group's child items; the expandable adapter treats null as none.
 */
package easier.taobao.com.easyadapter;

import java.util.List;

public interface ChildDataProvider {
    List getChildData(Object group);
}
