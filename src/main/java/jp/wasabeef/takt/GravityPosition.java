/*
 * Maps overlay placement choices to Android Gravity flag combinations, which FpsOverlay copies
 * into its window params. START and END follow the layout direction, so the right-hand values sit
 * on the left in right-to-left layouts.
 */
package jp.wasabeef.takt;

import android.view.Gravity;

public enum GravityPosition {
  TOP_RIGHT(Gravity.END | Gravity.TOP),
  TOP_LEFT(Gravity.START | Gravity.TOP),
  TOP_CENTER(Gravity.TOP | Gravity.CENTER_HORIZONTAL),
  RIGHT_CENTER(Gravity.END | Gravity.CENTER_VERTICAL),
  LEFT_CENTER(Gravity.START | Gravity.CENTER_VERTICAL),
  CENTER(Gravity.CENTER),
  BOTTOM_RIGHT(Gravity.END | Gravity.BOTTOM),
  BOTTOM_LEFT(Gravity.START | Gravity.BOTTOM),
  BOTTOM_CENTER(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);


  private int gravity;

  GravityPosition(int gravity) {
    this.gravity = gravity;
  }

  public int getGravity() {
    return gravity;
  }
}
