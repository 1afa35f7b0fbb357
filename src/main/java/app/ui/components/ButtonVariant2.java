/*
 * Lists the six button styles and exposes them as one list, built once when the enum class loads.
 */
package app.ui.components;

import app.collections.TrackedList;
import app.network3.CompatUtils;

public enum ButtonVariant2 {
    Primary,
    Secondary,
    Tertiary,
    Destructive,
    DestructiveSecondary,
    Borderless;

    private static final TrackedList ENTRIES = CompatUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return ENTRIES;
    }
}
