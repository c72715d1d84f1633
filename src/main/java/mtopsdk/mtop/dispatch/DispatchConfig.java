/*
 * Serializable, deprecated data object holding dispatch settings: domain, version, domain type,
 * environment, a degrade switch and an optional failover strategy. Defaults are ASERVER, ONLINE
 * and degrade off, while domain, version and failOverStrategy start null. isValid checks the
 * fields needed before use, and toString gives a one-line dump.
 */
package mtopsdk.mtop.dispatch;

import com.pnf.dex2jar0;

import java.io.Serializable;

import mtopsdk.common.util.StringUtils;
import mtopsdk.mtop.domain.EnvModeEnum;
import mtopsdk.mtop.domain.IMTOPDataObject;

@Deprecated
public class DispatchConfig implements Serializable, IMTOPDataObject {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -6455831092302149596L;
    /**
     * 默认为A类型域名
     */
    public DispatchConfig$DomainTypeEnum domainType = DispatchConfig$DomainTypeEnum.ASERVER;
    /**
     * 运行环境
     */
    public EnvModeEnum envMode = EnvModeEnum.ONLINE;
    /**
     * 降级开关
     */
    public boolean degraded = false;
    /**
     * fail over策略
     */
    public DispatchConfig$FailOverStrategy failOverStrategy;
    /**
     * 域名
     */
    public String domain;
    /**
     * 版本
     */
    public String version;

    @Override
    public String toString() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        StringBuilder sb = new StringBuilder();
        sb.append("DispatchConfig [");
        sb.append(" version=").append(this.version);
        sb.append(", domain=").append(this.domain);
        sb.append(", domainType=").append(this.domainType);
        sb.append(", envMode=").append(this.envMode);
        sb.append(", degraded=").append(this.degraded);
        // A null strategy prints as "null", because StringBuilder.append of a null object writes
        // that text.
        sb.append(", failOverStrategy=").append(this.failOverStrategy);
        sb.append("]");
        return sb.toString();
    }

    /**
     * 是否合法的DispatchConfig对象
     */
    public boolean isValid() {
        // Only version, domain and envMode count; degraded, domainType and failOverStrategy never
        // affect the result. A new object is invalid until version and domain are set to non-blank
        // text, and envMode fails only if it is explicitly set to null.
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        return (!StringUtils.isBlank(this.version) &&
                !StringUtils.isBlank(this.domain) &&
                this.envMode != null);
    }
}
