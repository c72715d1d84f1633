package mtopsdk.mtop.dispatch;

/**
 * The kind of domain a DispatchConfig names (DispatchConfig's nested enum, flattened).
 */
public enum DispatchConfig$DomainTypeEnum {
  ASERVER,
  CDN
}
