/*
 * Binding model of the avatar screen: sword feeds uri to header_img through setImageURI and gives
 * from_album and take_picture their click listeners, each built with this model. The activity
 * reference is skipped by binding, and defaultLayoutId names the layout the activity inflates.
 */
package com.taobao.person.ui.activity;

import android.net.Uri;
import android.view.View;

import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.pandora.sword.annotation.Skip;
import com.taobao.person.LayoutIds;

public class HeaderChangeActivity$ViewModel implements BInterface {
    @Skip
    final HeaderChangeActivity activity;

    @Bind(viewName = "header_img", setMethod = "setImageURI")
    public Uri uri;

    @Bind(viewName = "from_album", setMethod = "setOnClickListener")
    public View.OnClickListener fromAlbum = new HeaderPickClickListener(this);

    @Bind(viewName = "take_picture", setMethod = "setOnClickListener")
    public View.OnClickListener takePicture = new HeaderSourceClickListener(this);

    public HeaderChangeActivity$ViewModel(HeaderChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public int defaultLayoutId() {
        return LayoutIds.person_activity_header_change;
    }
}
