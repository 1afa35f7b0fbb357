/*
 * Immutable view event carrying three flags about a model-modifier update. Two instances are equal
 * exactly when all three flags match. hashCode and toString are derived from the same three
 * fields.
 */
package app.gartetix.ui;

public final class ModelModifierUpdatedEvent implements ViewEvent {
  public final boolean isAtLeastMedium;
  public final boolean shouldUpdate;
  public final boolean showDialog;

  public ModelModifierUpdatedEvent(boolean isAtLeastMedium, boolean shouldUpdate, boolean showDialog) {
    this.isAtLeastMedium = isAtLeastMedium;
    this.shouldUpdate = shouldUpdate;
    this.showDialog = showDialog;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ModelModifierUpdatedEvent)) return false;
    ModelModifierUpdatedEvent that = (ModelModifierUpdatedEvent) other;
    if (isAtLeastMedium != that.isAtLeastMedium) return false;
    if (shouldUpdate != that.shouldUpdate) return false;
    if (showDialog != that.showDialog) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;

    // Each flag adds Boolean's hash value, 1231 for true or 1237 for false, after multiplying the
    // running total by 31. With all three flags true, the total goes 1231, then 39392, then
    // 1222383.
    result = 31 * result + (isAtLeastMedium ? 1231 : 1237);
    result = 31 * result + (shouldUpdate ? 1231 : 1237);
    result = 31 * result + (showDialog ? 1231 : 1237);

    return result;
  }

  @Override
  public String toString() {
    // Prints OnModelModifierUpdated(isAtLeastMedium=true, shouldUpdate=false, showDialog=true) for
    // those flag values.
    return new StringBuilder("OnModelModifierUpdated(")
        .append("isAtLeastMedium=")
        .append(isAtLeastMedium)
        .append(", ")
        .append("shouldUpdate=")
        .append(shouldUpdate)
        .append(", ")
        .append("showDialog")
        .append("=")
        .append(showDialog)
        .append(")")
        .toString();
  }
}
