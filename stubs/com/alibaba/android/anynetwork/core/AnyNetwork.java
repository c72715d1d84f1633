package com.alibaba.android.anynetwork.core;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the network SDK's client. syncRequest posts the mtop request (api, v, data) as a
 * form to the gateway whose URL is the system property {@code aitrip.gateway} (for example
 * http://127.0.0.1:8090/gw, the stand-in server of stubs/server), and hands back the HTTP answer.
 */
public class AnyNetwork {
    public static final String GATEWAY_PROPERTY = "aitrip.gateway";

    private final Map<String, Object> services = new HashMap<String, Object>();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();

    public void installService(String name, Object service) {
        services.put(name, service);
    }

    public ANResponse syncRequest(ANRequest request) {
        String gateway = System.getProperty(GATEWAY_PROPERTY);
        if (gateway == null || gateway.length() == 0) {
            return new ANResponse(false, "-1", "no gateway set (system property " + GATEWAY_PROPERTY + ")", null, null);
        }
        FormBody.Builder form = new FormBody.Builder()
                .add("api", String.valueOf(request.getNetworkMtopApiName()))
                .add("v", String.valueOf(request.getNetworkMtopApiVersion()));
        if (request.getNetworkMtopDataJsonString() != null) {
            form.add("data", request.getNetworkMtopDataJsonString());
        }
        String url = gateway + (gateway.endsWith("/") ? "" : "/") + request.getNetworkMtopApiName() + "/" + request.getNetworkMtopApiVersion();
        Request http = new Request.Builder().url(url).post(form.build()).build();
        try (Response response = client.newCall(http).execute()) {
            Map<String, String> headers = new HashMap<String, String>();
            for (String name : response.headers().names()) {
                headers.put(name.toLowerCase(), response.header(name));
            }
            String body = response.body() == null ? null : response.body().string();
            return new ANResponse(response.isSuccessful(), String.valueOf(response.code()), response.message(), headers, body);
        } catch (IOException e) {
            return new ANResponse(false, "-1", e.toString(), null, null);
        }
    }
}
