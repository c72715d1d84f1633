package com.taobao.base.init;

import android.app.Application;

import com.alibaba.android.anynetwork.core.ANConfig;
import com.alibaba.android.anynetwork.core.AnyNetworkManager;
import com.alibaba.android.anynetwork.plugin.allinone.AllInOneANService;
import com.pnf.dex2jar0;

import mtopsdk.mtop.intf.MtopSetting;

/**
 * Configures the network library at startup from values GlobalConfig has already computed, then
 * installs the AllInOne service on the global instance. Its getModuleClass returns
 * GlobalConfig.class, so ModuleRegistry holds this init back until GlobalConfig is installed and
 * its getters return filled values.
 */
public class AnyNetworkModule implements AppModule {

    @Override
    public void init(Application application) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        ANLogProxy logProxy = new ANLogProxy(this);
        MtopSetting.setAppKeyIndex(0, 2);
        // Environment, app key and device identity all come from GlobalConfig statics, and the
        // ttid is the user-agent string built there.
        ANConfig config = new ANConfig().setDebug(GlobalConfig.isDebug()).setLogProxy(logProxy)
                .setNetworkMtopEnvironment(GlobalConfig.getMtopEnv()).setNetworkMtopAppKey(GlobalConfig.getAppKey()).setNetworkMtopImei(GlobalConfig.getImei())
                .setNetworkMtopImsi(GlobalConfig.getImsi()).setNetworkMtopTtid(GlobalConfig.getUserAgent()).setNetworkMtopAppVersion(GlobalConfig.getVersionName())
                .setNetworkMtopDeviceid(GlobalConfig.getDeviceId());
        AnyNetworkManager.setConfig(config);
        AnyNetworkManager.getGlobalAnyNetwork().installService("AllInOne", new AllInOneANService(application));
    }

    @Override
    public Class getModuleClass() {
        return GlobalConfig.class;
    }
}
