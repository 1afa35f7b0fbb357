/*
 * Enumerates three depth levels, each holding a double that falls as the level rises: Low 0.55,
 * Medium 0.5, High 0.45. The entries list is cached when the class loads.
 */
package app.generation5;

import app.collections.TrackedList;
import app.network3.CompatUtils;

public enum DepthLevel {
    Low(0.55d),
    Medium(0.5d),
    High(0.45d);

    private static final TrackedList $ENTRIES = CompatUtils.enumEntries(values());
    public static final AutoOption Companion = new AutoOption();
    private final double depth;

    DepthLevel(double d) {
        this.depth = d;
    }

    public static TrackedList getEntries() {
        return $ENTRIES;
    }

    public final double getDepth() {
        return this.depth;
    }
}
