/*
 * A same-page event that carries one PageRequest; the constructor only passes the activity on and
 * leaves request null.
 */
package com.taobao.filter.event;

import android.app.Activity;

import com.taobao.common.event.SamePageEvent;
import com.taobao.filter.model.PageRequest;

public class FilterEvent extends SamePageEvent {
    public PageRequest request;

    public FilterEvent(Activity activity) {
        super(activity);
    }
}
