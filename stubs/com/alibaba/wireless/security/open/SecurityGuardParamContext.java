package com.alibaba.wireless.security.open;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the security SDK's signing input: app key, request type and the values to sign. */
public class SecurityGuardParamContext {
    public String appKey;
    public int requestType;
    public Map<String, String> paramMap = new HashMap<>();
}
