/*
 * Immutable view event carrying a grid item width in pixels. Equality and hashing use that single
 * int.
 */
package app.gartetix.ui;

public final class SetGridItemViewWidth implements ViewEvent {
  public final int gridItemViewWidthPx;

  /**
   * The width is stored unchecked, so zero or negative values are kept as given.
   */
  public SetGridItemViewWidth(int gridItemViewWidthPx) {
    this.gridItemViewWidthPx = gridItemViewWidthPx;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SetGridItemViewWidth)) return false;
    SetGridItemViewWidth that = (SetGridItemViewWidth) other;
    if (gridItemViewWidthPx != that.gridItemViewWidthPx) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;

    // Because the total starts at 0, the hash equals the width itself, so a width of 540 hashes to
    // 540.
    result = 31 * result + gridItemViewWidthPx;

    return result;
  }

  @Override
  public String toString() {
    // Produces SetGridItemViewWidth(gridItemViewWidthPx=540) for that width.
    return new StringBuilder("SetGridItemViewWidth(")
        .append("gridItemViewWidthPx")
        .append("=")
        .append(gridItemViewWidthPx)
        .append(")")
        .toString();
  }
}
