/*
 * Lists three depth levels, each holding a fixed double that falls as the level rises, from 0.55
 * for Low to 0.45 for High in steps of 0.05.
 */
package app.generation3;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Enumeration representing depth levels.
 */
public enum Depth {
    /** Low depth level (0.55). */
    Low(0.55),
    /** Medium depth level (0.5). */
    Medium(0.5),
    /** High depth level (0.45). */
    High(0.45);

    /**
     * Built once from values() when the class loads; getEntries returns this same object every
     * time.
     */
    private static final EnumEntries<Depth> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Depth> getEntries() {
        return $ENTRIES;
    }

    private final double depth;

    Depth(double depth) {
        this.depth = depth;
    }

    /**
     * Gets the depth value for this level.
     *
     * @return the depth value (0.55 for Low, 0.5 for Medium, 0.45 for High)
     */
    public double getDepth() {
        return depth;
    }
}
