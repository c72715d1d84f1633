/*
 * Each callback turns one stage of a request into a single line and hands it to add. add writes
 * the line both to logcat, under the tag "NetworkMonitor", and to LogBuffer. Requests are logged
 * by API name, version and JSON data, answers by code and message, and bodies separately at debug
 * level.
 */
package com.prirovio.appex.inspector.network.monitor;

import android.util.Log;

import com.alibaba.android.anynetwork.core.ANRequest;
import com.alibaba.android.anynetwork.core.ANResponse;
import com.prirovio.appex.log.LogBuffer;
import com.prirovio.appex.log.LogEntry;

/**
 * Watches the requests HttpClient sends and their answers, and puts each into the inspector's log
 * list (failures at error level); it only observes.
 */
public class NetworkMonitor {
    /**
     * One shared instance, reached through getInstance.
     */
    private static final NetworkMonitor INSTANCE = new NetworkMonitor();

    public static NetworkMonitor getInstance() {
        return INSTANCE;
    }

    public void onRequest(ANRequest request) {
        add(Log.INFO, "--> " + request.getNetworkMtopApiName() + " " + request.getNetworkMtopApiVersion() + " " + request.getNetworkMtopDataJsonString());
    }

    public void onResponse(ANResponse response) {
        add(response.getNetworkIsSuccess() ? Log.INFO : Log.ERROR, "<-- " + response.getNetworkResponseCode() + " " + response.getNetworkResponseMessage());
    }

    /**
     * Bodies get their own debug-level entry, apart from the code and message line that onResponse
     * writes.
     */
    public void onResponseBody(ANResponse response) {
        add(Log.DEBUG, "<-- " + response.getNetworkResponseStringBody());
    }

    public void onError(String message) {
        add(Log.ERROR, "<-- error " + message);
    }

    /**
     * Package-private and static, so other classes in this package can log through the same two
     * outputs.
     */
    static void add(int level, String message) {
        Log.println(level, "NetworkMonitor", message);
        LogEntry entry = new LogEntry();
        entry.level = level;
        entry.message = message;
        LogBuffer.addEntry(entry);
    }
}
