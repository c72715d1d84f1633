package mtopsdk.mtop.common;

import com.pnf.dex2jar0;

final class NetworkLogReport$1 implements Runnable {
  final String val$exceptiontype;
  final String val$exceptionmsg;
  
  /**
   * Captures the exception type and message so the report can run later, wherever this Runnable is
   * executed.
   */
  NetworkLogReport$1(String exceptiontype, String exceptionmsg) {
    this.val$exceptiontype = exceptiontype;
    this.val$exceptionmsg = exceptionmsg;
  }
  
  @Override
  public void run() {
    dex2jar0.b(dex2jar0.a() ? 1 : 0);
    NetworkLogReport.reportLogInfo(this.val$exceptiontype, this.val$exceptionmsg);
  }
}
