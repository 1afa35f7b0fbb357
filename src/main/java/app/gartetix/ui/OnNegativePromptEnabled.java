/*
 * Immutable view event with two flags, enabled and isFromGenerate. Two events are equal only when
 * both flags match. hashCode and toString use the same pair.
 */
package app.gartetix.ui;

public final class OnNegativePromptEnabled implements ViewEvent {
  public final boolean enabled;
  public final boolean isFromGenerate;

  public OnNegativePromptEnabled(boolean enabled, boolean isFromGenerate) {
    this.enabled = enabled;
    this.isFromGenerate = isFromGenerate;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof OnNegativePromptEnabled)) return false;
    OnNegativePromptEnabled that = (OnNegativePromptEnabled) other;
    if (enabled != that.enabled) return false;
    if (isFromGenerate != that.isFromGenerate) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;

    // enabled is hashed first and then scaled by 31, so the order of the flags matters. For
    // example, (true, false) gives 31*1231+1237 = 39398, while (false, true) gives 31*1237+1231 =
    // 39578.
    result = 31 * result + (enabled ? 1231 : 1237);
    result = 31 * result + (isFromGenerate ? 1231 : 1237);

    return result;
  }

  @Override
  public String toString() {
    // Yields OnNegativePromptEnabled(enabled=true, isFromGenerate=false) for that example.
    return new StringBuilder("OnNegativePromptEnabled(")
        .append("enabled=")
        .append(enabled)
        .append(", ")
        .append("isFromGenerate")
        .append("=")
        .append(isFromGenerate)
        .append(")")
        .toString();
  }
}
