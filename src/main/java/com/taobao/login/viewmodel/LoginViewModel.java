/*
 * Shared state for the login screen: the entered text, the button label, background and visibility
 * values, and the listeners that act on them. @Bind pairs a field with a view and the setter to
 * call on it, and @Skip marks the activity reference and the focus flag. Listeners and timers in
 * this package write these fields directly; for example, SendCodeCallback and CodeCountdownTimer
 * toggle background, clickable and requireCode.
 */
package com.taobao.login.viewmodel;

import android.app.Activity;
import android.net.Uri;
import android.text.TextWatcher;
import android.view.View;

import com.taobao.login.LoginDrawableRes;
import com.taobao.login.LoginLayoutRes;
import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.pandora.sword.annotation.Skip;

public class LoginViewModel implements BInterface {

    @Override
    public int defaultLayoutId() {
        return LoginLayoutRes.login_activity_main;
    }

    /**
     * Used by the listeners for toasts, loading dialogs and finish; they cast it to BaseActivity.
     */
    @Skip
    Activity mContext;

    public LoginViewModel(Activity context) {
        mContext = context;
    }

    /**
     * Starts true so that FirstFocusListener scrolls only on the first focus change.
     */
    @Skip
    boolean isFirstFocus = true;

    public CharSequence number;

    public CharSequence code;

    /**
     * Starts blue; SendCodeCallback switches it to gray while the countdown runs.
     */
    @Bind(viewName = "requireCode", setMethod = "setBackgroundResource")
    public int background = LoginDrawableRes.common_shape_board_blue_coner;

    public CharSequence requireCode;

    @Bind(viewName = "header", setMethod = "setImageURI")
    public Uri headerUri;

    @Bind(viewName = "login", setMethod = "setSelected")
    boolean select = false;

    @Bind(viewName = "requireCode", setMethod = "setClickable")
    boolean clickable = true;

    @Bind(viewName = "logo", setMethod = "setVisibility")
    public int logoVisibility = View.GONE;

    @Bind(viewName = "header", setMethod = "setVisibility")
    public int headerVisibility = View.VISIBLE;

    @Bind(viewName = "cancel", setMethod = "setOnClickListener")
    private View.OnClickListener cancelListener = new CloseClickListener(this);

    @Bind(viewName = "code", setMethod = "addTextChangedListener", getMethod="@getMethodNull")
    private TextWatcher textWatcher = new CodeTextWatcher(this);

    /**
     * This single listener instance is bound to both the number and code fields below.
     */
    @Skip
    public View.OnFocusChangeListener focusChangeListener = new FirstFocusListener(this);

    @Bind(viewName = "number", setMethod = "setOnFocusChangeListener")
    public View.OnFocusChangeListener  numberListener = focusChangeListener;

    @Bind(viewName = "code", setMethod = "setOnFocusChangeListener")
    public View.OnFocusChangeListener  codeListener = focusChangeListener;

    @Bind(viewName = "requireCode", setMethod = "setOnClickListener")
    public View.OnClickListener requireCodeListener = new SendCodeClickListener(this);

    @Bind(setMethod = "setOnClickListener")
    public View.OnClickListener login = new LoginClickListener(this);

    @Bind(setMethod = "setOnClickListener")
    public View.OnClickListener agreement = new AgreementClickListener(this);


}
