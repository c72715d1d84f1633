/*
 * Holds the profile screen's state and click handlers for MyInfoActivity. The binder maps each
 * @Bind field onto the named view by calling the given setter. MyInfoActivity calls refresh on its
 * binder after it changes fields.
 */
package com.taobao.person.ui.activity;

import android.net.Uri;
import android.view.View;

import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.person.LayoutIds;

public class MyInfoActivity$ViewModel implements BInterface{
    String birthday;
    @Bind(viewName = "my_header",setMethod = "setImageURI")
    public Uri uri;
    String nick;
    String sex;
    String phone;

    final MyInfoActivity activity;

    @Bind(viewName = "sex_rl",setMethod = "setOnClickListener")
    public View.OnClickListener sexClickListener;

    @Bind(viewName = "header_rl",setMethod = "setOnClickListener")
    public View.OnClickListener headerClickListener;

    @Bind(viewName = "nick_rl",setMethod = "setOnClickListener")
    public View.OnClickListener nickClickListener;

    @Bind(viewName = "phone_rl",setMethod = "setOnClickListener")
    public View.OnClickListener phoneClickListener;

    @Bind(viewName = "birthday_rl",setMethod = "setOnClickListener")
    public View.OnClickListener birthdayClickListener;

    /**
     * Each listener receives this view model so it can reach the activity through the activity
     * field. They are created here, before bindActivity first reads the fields.
     */
    public MyInfoActivity$ViewModel(MyInfoActivity activity) {
        this.activity = activity;
        sexClickListener = new SexClickListener(this);
        headerClickListener = new HeaderChangeClickListener(this);
        nickClickListener = new NickClickListener(this);
        phoneClickListener = new PhoneClickListener(this);
        birthdayClickListener = new BirthdayClickListener(this);
    }

    @Override
    public int defaultLayoutId() {
        return LayoutIds.person_activity_my_info;
    }
}
