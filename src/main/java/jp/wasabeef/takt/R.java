package jp.wasabeef.takt;

public final class R {
public static final class id {
  /**
   * Resource id of the TextView that shows the rate, looked up in the inflated overlay.
   */
  public static final int takt_fps = 0x7f0d0392;
}
}
