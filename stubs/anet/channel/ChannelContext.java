package anet.channel;

import android.content.Context;

/**
 * Stand-in for the network SDK's channel context: the app's context and identity that the
 * dispatch requests carry, as the app gives them at init.
 */
public class ChannelContext {
    private static Context context;
    private static String appKey;
    private static String sid;
    private static String deviceId;
    private static String channelSpec;

    public static void init(Context context, String appKey, String sid, String deviceId, String channelSpec) {
        ChannelContext.context = context;
        ChannelContext.appKey = appKey;
        ChannelContext.sid = sid;
        ChannelContext.deviceId = deviceId;
        ChannelContext.channelSpec = channelSpec;
    }

    public static Context getContext() { return context; }
    public static String getAppKey() { return appKey; }
    public static String getSid() { return sid; }
    public static String getDeviceId() { return deviceId; }
    public static String getChannelSpec() { return channelSpec; }
}
