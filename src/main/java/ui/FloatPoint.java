/*
 * Immutable pair of float coordinates x and y.
 */
package ui;

public final class FloatPoint {

  public final float x;
  public final float y;

  public FloatPoint(float x, float y) {
    this.x = x;
    this.y = y;
  }
}
