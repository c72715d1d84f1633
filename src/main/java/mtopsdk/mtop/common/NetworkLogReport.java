/*
 * Reports a network exception off the caller's thread. reportNetworkInfo starts a thread running
 * ReportTask, which calls the synchronized reportLogInfo. That method checks the switch and the
 * shared count, then passes the current network detail straight to NetworkInfoReporter.onFinished,
 * which logs the detail, bumps mCallNumber and hands an exception map to b_2.a.
 */
package mtopsdk.mtop.common;

import anetwork.channel.NetworkInfo$NetworkInfoListener;
import anetwork.channel.http.NetworkStatusHelper;

import com.pnf.dex2jar0;
import com.taobao.tlog.adapter.b_2;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.common.util.TBSdkLog;
import mtopsdk.mtop.global.SDKConfig;

/**
 * Reports a network exception, with the network detail, to the log upload service, off the
 * caller's thread and at most mTlogUploadThreshold times a run.
 */
public class NetworkLogReport {
  static final String TAG = "mtopsdk.NetworkLogReport";
  /**
   * Counts reports that reached the upload step and is compared with mTlogUploadThreshold: with
   * the threshold at 3, the fourth call finds 3 < 3 false and sends nothing.
   */
  static int mCallNumber = 0;
  static boolean isTlogUploadSwitchOpen = true;
  static int mTlogUploadThreshold = 3;

  public static void reportNetworkInfo(String exceptiontype, String exceptionmsg) {
    // A new thread per call, so the caller never waits for the network detail or the upload.
    new Thread(new ReportTask(exceptiontype, exceptionmsg), "mtop.NetworkLogReport").start();
  }

  static synchronized void reportLogInfo(String exceptiontype, String exceptionmsg) {
    if (isTlogUploadSwitchOpen && mCallNumber < mTlogUploadThreshold) {
      // The detail is fetched here and passed on directly, so onFinished runs on this thread while
      // the class lock is still held, keeping the check and the count together.
      new NetworkInfoReporter(exceptiontype, exceptionmsg).onFinished(NetworkStatusHelper.getNetworkDetail());
    }
  }

  static final class ReportTask implements Runnable {
    final String exceptiontype;
    final String exceptionmsg;

    ReportTask(String exceptiontype, String exceptionmsg) {
      this.exceptiontype = exceptiontype;
      this.exceptionmsg = exceptionmsg;
    }

    @Override
    public void run() {
      dex2jar0.b(dex2jar0.a() ? 1 : 0);
      NetworkLogReport.reportLogInfo(this.exceptiontype, this.exceptionmsg);
    }
  }

  static final class NetworkInfoReporter
    implements NetworkInfo$NetworkInfoListener
  {
    final String exceptiontype;
    final String exceptionmsg;

    NetworkInfoReporter(String exceptiontype, String exceptionmsg)
    {
      this.exceptiontype = exceptiontype;
      this.exceptionmsg = exceptionmsg;
    }

    @Override
    public void onFinished(String info)
    {
      dex2jar0.b(dex2jar0.a() ? 1 : 0);
      try
      {
        Map<String, Object> logInfo = new HashMap<>();
        logInfo.put("type", "EXCEPTION");
        logInfo.put("appkey", SDKConfig.getInstance().getGlobalAppKey());
        logInfo.put("version", SDKConfig.getInstance().getGlobalAppVersion());
        logInfo.put("utdid", SDKConfig.getInstance().getGlobalUtdid());
        logInfo.put("sdkName", "mtop");
        logInfo.put("sdkVersion", "1.5.6.16");
        logInfo.put("exceptionType", this.exceptiontype);
        logInfo.put("exceptionMsg", this.exceptionmsg);
        TBSdkLog.e(NetworkLogReport.TAG, info);
        // Counted before the upload call, so a report whose upload throws still uses one of the
        // threshold's slots, while a throw earlier, such as from SDKConfig, leaves the count
        // unchanged.
        NetworkLogReport.mCallNumber++;
        b_2.a(SDKConfig.getInstance().getGlobalContext(), logInfo);
      }
      catch (Exception e)
      {
        // Failures are only logged, with the gate's settings, and never reach the reporting
        // thread.
        StringBuilder builder = new StringBuilder("[reportNetworkInfo]parse uploadLogFile error,isTlogUploadSwitchOpen=");
        builder.append(NetworkLogReport.isTlogUploadSwitchOpen);
        builder.append(",mTlogUploadThreshold=");
        builder.append(NetworkLogReport.mTlogUploadThreshold);
        TBSdkLog.e(NetworkLogReport.TAG, builder.toString());
      }
    }
  }
}
