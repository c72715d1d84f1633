/*
 * Static table from URI host to Router, read by Navigator; one Router may serve several hosts.
 */
package com.taobao.pandora.lego;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RouterRegistry {

private static Map<String, Router> hostRouters = new HashMap<>();

public RouterRegistry() {}

public static void register(String host, Router router) {
// Registering a host again throws instead of replacing its Router.
if(hostRouters.get(host) != null) {
throw new RuntimeException("host: " + host + ", has already register!");
} else {
hostRouters.put(host, router);
}
}

public static void register(List<String> hosts, Router router) {
// A null or empty list does nothing; a duplicate host throws midway and leaves the earlier hosts
// registered.
if(hosts != null && hosts.size() != 0) {
Iterator<String> iterator = hosts.iterator();

while(iterator.hasNext()) {
String host = iterator.next();
register(host, router);
}
}
}

public static Router get(String host) {
return hostRouters.get(host);
}
}
