package com.taobao.base.init;

import com.alibaba.android.anynetwork.core.utils.ILogProxy;
import com.pnf.dex2jar0;
import com.taobao.base.log.LogUtil;

/**
 * Passes the network library's log calls to the app's LogUtil. Every level, from v to e, is
 * written at debug level under the tag prefixed with ANYNETWOK_, and only while GlobalConfig
 * reports a debug build.
 */
class ANLogProxy implements ILogProxy {

    final AnyNetworkModule owner;

    ANLogProxy(AnyNetworkModule owner){
        this.owner = owner;
    }

    /**
     * Throwables handed to this method are not written anywhere.
     */
    @Override
    public void printThrowable(Throwable throwable) {

    }

    @Override
    public void v(String tag, String msg) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // The flag is checked on each call, so nothing is logged until GlobalConfig.init has set
        // debug to true.
        if(GlobalConfig.isDebug()){
            LogUtil.debug("ANYNETWOK_"+tag,msg);
        }
    }

    @Override
    public void d(String tag, String msg) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if(GlobalConfig.isDebug()){
            LogUtil.debug("ANYNETWOK_"+tag,msg);
        }
    }

    @Override
    public void i(String tag, String msg) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if(GlobalConfig.isDebug()){
            LogUtil.debug("ANYNETWOK_"+tag,msg);
        }
    }

    @Override
    public void w(String tag, String msg) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if(GlobalConfig.isDebug()){
            LogUtil.debug("ANYNETWOK_"+tag,msg);
        }
    }

    @Override
    public void e(String tag, String msg) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if(GlobalConfig.isDebug()){
            LogUtil.debug("ANYNETWOK_"+tag,msg);
        }
    }
}
