package com.alibaba.android.service;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the SDK's service factory (the maker's SDK is not available here): creates each
 * service once by key and keeps it; a key it can't make goes to the next factory, if any.
 */
public abstract class ServiceFactory {

    private final ServiceFactory next;
    private final Map<String, Object> services = new HashMap<>();
    protected Context context;

    public ServiceFactory(ServiceFactory next) {
        this.next = next;
    }

    public void init(Context context) {
        this.context = context;
    }

    public synchronized Object getService(String key) {
        Object service = services.get(key);
        if (service == null) {
            service = createService(key);
            if (service != null) {
                services.put(key, service);
            } else if (next != null) {
                service = next.getService(key);
            }
        }
        return service;
    }

    protected abstract Object createService(String key);
}
