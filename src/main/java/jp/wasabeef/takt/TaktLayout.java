/*
 * Holds the layout resource id that FpsOverlay inflates as its overlay content.
 */
package jp.wasabeef.takt;

public final class TaktLayout {
  public static final int stage = 0x7f04013b;
}
