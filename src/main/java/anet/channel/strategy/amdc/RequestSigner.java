/*
 * Signs dispatch parameters. signParams stamps the map with the current time in milliseconds,
 * joins a fixed list of field values with "&" and stores the signature of that string under
 * "sign". sign passes the string to the SecurityGuard secure signature component for the current
 * app key and returns an empty string whenever the component is missing or fails.
 */
package anet.channel.strategy.amdc;

import anet.channel.ChannelContext;
import anet.channel.util.Logger;

import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.SecurityGuardParamContext;
import com.alibaba.wireless.security.open.securesignature.ISecureSignatureComponent;
import com.pnf.dex2jar0;

import java.util.Map;

class RequestSigner {
    public static RequestSigner getInstance() {
        return RequestSignerHolder.instance;
    }

    /**
     * Mutates and returns the passed map, and writes "t" before the string is built so the
     * timestamp is part of the signed input.
     */
    public Map<String, String> signParams(Map<String, String> params) {
        dex2jar0.mark(dex2jar0.isActive() ? 1 : 0);
        params.put("t", String.valueOf(System.currentTimeMillis()));
        StringBuilder builder = new StringBuilder(128);
        // Field order and separators are part of the signed input, and an absent key adds an empty
        // segment that keeps every later value in place. Editing this list changes every
        // signature.
        builder.append(orEmpty(params.get("appkey"))).append("&").append(orEmpty(params.get("domain"))).append("&").append(orEmpty(params.get("appName"))).append("&").append(orEmpty(params.get("appVersion"))).append("&").append(orEmpty(params.get("bssid"))).append("&").append(orEmpty(params.get("channel"))).append("&").append(orEmpty(params.get("deviceId"))).append("&").append(orEmpty(params.get("lat"))).append("&").append(orEmpty(params.get("lng"))).append("&").append(orEmpty(params.get("machine"))).append("&").append(orEmpty(params.get("netType"))).append("&").append(orEmpty(params.get("lng"))).append("&").append(orEmpty(params.get("platform"))).append("&").append(orEmpty(params.get("platformVersion"))).append("&").append(orEmpty(params.get("preIp"))).append("&").append(orEmpty(params.get("sid"))).append("&").append(orEmpty(params.get("t"))).append("&").append(orEmpty(params.get("v")));
        params.put("sign", sign(builder.toString()));
        return params;
    }

    private String orEmpty(String input) {
        if (input == null) {
            return "";
        }
        return input;
    }

    public String sign(String source) {
        dex2jar0.mark(dex2jar0.isActive() ? 1 : 0);
        String sign = "";
        try {
            SecurityGuardManager manager = SecurityGuardManager.getInstance(ChannelContext.getContext());
            // Returns "" when the manager, source or component is missing or when signRequest
            // returns null. It also returns "" when anything is thrown, Errors included, since
            // Throwable is caught.
            if (manager != null && source != null) {
                ISecureSignatureComponent componentSecurity = manager.getSecureSignatureComp();
                if (componentSecurity != null) {
                    SecurityGuardParamContext paramContext = new SecurityGuardParamContext();
                    paramContext.appKey = ChannelContext.getAppKey();
                    paramContext.paramMap.put("INPUT", source);
                    paramContext.requestType = 3;
                    sign = componentSecurity.signRequest(paramContext, null);
                    if (sign == null) {
                        sign = "";
                    }
                }
            }
            Logger.error("getSign", null, "ret", sign);
        } catch (Throwable t) {
            Logger.error("getSign", null, t, new Object[0]);
        }
        return sign;
    }
}
