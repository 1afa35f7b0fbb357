/*
 * Guidance event that reports an image's loaded width and height. Equality, hashing and the text
 * form all depend on both numbers.
 */
package app.guidance3;

public final class OnImageLoaded implements GuidanceEvent {
  public final int width;

  public final int height;

  public OnImageLoaded(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof OnImageLoaded)) return false;
    OnImageLoaded that = (OnImageLoaded)other;
    int thisWidth = width;
    int thatWidth = that.width;
    if (thisWidth != thatWidth) return false;
    int thisHeight = height;
    int thatHeight = that.height;
    if (thisHeight != thatHeight) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = Integer.hashCode(width);
    // Integer.hashCode returns the value itself, so width 2 and height 3 hash to 31 * 2 + 3 = 65.
    return 31 * result + Integer.hashCode(height);
  }

  @Override
  public final String toString() {
    return "OnImageLoaded(width=" + width + ", height=" + height + ')';
  }
}
