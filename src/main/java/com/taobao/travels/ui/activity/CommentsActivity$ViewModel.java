/*
 * Holds the values that the sword ViewBinder connects to the comments screen: the list's layout
 * manager and adapter, the comment text, and the publish click handler, each tied to a view by its
 * @Bind annotation. A click on publish opens a loading dialog and passes the current text to the
 * owning activity's publishComment.
 */
package com.taobao.travels.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.travels.LayoutRes2;

public class CommentsActivity$ViewModel implements BInterface {

    final CommentsActivity activity;

    @Bind(viewName = "comments_list", setMethod = "setLayoutManager")
    public LinearLayoutManager linearLayoutManager;

    @Bind(viewName = "comments_list", setMethod = "setAdapter")
    public RecyclerView.Adapter adapter;

    /**
     * Must be non-null when publish is clicked, because toString is called on it. Two-way, so it
     * holds the text typed in the box.
     */
    @Bind(twoWay = true)
    public CharSequence edit_comments;

    @Bind(viewName = "publish", setMethod = "setOnClickListener")
    public View.OnClickListener publishListener;

    public CommentsActivity$ViewModel(final CommentsActivity activity) {
        this.activity = activity;
        // The listener is created in the constructor, so it already exists when the activity binds
        // this model.
        publishListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.showLoadingDialog("评论中");
                activity.publishComment(edit_comments.toString());
            }
        };
    }

    @Override
    public int defaultLayoutId() {
        // This is the same layout that CommentsActivity passes to setContentView.
        return LayoutRes2.travels_activity_comments;
    }
}
