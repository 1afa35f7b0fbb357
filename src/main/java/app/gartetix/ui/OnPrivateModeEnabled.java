/*
 * Immutable view event carrying one enabled flag. Two instances are equal exactly when the flags
 * match.
 */
package app.gartetix.ui;

public final class OnPrivateModeEnabled implements ViewEvent {
  public final boolean enabled;

  public OnPrivateModeEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof OnPrivateModeEnabled)) return false;
    OnPrivateModeEnabled that = (OnPrivateModeEnabled) other;
    if (enabled != that.enabled) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;

    // With one field the hash is just the Boolean value: 1231 for true, 1237 for false.
    result = 31 * result + (enabled ? 1231 : 1237);

    return result;
  }

  @Override
  public String toString() {
    // Produces OnPrivateModeEnabled(enabled=true).
    return new StringBuilder("OnPrivateModeEnabled(")
        .append("enabled")
        .append("=")
        .append(enabled)
        .append(")")
        .toString();
  }
}
