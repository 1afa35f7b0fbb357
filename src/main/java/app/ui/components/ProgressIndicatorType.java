/*
 * Names the two progress indicator shapes and keeps their list, built once when the class loads.
 */
package app.ui.components;

import app.collections.TrackedList;
import app.network3.CompatUtils;

public enum ProgressIndicatorType {
    Linear,
    Circular;

    private static final TrackedList ENTRIES = CompatUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return ENTRIES;
    }
}
