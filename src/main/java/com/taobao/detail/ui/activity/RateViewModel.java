/*
 * Holds the data for the rate layout. Each @Bind field names a view and the setter that applies
 * its value: the image view gets the POI's Uri, rate_text gets the watcher and choose_image gets
 * the pick listener. The constructor builds the watcher and the listener around this model, and
 * both reach the activity through it.
 */
package com.taobao.detail.ui.activity;

import android.net.Uri;
import android.text.TextWatcher;
import android.view.View;

import com.taobao.detail.DetailLayoutIds;
import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.annotation.Bind;

public class RateViewModel implements BInterface {

    final RateActivity activity;


    @Bind(viewName = "image", setMethod = "setImageURI")
    public Uri uri;
    public String name;
    public String english_name;

    public String text_number;
    public String tip_1;
    public String tip_2;

    @Bind(viewName = "rate_text", setMethod = "addTextChangedListener")
    public TextWatcher textWatcher;


    @Bind(viewName = "choose_image", setMethod = "setOnClickListener")
    public View.OnClickListener listener;

    public RateViewModel(RateActivity activity) {

        this.activity = activity;
        textWatcher = new RateTextWatcher(this);
        listener = new RateImagePickClickListener(this);

    }

    @Override
    public int defaultLayoutId() {
        return DetailLayoutIds.detail_activity_rate;
    }


}
