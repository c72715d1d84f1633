/*
 * Holds the data shown on the destination home page and the setup of its two lists. Each field
 * carries a @Bind naming a view and the setter its value goes to. DestFragment binds this model
 * once in onCreateView, changes fields such as cityName afterwards and calls refresh to push them.
 * The nearby list is a two-column grid of NearbyItemFactory rows, and the notes list is a vertical
 * list of NoteItemFactory rows.
 */
package com.taobao.destination.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taobao.base.util.ScreenUtil;
import com.taobao.common.ui.widget.decoration.GridSpacingItemDecoration;
import com.taobao.destination.R;
import com.taobao.destination.adapter.NearbyItemFactory;
import com.taobao.destination.adapter.NoteItemFactory;
import com.taobao.destination.model.dest.DestHomeResponse;
import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.annotation.Bind;

import easier.taobao.com.easyadapter.EasyAdapter;

/**
 * 数据模型
 */
public class DestFragment$ViewModel implements BInterface {
    final DestFragment fragment;

    @Bind(viewName = "city_name", setMethod = "setText")
    public CharSequence cityName;

    /**
     * Two setters act on the same title view: this one receives the want-to-go listener, and the
     * next one receives the visited listener.
     */
    @Bind(viewName = "title", setMethod = "setWantOnClickListener")
    public View.OnClickListener wantListener;

    @Bind(viewName = "title", setMethod = "setAlreadyOnClickListener")
    public View.OnClickListener alreadyListener;

    @Bind(viewName = "play_where", setMethod = "setText")
    public CharSequence play_where;

    @Bind(viewName = "play_text", setMethod = "setText")
    public CharSequence play_text;

    @Bind(viewName = "dest_title", setMethod = "setText")
    public CharSequence dest_title;

    @Bind(viewName = "dest_play_title", setMethod = "setText")
    public CharSequence dest_play_title;

    @Bind(viewName = "dest_note_title", setMethod = "setText")
    public CharSequence dest_note_title;

    @Bind(viewName = "dest_list", setMethod = "setAdapter")
    public EasyAdapter destListAdapter;

    @Bind(viewName = "dest_list", setMethod = "setLayoutManager")
    public RecyclerView.LayoutManager layout;

    @Bind(viewName = "dest_list", setMethod = "setNestedScrollingEnabled")
    public boolean enabled;

    @Bind(viewName = "dest_list", setMethod = "setFocusable")
    public boolean focusable;

    @Bind(viewName = "dest_list", setMethod = "addItemDecoration")
    public RecyclerView.ItemDecoration decoration;

    @Bind(viewName = "note_list", setMethod = "setAdapter")
    public EasyAdapter noteListAdapter;

    @Bind(viewName = "note_list", setMethod = "setLayoutManager")
    public RecyclerView.LayoutManager noteListLayout;

    @Bind(viewName = "note_list", setMethod = "setNestedScrollingEnabled")
    public boolean noteListNestedScrolling;

    @Bind(viewName = "note_list", setMethod = "setFocusable")
    public boolean noteListFocusable;

    /**
     * Stays null until a home response is stored here; VisitedClickListener checks for null before
     * using it.
     */
    @Bind(viewName = "title_view", setMethod = "paddingData")
    public DestHomeResponse destHomeResponse;

    public DestFragment$ViewModel(DestFragment fragment) {
        this.fragment = fragment;

        wantListener = new WantToGoClickListener(this);
        alreadyListener = new VisitedClickListener(this);

        // These are placeholders until data arrives; DestFragment overwrites play_where from the
        // place name in its arguments.
        play_where = "-";
        dest_play_title = "怎么玩";

        destListAdapter = new EasyAdapter(new NearbyItemFactory());
        // The span count of 2 must match the first argument of the spacing decoration below, or
        // the spacing is computed for the wrong column count.
        layout = new GridLayoutManager(fragment.getContext(),2);
        // Nested scrolling is off and the list takes no focus, so it moves with its enclosing
        // scroll container and doesn't pull focus to itself.
        enabled = false;
        focusable = false;
        decoration = new GridSpacingItemDecoration(2, ScreenUtil.dpToPx(16.0F),true);


        noteListAdapter = new EasyAdapter(new NoteItemFactory());
        noteListLayout = new LinearLayoutManager(fragment.getContext());
        noteListNestedScrolling = false;
        noteListFocusable = false;
    }

    @Override
    public int defaultLayoutId() {
        return R.layout.fragment_dest;
    }
}
