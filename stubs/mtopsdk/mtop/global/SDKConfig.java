package mtopsdk.mtop.global;

import android.content.Context;

/** Stand-in for the mtop SDK's global settings: the app's context and identity as the app gives them. */
public class SDKConfig {
    private static final SDKConfig instance = new SDKConfig();
    private Context context;
    private String appKey;
    private String appVersion;
    private String utdid;

    public static SDKConfig getInstance() { return instance; }

    public SDKConfig init(Context context, String appKey, String appVersion, String utdid) {
        this.context = context;
        this.appKey = appKey;
        this.appVersion = appVersion;
        this.utdid = utdid;
        return this;
    }

    public Context getGlobalContext() { return context; }
    public String getGlobalSaveFileRootDir() { return context == null ? null : context.getFilesDir().getAbsolutePath(); }
    public String getGlobalAppKey() { return appKey; }
    public String getGlobalAppVersion() { return appVersion; }
    public String getGlobalUtdid() { return utdid; }
}
