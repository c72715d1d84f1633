/*
 * Logs each request passing through an OkHttp client into LogBuffer: one line before the request
 * goes on, and one after its answer or failure. The request and response pass through unchanged.
 */
package com.prirovio.appex.inspector.network;

import android.util.Log;

import com.prirovio.appex.log.LogBuffer;
import com.prirovio.appex.log.LogEntry;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts each request of an OkHttp client (the image pipeline's) and its answer into the inspector's
 * log list.
 */
public class NetworkInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        add(Log.INFO, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        try {
            Response response = chain.proceed(request);
            // isSuccessful covers codes 200 to 299, and any other code logs at error level.
            // Elapsed time is whole milliseconds by integer division, so 2,700,000 ns shows as
            // "2ms".
            add(response.isSuccessful() ? Log.INFO : Log.ERROR, "<-- " + response.code() + " " + request.url()
                    + " (" + (System.nanoTime() - start) / 1000000 + "ms)");
            return response;
        } catch (IOException e) {
            add(Log.ERROR, "<-- failed " + request.url() + " " + e);
            // The exception is rethrown after logging, so the caller of the chain still sees the
            // failure.
            throw e;
        }
    }

    /**
     * Entries go only to LogBuffer, not to logcat, unlike NetworkMonitor.add.
     */
    private static void add(int level, String message) {
        LogEntry entry = new LogEntry();
        entry.level = level;
        entry.message = message;
        LogBuffer.addEntry(entry);
    }
}
