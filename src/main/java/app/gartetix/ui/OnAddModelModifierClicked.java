/*
 * Immutable view event holding one isCarousel flag. Its equality and hashing depend only on that
 * flag.
 */
package app.gartetix.ui;

public final class OnAddModelModifierClicked implements ViewEvent {
  public final boolean isCarousel;

  public OnAddModelModifierClicked(boolean isCarousel) {
    this.isCarousel = isCarousel;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof OnAddModelModifierClicked)) return false;
    OnAddModelModifierClicked that = (OnAddModelModifierClicked) other;
    if (isCarousel != that.isCarousel) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;

    // Starting from 0 leaves just the Boolean hash: 1231 when true, 1237 when false.
    result = 31 * result + (isCarousel ? 1231 : 1237);

    return result;
  }

  @Override
  public String toString() {
    // Yields OnAddModelModifierClicked(isCarousel=true).
    return new StringBuilder("OnAddModelModifierClicked(")
        .append("isCarousel")
        .append("=")
        .append(isCarousel)
        .append(")")
        .toString();
  }
}
