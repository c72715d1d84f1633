/*
 * Action name strings for requests, held in mutable static fields.
 */
package com.taobao.dp.http;

public final class ActionNames
{
  public static String initAction = "init";
  public static String agentAction = "agent";
  public static String updateAction = "update";
}
