package mtopsdk.mtop.common;

import anetwork.channel.NetworkInfo$NetworkInfoListener;

import com.pnf.dex2jar0;
import com.taobao.tlog.adapter.b_2;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.common.util.TBSdkLog;
import mtopsdk.mtop.global.SDKConfig;

final class NetworkLogReport$2
  implements NetworkInfo$NetworkInfoListener
{
  final String val$exceptiontype;
  final String val$exceptionmsg;

  NetworkLogReport$2(String exceptiontype, String exceptionmsg)
  {
    this.val$exceptiontype = exceptiontype;
    this.val$exceptionmsg = exceptionmsg;
  }
  
  /**
   * Receives the gathered network info, logs it, then reports the exception together with the app
   * key, version and utdid.
   */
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
      logInfo.put("exceptionType", this.val$exceptiontype);
      logInfo.put("exceptionMsg", this.val$exceptionmsg);
      TBSdkLog.e(NetworkLogReport.TAG, info);
      // The counter rises before the upload call, so a report that then throws is still counted.
      NetworkLogReport.mCallNumber++;
      b_2.a(SDKConfig.getInstance().getGlobalContext(), logInfo);
    }
    catch (Exception e)
    {
      // Any failure is only logged, with the upload switch and threshold; it is not rethrown to
      // the caller.
      StringBuilder builder = new StringBuilder("[reportNetworkInfo]parse uploadLogFile error,isTlogUploadSwitchOpen=");
      builder.append(NetworkLogReport.isTlogUploadSwitchOpen);
      builder.append(",mTlogUploadThreshold=");
      builder.append(NetworkLogReport.mTlogUploadThreshold);
      TBSdkLog.e(NetworkLogReport.TAG, builder.toString());
    }
  }
}
