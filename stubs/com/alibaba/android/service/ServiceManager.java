package com.alibaba.android.service;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the SDK's service registry (the maker's SDK is not available here): services by
 * name, with the common logger ("common_logger") always there.
 */
public class ServiceManager {

    private static final ServiceManager INSTANCE = new ServiceManager();

    private final Map<String, Object> services = new HashMap<>();

    private ServiceManager() {
        services.put("common_logger", new Logger());
    }

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    public synchronized Object getService(String name) {
        return services.get(name);
    }
}
