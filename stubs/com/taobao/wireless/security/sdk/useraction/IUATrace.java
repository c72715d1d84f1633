package com.taobao.wireless.security.sdk.useraction;

import android.hardware.SensorEvent;
import android.view.MotionEvent;

/**
 * Stand-in for the security SDK's component interface, as UserActionTraceImpl implements it.
 */
public interface IUATrace {
    String getTraceData();

    void onControlClick(String pageName, String controlName);

    void onFocusChange(String pageName, String controlName, boolean hasFocus);

    void onKeyDown(String pageName, String controlName, CharSequence text);

    void onNewPage(String pageName);

    void onPwdKeyDown(String pageName, String controlName);

    void onSensorChanged(String pageName, SensorEvent sensorEvent);

    void onTouchScreen(String pageName, String controlName, MotionEvent motionEvent);
}
