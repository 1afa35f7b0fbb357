/*
 * Immutable view event recording whether the prompt field is focused. It compares and hashes on
 * isFocused alone.
 */
package app.gartetix.ui;

public final class OnPromptFocusChanged implements ViewEvent {
  public final boolean isFocused;

  public OnPromptFocusChanged(boolean isFocused) {
    this.isFocused = isFocused;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof OnPromptFocusChanged)) return false;
    OnPromptFocusChanged that = (OnPromptFocusChanged) other;
    if (isFocused != that.isFocused) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;

    // The single field reduces the hash to 1231 when focused and 1237 when not.
    result = 31 * result + (isFocused ? 1231 : 1237);

    return result;
  }

  @Override
  public String toString() {
    // Produces OnPromptFocusChanged(isFocused=true).
    return new StringBuilder("OnPromptFocusChanged(")
        .append("isFocused")
        .append("=")
        .append(isFocused)
        .append(")")
        .toString();
  }
}
