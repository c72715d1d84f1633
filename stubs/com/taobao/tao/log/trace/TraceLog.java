package com.taobao.tao.log.trace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the log SDK's trace log (found by name by the network SDK's TraceUtils): keeps each
 * trace it is given, by business type, for a run to read.
 */
public class TraceLog {
    public static final List<Map<String, Object>> records = new ArrayList<>();

    public static synchronized void write(String bizType, Map<String, Object> trace) {
        Map<String, Object> record = new HashMap<>(trace);
        record.put("bizType", bizType);
        records.add(record);
    }

    public static Map<String, String> getEagleEyeParamsMap() {
        return new HashMap<>();
    }
}
