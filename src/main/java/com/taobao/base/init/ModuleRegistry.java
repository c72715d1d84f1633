package com.taobao.base.init;

import android.app.Application;

import com.taobao.base.util.DisplayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Installs AppModule instances in dependency order for the current process. init records the
 * process suffix, and register ignores modules meant for another process. A module whose
 * getModuleClass is null or already loaded is installed at once; any other is parked under that
 * class until a module of that class is installed. init must be called before register.
 */
public class ModuleRegistry {

    private static Application application;
    private static String processSuffix;

    private static List<Class> loadedModules = new ArrayList<Class>();

    private static Map<Class,List<AppModule>> pendingModules = new HashMap<Class, List<AppModule>>();

    // Default process suffix: the main process, whose name equals the package name
    private static String defaultProcessName = "";

    public static void init(Application application){
        ModuleRegistry.application = application;
        processSuffix = DisplayUtils.getProcessName(application);
        // Removing the package name leaves the suffix: for package com.example.app the process
        // com.example.app:push gives :push, and the main process gives an empty string, matching
        // defaultProcessName.
        processSuffix = processSuffix.substring(application.getPackageName().length());
    }

    public static void register(AppModule appModule){
        register(appModule,defaultProcessName);
    }

    public static void register(AppModule appModule,String processName){

        if(processSuffix.equals(processName)){
            if(appModule.getModuleClass() == null){
                installModule(appModule);
            }else if(loadedModules.contains(appModule.getModuleClass())){
                installModule(appModule);
            }else{
                if(pendingModules.get(appModule.getModuleClass()) == null){
                    pendingModules.put(appModule.getModuleClass(),new ArrayList<AppModule>());
                }
                pendingModules.get(appModule.getModuleClass()).add(appModule);
            }
        }
    }

    private static void installModule(AppModule appModule){
        // Installed state is tracked by concrete class, so a second instance of a class already
        // installed is not initialized again.
        if(!loadedModules.contains(appModule.getClass())){
            appModule.init(application);
            loadedModules.add(appModule.getClass());
            List<AppModule> moduleList = pendingModules.get(appModule.getClass());
            if(moduleList != null){
                for(AppModule pendingModule:moduleList){
                    installModule(pendingModule);
                }
                // Dependents are installed recursively, so the chain GlobalConfig, then
                // AnyNetworkModule, then LoginModule completes once GlobalConfig is installed.
                pendingModules.remove(appModule.getClass());
            }
        }
    }
}
