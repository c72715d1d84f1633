package com.prirovio.appex.inspector.network.monitor;

import android.util.Log;

import com.alibaba.android.anynetwork.core.ANRequest;
import com.alibaba.android.anynetwork.core.ANResponse;

/**
 * Watches the requests HttpClient sends and their answers; it only observes.
 */
public class NetworkMonitor {
    private static final NetworkMonitor INSTANCE = new NetworkMonitor();

    public static NetworkMonitor getInstance() {
        return INSTANCE;
    }

    public void onRequest(ANRequest request) {
        Log.d("NetworkMonitor", "request " + request.getNetworkMtopApiName() + " " + request.getNetworkMtopDataJsonString());
    }

    public void onResponse(ANResponse response) {
        Log.d("NetworkMonitor", "response " + response.getNetworkResponseCode() + " " + response.getNetworkResponseMessage());
    }

    public void onResponseBody(ANResponse response) {
        Log.d("NetworkMonitor", "body " + response.getNetworkResponseStringBody());
    }

    public void onError(String message) {
        Log.d("NetworkMonitor", "error " + message);
    }
}
