/*
 * Three depth levels, each with a fixed fraction that falls as the level rises: Low 0.55, Medium
 * 0.5, High 0.45.
 */
package app.generation2;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DepthLevel {
    Low(0.55d),
    Medium(0.5d),
    High(0.45d);

    /**
     * Built once from values(), so it keeps declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private final double depth;

    DepthLevel(double depth) {
        this.depth = depth;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public static final DepthLevelCompanion Companion = new DepthLevelCompanion();

    public final double getDepth() {
        return this.depth;
    }
}
