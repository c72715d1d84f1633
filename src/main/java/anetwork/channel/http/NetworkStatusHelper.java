/*
 * Keeps a process-wide cache of the connection in static fields: status holds the network class
 * and type holds the lower-cased carrier access point name. startListener registers a connectivity
 * broadcast receiver. Each broadcast queues checkNetworkStatus on DelayTaskMgr, which reads
 * ConnectivityManager, rewrites status and type, and queues a Monitor notification when status
 * changes. isProxy, getProxyType, isIpRequest and getWifiProxy derive proxy and IP-request
 * decisions from that cache and NetworkSdkSetting's proxy, and HttpTask writes back
 * isCMWapIpRequest. Until startListener has stored a context, checks leave the cache untouched and
 * isNetworkConnected reports false.
 */
package anetwork.channel.http;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import anet.channel.f.u;

import anetwork.channel.task.DelayTaskMgr;
import anetwork.channel.task.Task;

import mtopsdk.common.util.StringUtils;
import mtopsdk.common.util.TBSdkLog;
import mtopsdk.xstate.NetworkClassEnum;

import anetwork.channel.monitor.Monitor;

public class NetworkStatusHelper {

    private static final String TAG = "ANet.NetworkStatusHelper";

    static Context context = null;
    /**
     * Starts as "other". It is set only for mobile connections that carry access point info, and
     * it is cleared to an empty string on Wi-Fi.
     */
    private static String type = "other";
    /**
     * Volatile so that readers on any thread see the latest value written by checkNetworkStatus;
     * it is NONE until the first check.
     */
    static volatile NetworkStatusHelper$NetworkStatus status = NetworkStatusHelper$NetworkStatus.NONE;
    private static boolean isRegistered = false;

    /**
     * Consulted by isIpRequest only on mobile cmwap. It starts true, and HttpTask sets it to false
     * when a retry happens on cmwap.
     */
    public static boolean isCMWapIpRequest = true;

    /**
     * Registers at most once until stopListener clears isRegistered, no matter how many contexts
     * call it. The context stored here is the one that isNetworkAvailable, isNetworkConnected and
     * the Wi-Fi getters use later.
     */
    public synchronized static void startListener(Context context) {
        if (!isRegistered && context != null) {   // 注册网络连接状态变化监听
            isRegistered = true;
            registerNetworkReceiver(context);
            checkNetworkStatus(context);    // 更新网络连接状态
            NetworkStatusHelper.context = context;
        }
    }

    /**
     * Locks the class and then the context, matching the context lock in registerNetworkReceiver
     * and checkNetworkStatus. An unregister failure is printed, and isRegistered is still cleared
     * so startListener can register again.
     */
    public void stopListener(Context context) {
        if (context != null) {
            synchronized (NetworkStatusHelper.class) {
                if (!isRegistered) {
                    return;
                }
                synchronized (context) {
                    try {
                        context.unregisterReceiver(NetworkStatusHelper.receiver);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                isRegistered = false;
            }
        }
    }

    public static NetworkStatusHelper$NetworkStatus getStatus() {
        return status;
    }

    /**
     * In the background it asks the system directly. In the foreground it trusts the cached status
     * unless that is NO or NONE; in that case a live connection triggers a cache refresh and still
     * reports true.
     */
    public static boolean isNetworkAvailable() {
        boolean result = true;
        if (mtopsdk.xstate.XState.isAppBackground()) {
            result = NetworkStatusHelper.isNetworkConnected();
        } else {
            if (status == NetworkStatusHelper$NetworkStatus.NO || status == NetworkStatusHelper$NetworkStatus.NONE) {
                if (NetworkStatusHelper.isNetworkConnected()) {
                    checkNetworkStatus(context);
                } else {
                    result = false;
                }
            }
        }
        return result;
    }

    public static boolean isNetworkConnected() {
        // Queries ConnectivityManager directly rather than the cache. With no stored context, no
        // active network or any exception, the answer is false.
        if (context != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo ni = cm.getActiveNetworkInfo();
                if (ni != null) {
                    return ni.isConnected();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static String getNetType() {
        return type;
    }

    /**
     * True exactly when getProxyType would return a non-empty string. Examples are a mobile
     * connection whose type is "uniwap", or any mobile connection once NetworkSdkSetting holds a
     * proxy.
     */
    public static boolean isProxy() {
        return (status == NetworkStatusHelper$NetworkStatus.WIFI && getWifiProxy() != null)     //如果是Wi-Fi连接，修改代理
                || (status.isMobile() && (NetworkSdkSetting.getHttpProxy() != null || type.contains("wap")));   //如果是2/3/4G连接，修改代理 || 设置Wap
    }

    /**
     * On cmwap the shared flag decides. Everywhere else a direct IP request is allowed only when
     * no proxy applies, so Wi-Fi with no system proxy gives true.
     */
    public static boolean isIpRequest() {
        if (status.isMobile() && type.equals("cmwap")) { // 3G或2G wap
            return isCMWapIpRequest;    // 默认允许
        } else { // 其他，非cmwap（wifi、2/3/4G）
            return !isProxy();
        }
    }

    /**
     * The order sets precedence: a mobile wap access point reports "wap" even when
     * NetworkSdkSetting also holds a proxy.
     */
    public static String getProxyType() {
        return ((status == NetworkStatusHelper$NetworkStatus.WIFI && getWifiProxy() != null) ? "proxy" // wifi代理
                : (status.isMobile() && type.contains("wap")) ? "wap"   // 2/3/4G && wap
                : (status.isMobile() && NetworkSdkSetting.getHttpProxy() != null) ? "auth" // 2/3/4G && ProxyCfg(anetwork.channel.http.HttpProxy)
                : "");
    }

    private static void registerNetworkReceiver(Context context) {
        if (context != null) {
            // Synchronizes on the context, the same lock that stopListener and checkNetworkStatus
            // take around system service calls.
            synchronized (context) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                try {
                    context.registerReceiver(receiver, filter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void checkNetworkStatus(final Context context) {
        try {
            // Captured before any write, so a change can be detected at the end even though status
            // is rewritten in place.
            NetworkStatusHelper$NetworkStatus existStatus = status;
            // A null context changes nothing. Connected networks that are neither mobile nor Wi-Fi
            // leave both status and type as they were.
            if (context != null) {
                NetworkInfo networkInfo = null;
                synchronized (context) {
                    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);    //Return a ConnectivityManager instance or null if the service is not implemented or not running.
                    if (cm != null) {
                        try {
                            networkInfo = cm.getActiveNetworkInfo();
                        } catch (Throwable e) {
                            networkInfo = null;
                        }
                    }
                }
                if (networkInfo != null && networkInfo.isConnected()) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        NetworkClassEnum networkClassEnum;
                        int networkTypeId = networkInfo.getSubtype();   // 网络子类型
                        // The subtype is mapped to a network class. Within 2G the subtype picks
                        // CDMA or EDGE, and any other 2G subtype is reported as GPRS.
                        networkClassEnum = mtopsdk.xstate.NetworkStatus.getNetworkClass(networkTypeId);
                        switch (networkClassEnum) {
                            case NET_NO:
                                status = NetworkStatusHelper$NetworkStatus.NO;
                                break;
                            case NET_2G:
                                if (networkTypeId == TelephonyManager.NETWORK_TYPE_CDMA) {  // 2G-cdma
                                    status = NetworkStatusHelper$NetworkStatus.CDMA;
                                } else if (networkTypeId == TelephonyManager.NETWORK_TYPE_EDGE) { // 2G-egde
                                    status = NetworkStatusHelper$NetworkStatus.EDGE;
                                } else { // 默认GPRS
                                    status = NetworkStatusHelper$NetworkStatus.GPRS; // 2G-gprs
                                }
                                break;
                            case NET_3G:
                                status = NetworkStatusHelper$NetworkStatus.G3;
                                break;
                            case NET_4G:
                                status = NetworkStatusHelper$NetworkStatus.G4;
                                break;
                            default:    //其他情况
                                status = NetworkStatusHelper$NetworkStatus.NONE;
                                break;
                        }
                        String netType = networkInfo.getExtraInfo();    // 设置网络网关/窗口
                        // Empty extra info leaves type from the previous check. Matching is by
                        // substring on the lower-cased value, with wap names tested before net
                        // names, so "CMWAP" yields "cmwap" and a name matching none yields
                        // "other".
                        if (!TextUtils.isEmpty(netType)) {
                            String netTypeStr = netType.toLowerCase();
                            if (netTypeStr.contains("cmwap")) {
                                type = "cmwap";
                            } else if (netTypeStr.contains("uniwap")) {
                                type = "uniwap";
                            } else if (netTypeStr.contains("3gwap")) {
                                type = "3gwap";
                            } else if (netTypeStr.contains("ctwap")) {
                                type = "ctwap";
                            } else if (netTypeStr.contains("cmnet")) {
                                type = "cmnet";
                            } else if (netTypeStr.contains("uninet")) {
                                type = "uninet";
                            } else if (netTypeStr.contains("3gnet")) {
                                type = "3gnet";
                            } else if (netTypeStr.contains("ctnet")) {
                                type = "ctnet";
                            } else {
                                type = "other";
                            }
                        }

                    } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {    // WIFI网络
                        status = NetworkStatusHelper$NetworkStatus.WIFI;
                        type = "";
                    }
                } else {
                    // No active network, or one that is not yet connected, is cached as NO.
                    status = NetworkStatusHelper$NetworkStatus.NO;
                }
            }

            // Only a change of status notifies listeners; a change of type alone, such as moving
            // between access points of the same class, does not.
            if (existStatus != status) {
                notifyStatusChange(status);
            }
        } catch (Exception e) {
            TBSdkLog.e(TAG, "checkNetworkStatus failed", e);
        }
    }

    // 通知网络状态变化
    private static void notifyStatusChange(final NetworkStatusHelper$NetworkStatus status) {
        // Monitor is called from a queued task, and any Throwable it raises is swallowed, so a
        // failing observer cannot break the status check.
        DelayTaskMgr.sendTask(new Task(new Runnable() {
            @Override
            public void run() {
                try {
                    Monitor.NotifyNetworkStatusChanged(status);
                } catch (Throwable e) {
                    //ignore Throwable
                }
            }
        }));
    }


    // 广播事件
    private static BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            // Defers the check to DelayTaskMgr instead of running it inside onReceive, passing
            // along the context the broadcast delivered.
            DelayTaskMgr.sendTask(new Task(new Runnable() {
                @Override
                public void run() {
                    NetworkStatusHelper.checkNetworkStatus(context);
                }
            }));
        }
    };

    /**
     * Returns null unless the cached status is Wi-Fi with a proxy host. Before API level 11 it
     * reads android.net.Proxy's defaults; later it reads the http.proxyHost and http.proxyPort
     * system properties. A missing or non-numeric port makes parseInt throw NumberFormatException,
     * which yields null.
     */
    public static u<String, Integer> getWifiProxy() {
        if (status == NetworkStatusHelper$NetworkStatus.WIFI) {
            if (Build.VERSION.SDK_INT < 11) {
                String host = Proxy.getDefaultHost();
                int port = Proxy.getDefaultPort();
                if (host != null) {
                    return u.a(host, port);
                }
            } else {
                try {
                    String host = System.getProperty("http.proxyHost");
                    if (!StringUtils.isEmpty(host)) {
                        return u.a(host, Integer.parseInt(System.getProperty("http.proxyPort")));
                    }
                } catch (NumberFormatException e1) {
                }
            }
        }
        return null;
    }

    /**
     * Get Wifi access point BSSID.
     *
     * @return BSSID or null if cannot access network or is not Wifi.
     */
    public static String getWifiBSSID() {
        if (status == NetworkStatusHelper$NetworkStatus.WIFI) {
            android.net.wifi.WifiManager wm = (android.net.wifi.WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE);
            if (wm != null) {
                android.net.wifi.WifiInfo info = wm.getConnectionInfo();
                if (info != null) {
                    return info.getBSSID();
                }
            }
        }
        return null;
    }

    /**
     * Get Wifi access point SSID.
     *
     * @return SSID or null if cannot access network or is not Wifi.
     */
    public static String getWifiSSID() {
        if (status == NetworkStatusHelper$NetworkStatus.WIFI) {
            android.net.wifi.WifiManager wm = (android.net.wifi.WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE);
            if (wm != null) {
                android.net.wifi.WifiInfo info = wm.getConnectionInfo();
                if (info != null) {
                    return info.getSSID();
                }
            }
        }
        return null;
    }


    /**
     * Builds a one-line diagnostic from the cached state, adding access point names on Wi-Fi and
     * the proxy kind on any proxied connection. Host and port appear only for a Wi-Fi proxy, since
     * getWifiProxy is null otherwise; any exception yields null.
     */
    public static String getNetworkDetail() {
        try {
            StringBuilder builder = new StringBuilder(" Network detail: ");
            builder.append(" status=").append(NetworkStatusHelper.getStatus()).append(" type=")
                    .append(NetworkStatusHelper.getNetType());
            if (status == NetworkStatusHelper$NetworkStatus.WIFI) {
                builder.append(" BSSID=").append(NetworkStatusHelper.getWifiBSSID());
                builder.append(" SSID=").append(NetworkStatusHelper.getWifiSSID());
            }
            if (NetworkStatusHelper.isProxy()) {
                builder.append(" proxy=").append(NetworkStatusHelper.getProxyType());
                u<String, Integer> addr = NetworkStatusHelper.getWifiProxy();
                if (addr != null) {
                    builder.append(" proxyHost=").append(addr.a);
                    builder.append(" proxyPort=").append(addr.b);
                }
            }
            builder.append(" ");
            return builder.toString();
        } catch (Exception e) {
            // ignore.
        }
        return null;
    }
}
