/*
 * Immutable view event recording whether the negative prompt field is focused. Equality and
 * hashing depend only on isFocused.
 */
package app.gartetix.ui;

public final class OnNegativePromptFocusChanged implements ViewEvent {
  public final boolean isFocused;

  public OnNegativePromptFocusChanged(boolean isFocused) {
    this.isFocused = isFocused;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof OnNegativePromptFocusChanged)) return false;
    OnNegativePromptFocusChanged that = (OnNegativePromptFocusChanged) other;
    if (isFocused != that.isFocused) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;

    // 31 times 0 plus the Boolean hash leaves 1231 for focused and 1237 for unfocused.
    result = 31 * result + (isFocused ? 1231 : 1237);

    return result;
  }

  @Override
  public String toString() {
    // Produces OnNegativePromptFocusChanged(isFocused=false) when unfocused.
    return new StringBuilder("OnNegativePromptFocusChanged(")
        .append("isFocused")
        .append("=")
        .append(isFocused)
        .append(")")
        .toString();
  }
}
