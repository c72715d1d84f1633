/*
 * Serializable holder for the failover switch, a failure count threshold and the counting period,
 * bound to the DispatchConfig given to its constructor. Failover starts disabled and both numbers
 * start at zero until assigned. Its toString is what DispatchConfig's own toString prints for this
 * field.
 */
package mtopsdk.mtop.dispatch;

import com.pnf.dex2jar0;

import java.io.Serializable;

/**
 * FailOverStrategy
 */
public class DispatchConfig$FailOverStrategy implements Serializable {
  private static final long serialVersionUID = 6196244944613294204L;
  /**
   * 总开关 true：启动 fail over策略 false：关闭 fail over策略
   */
  public boolean            isEnableFailOver;
  /**
   * 失败次数的阈值
   */
  public long               failed_times;
  /**
   * 统计时间段
   */
  public long               failed_period;
  final DispatchConfig this$0;

  public DispatchConfig$FailOverStrategy(DispatchConfig config) {
    this.this$0 = config;
    this.isEnableFailOver = false;
  }

  @Override
  public String toString() {
    dex2jar0.b(dex2jar0.a() ? 1 : 0);
    StringBuilder builder = new StringBuilder();
    // With default values this yields "FailOverStrategy [ isEnableFailOver=false, failed_times=0,
    // failed_period=0]".
    builder.append("FailOverStrategy [");
    builder.append(" isEnableFailOver=").append(this.isEnableFailOver);
    builder.append(", failed_times=").append(this.failed_times);
    builder.append(", failed_period=").append(this.failed_period);
    builder.append("]");
    return builder.toString();
  }
}
