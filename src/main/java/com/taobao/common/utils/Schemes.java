/*
 * Twelve shared SchemeUrl constants that use the same fixed scheme and differ only in host. They
 * are built once, when the class is first initialised. Calling build on any of them appends the
 * given path after that constant's host and a slash, for example loginUrl.build("x").
 */
package com.taobao.common.utils;

public class Schemes {
  public static final SchemeUrl aitripUrl = new SchemeUrl("com.taobao.aitrip");
  public static final SchemeUrl loginUrl = new SchemeUrl("com.taobao.login");
  public static final SchemeUrl travelsUrl = new SchemeUrl("com.taobao.travels");
  public static final SchemeUrl routeUrl = new SchemeUrl("com.taobao.route");
  public static final SchemeUrl detailUrl = new SchemeUrl("com.taobao.detail");
  public static final SchemeUrl searchUrl = new SchemeUrl("com.taobao.search");
  public static final SchemeUrl filterUrl = new SchemeUrl("com.taobao.filter");
  public static final SchemeUrl destinationUrl = new SchemeUrl("com.taobao.destination");
  public static final SchemeUrl updateUrl = new SchemeUrl("com.taobao.update");
  public static final SchemeUrl commonUrl = new SchemeUrl("com.taobao.common");
  public static final SchemeUrl personUrl = new SchemeUrl("com.taobao.person");
  public static final SchemeUrl homeUrl = new SchemeUrl("com.taobao.home");
}
