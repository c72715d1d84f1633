package mtopsdk.mtop.domain;

/** Stand-in for the mtop SDK's environments. */
public enum EnvModeEnum {
    ONLINE, PREPARE, TEST
}
