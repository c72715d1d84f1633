package com.taobao.base.init;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pnf.dex2jar0;
import com.taobao.base.cache.CacheManager;
import com.taobao.base.login.Login;
import com.taobao.base.login.LoginManager;

/**
 * Restores a saved login at startup: the JSON stored under LOGIN_INFO in the default cache is
 * parsed into a Login and passed to LoginManager, and an empty value is skipped. It names
 * AnyNetworkModule.class as its dependency, so it runs only after that module is installed.
 */
public class LoginModule implements AppModule{

    @Override
    public void init(Application application) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        String json = CacheManager.getDefaultCache().getString("LOGIN_INFO", "");
        if (!TextUtils.isEmpty(json)) {
            Login user = JSON.parseObject(json, Login.class);
            LoginManager.saveLogin(user, true);
        }
    }

    @Override
    public Class getModuleClass() {
        return AnyNetworkModule.class;
    }
}
