/*
 * Builds deep-link URLs of the form scheme, "://", host, "/" and path; the prefix is computed
 * once, and all five public methods return the same string.
 */
package com.taobao.common.utils;

public class SchemeUrl {
  private String scheme = "aitrip";
  private String host;
  private String baseUrl;

  public SchemeUrl(String host) {
    this.host = host;
    baseUrl = scheme + "://" + host + "/";
  }

  public String buildUrl(String path) {
    // Plain concatenation, so a path starting with "/" produces a double slash after the host.
    return baseUrl + path;
  }

  public String build(String path) {
    return buildUrl(path);
  }

  public String getUrl(String path) {
    return buildUrl(path);
  }

  public String get(String path) {
    return buildUrl(path);
  }

  public String resolve(String path) {
    return buildUrl(path);
  }
}
