/*
 * Builds a tree of the application, each activity listed by PageTracker and each activity's decor
 * view hierarchy, registering every node's object in the store so the node carries its object id.
 * One shared instance exists between start and stop; getInstance returns null before start or
 * after stop, and a second start keeps the existing instance. Both stop and the Document count
 * reaching zero clear the store.
 */
package com.prirovio.appex.core.dom.model;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.prirovio.appex.AppexSdk;
import com.prirovio.appex.core.page.PageTracker;
import com.prirovio.appex.peer.ObjectIdRegistry;

import java.util.ArrayList;

/**
 * The inspected document: the application, its live screens and their views, each kept in the
 * store under an id. It exists only while an inspector session (the AppEx server) is linked.
 */
public class ObjectRegistry {

    private static ObjectRegistry instance;

    private final ObjectIdRegistry store = new ObjectIdRegistry();
    private final Document document = new Document();

    public static synchronized ObjectRegistry getInstance() {
        return instance;
    }

    public static synchronized void start() {
        if (instance == null) {
            instance = new ObjectRegistry();
        }
    }

    public static synchronized void stop() {
        if (instance != null) {
            instance.store.clear();
            instance = null;
        }
    }

    public ObjectIdRegistry getStore() {
        return store;
    }

    public Document getDocument() {
        return document;
    }

    public ViewTreeNode getRootElement() {
        // Depths run 1 for the application, 2 for each activity, 3 for its decor view, then one
        // more per nested view level.
        ViewTreeNode root = node(AppexSdk.getApplication(), 1);
        for (Activity activity : PageTracker.activities) {
            ViewTreeNode page = node(activity, 2);
            page.children.add(viewNode(activity.getWindow().getDecorView(), 3));
            root.children.add(page);
        }
        return root;
    }

    private ViewTreeNode viewNode(View view, int depth) {
        ViewTreeNode node = node(view, depth);
        // Views without an id keep no label.
        if (view.getId() != View.NO_ID) {
            try {
                node.label = "@id/" + view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                // Used when the id has no resource entry name, so 0x7f0a0012 gives "#7f0a0012".
                node.label = "#" + Integer.toHexString(view.getId());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                node.children.add(viewNode(group.getChildAt(i), depth + 1));
            }
        }
        return node;
    }

    private ViewTreeNode node(Object object, int depth) {
        ViewTreeNode node = new ViewTreeNode();
        node.className = object.getClass().getName();
        // The node's objectId is whatever the store's register call returns for this object.
        node.objectId = store.register(object);
        node.depth = depth;
        node.children = new ArrayList<>();
        return node;
    }

    /**
     * Counts the screens that show the document; when the last one lets go the store forgets the
     * objects, so that they can be collected.
     */
    public class Document {
        private int references;

        public synchronized void retain() {
            references++;
        }

        public synchronized void release() {
            // The guard keeps extra release calls from taking the count below zero; the store is
            // cleared only when the count drops from one to zero.
            if (references > 0 && --references == 0) {
                store.clear();
            }
        }
    }
}
