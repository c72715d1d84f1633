/*
 * Forwards user interaction events to the native library obtained once in the constructor, and
 * reads the collected trace back. The events are page changes, control clicks, focus changes, key
 * presses, touches and sensor readings. Most recording methods issue native command 2000 with a
 * one-element int array that selects the event kind, a String array of names and an optional
 * trailing array of values. Key input goes through the library's a method instead. Events with
 * null names are dropped without a native call, but onNewPage forwards pageName as given.
 */
package com.taobao.wireless.security.sdk.useraction;

import android.hardware.SensorEvent;
import android.view.MotionEvent;

import com.pnf.dex2jar0;
import com.taobao.wireless.security.adapter.JNICLibrary;

public final class UserActionTraceImpl implements IUATrace {
    private JNICLibrary jniLibrary;

    public UserActionTraceImpl() {
        this.jniLibrary = JNICLibrary.a();
    }

    @Override
    public final String getTraceData() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        String cmdNative;
        // Only this read is synchronized on this; the recording methods call the library without
        // holding the lock.
        synchronized (this) {
            // The result is cast to String, so a non-String return from command 2007 throws
            // ClassCastException.
            cmdNative = (String) this.jniLibrary.doCommandNative(2007, null, null, null, null);
        }
        return cmdNative;
    }

    @Override
    public final void onControlClick(String pageName, String controlName) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (pageName != null && controlName != null) {
            this.jniLibrary.doCommandNative(2000, new int[]{2004}, new String[]{pageName, controlName}, null, null);
        }
    }

    @Override
    public final void onFocusChange(String pageName, String controlName, boolean hasFocus) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (pageName != null && controlName != null) {
            // The focus flag travels boxed in the trailing Object array, the same slot the touch
            // and sensor calls use for their floats.
            this.jniLibrary.doCommandNative(2000, new int[]{2003}, new String[]{pageName, controlName}, null, new Object[]{new Boolean(hasFocus)});
        }
    }

    @Override
    public final void onKeyDown(String pageName, String controlName, CharSequence text) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (pageName != null && controlName != null && text != null) {
            // Any CharSequence is converted with toString, so the library receives a String
            // snapshot of the text at this moment.
            this.jniLibrary.a(pageName, controlName, text.toString());
        }
    }

    @Override
    public final void onNewPage(String pageName) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        this.jniLibrary.doCommandNative(2000, new int[]{2005}, new String[]{pageName}, null, null);
    }

    @Override
    public final void onPwdKeyDown(String pageName, String controlName) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (pageName != null && controlName != null) {
            // The typed characters are never forwarded; a fixed "*" is passed for each password
            // key press, so only the fact of the press reaches the library.
            this.jniLibrary.a(pageName, controlName, "*");
        }
    }

    @Override
    public final void onSensorChanged(String pageName, SensorEvent sensorEvent) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (pageName != null && sensorEvent != null) {
            JNICLibrary library = this.jniLibrary;
            // Reads the first three entries of values, so the event must carry at least three or
            // an ArrayIndexOutOfBoundsException is thrown.
            float valueX = sensorEvent.values[0];
            float valueY = sensorEvent.values[1];
            float valueZ = sensorEvent.values[2];
            library.doCommandNative(2000, new int[]{2006}, new String[]{pageName}, null, new Float[]{new Float(valueX), new Float(valueY), new Float(valueZ)});
        }
    }

    @Override
    public final void onTouchScreen(String pageName, String controlName, MotionEvent motionEvent) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (pageName != null && controlName != null) {
            JNICLibrary library = this.jniLibrary;
            // getRawX and getRawY give screen coordinates, not coordinates relative to the touched
            // view.
            float rawX = motionEvent.getRawX();
            float rawY = motionEvent.getRawY();
            library.doCommandNative(2000, new int[]{2001}, new String[]{pageName, controlName}, null, new Float[]{new Float(rawX), new Float(rawY)});
        }
    }
}
