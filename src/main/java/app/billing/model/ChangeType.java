package app.billing.model;

import app.collections.TrackedList;

import app.network3.CompatUtils;

/**
 * Type strings equal the constant names, but renaming a constant leaves getType unchanged.
 */
public enum ChangeType {
  UPGRADE("UPGRADE"),
  DOWNGRADE("DOWNGRADE"),
  SAME("SAME");

  private static final TrackedList $ENTRIES = CompatUtils.enumEntries(values());
  public static final LoadingState Companion = new LoadingState();
  private final String type;

  ChangeType(String type) {
    this.type = type;
  }

  public static TrackedList getEntries() {
    return $ENTRIES;
  }

  public final String getType() {
    return type;
  }
}
