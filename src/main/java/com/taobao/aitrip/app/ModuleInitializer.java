/*
 * Startup module that first gives the application to GlobalConfig and LegoContext, so that later
 * steps can read it from there. It then sets up feature modules, image loading, screen utilities,
 * uploads, an SDK, activity support, field checking and analytics. Analytics reads its app key and
 * channel from GlobalConfig at that point.
 */
package com.taobao.aitrip.app;

import android.app.Application;

import com.prirovio.appex.AppexSdk;
import com.taobao.aitrip.AppModuleInitializer;
import com.taobao.base.init.AppModule;
import com.taobao.base.init.GlobalConfig;
import com.taobao.base.init.ImagePipelineInit;
import com.taobao.base.util.ScreenUtil;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.oss.OssUploader;
import com.taobao.common.ui.activity.support.ActivitySupport;
import com.taobao.common.utils.FieldChecker;
import com.taobao.pandora.lego.LegoContext;

class ModuleInitializer implements AppModule {

    final AiTripApplication application;

    ModuleInitializer(AiTripApplication application) {
        this.application = application;
    }

    @Override
    public void init(Application application) {
        LegoContext.setApplication(this.application);
        GlobalConfig.setApplication(this.application);
        // Only this call and the analytics call use the init parameter; every other step uses the
        // stored application.
        AppModuleInitializer.initModules(application);
        ImagePipelineInit.initImagePipeline(this.application, true, false);
        ScreenUtil.setContext(this.application);
        OssUploader.init(this.application);
        AppexSdk.init(this.application);
        AppexSdk.setOption(false);

        ActivitySupport.init();

        FieldChecker.setEnabled(true);
        TrackUtil.initAnalytics(application, GlobalConfig.getAppKey(), GlobalConfig.getChannelId());
        // Extra tracking debug output is turned on for every environment value except 4.
        if(GlobalConfig.getMtopEnv() != 4) {
            TrackUtil.turnOnDebug2();
        }
    }

    @Override
    public Class getModuleClass() {
        return null;
    }
}
