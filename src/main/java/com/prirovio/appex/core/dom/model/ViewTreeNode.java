package com.prirovio.appex.core.dom.model;

import java.util.List;

/**
 * One row of the view tree: an object of the app (the application, a screen or a view), with the
 * id under which the registry's store keeps it.
 */
public class ViewTreeNode {
    public List<ViewTreeNode> children;
    public String className;
    public int colorIndex;
    public int depth;
    public boolean expanded;
    public int objectId;
    String label = "";

    public String getLabel() {
        return label;
    }
}
