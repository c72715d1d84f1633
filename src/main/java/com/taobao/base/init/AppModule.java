package com.taobao.base.init;

import android.app.Application;

/**
 * 实现这个接口并加入到 ModuleRegistry
 * 用于设置 Application 内的进程隔离模块
 */
public interface AppModule {

    /**
     * Module class that must be installed first; null means install immediately.
     */
    Class getModuleClass();

    void init(Application application);
}
