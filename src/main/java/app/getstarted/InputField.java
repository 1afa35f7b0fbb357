/*
 * Enumerates the input fields, with Username as the only constant. It exposes them as a
 * TrackedList built once from values().
 */
package app.getstarted;

import app.collections.TrackedList;
import app.network3.CompatUtils;

public enum InputField {
  Username;

  private static final TrackedList $ENTRIES = CompatUtils.enumEntries(values());

  public static TrackedList getEntries() {
    return $ENTRIES;
  }
}
