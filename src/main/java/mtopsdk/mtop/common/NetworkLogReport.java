package mtopsdk.mtop.common;

import anetwork.channel.http.NetworkStatusHelper;

/**
 * Reports a network exception, with the network detail, to the log upload service, off the
 * caller's thread and at most mTlogUploadThreshold times a run.
 */
public class NetworkLogReport {
  static final String TAG = "mtopsdk.NetworkLogReport";
  static int mCallNumber = 0;
  static boolean isTlogUploadSwitchOpen = true;
  static int mTlogUploadThreshold = 3;

  public static void reportNetworkInfo(String exceptiontype, String exceptionmsg) {
    new Thread(new NetworkLogReport$1(exceptiontype, exceptionmsg), "mtop.NetworkLogReport").start();
  }

  static synchronized void reportLogInfo(String exceptiontype, String exceptionmsg) {
    if (isTlogUploadSwitchOpen && mCallNumber < mTlogUploadThreshold) {
      new NetworkLogReport$2(exceptiontype, exceptionmsg).onFinished(NetworkStatusHelper.getNetworkDetail());
    }
  }
}
