/*
 * Picks the delegate class for a group or for one of its children.
 */
package easier.taobao.com.easyadapter;

public interface ExpandableTypeResolver {
    Class getGroupType(Object group);

    Class getChildType(Object group, int childPosition);
}
