/*
 * Lists two image styles, each carrying a string identifier and a float sort multiplier that a
 * switch picks per constant. The entries list is built once from values() when the class loads,
 * and getEntries returns that same object.
 */
package app.generation3;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Enumeration of image artistic styles with associated sort weights.
 */
public enum ImageStyle {
    /** Artistic style with sort multiplier of 0.001. */
    Artistic("Artistic"),
    /** Realistic style with sort multiplier of 0.02. */
    Realistic("Realistic");

    private static final EnumEntries<ImageStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ImageStyle> getEntries() {
        return $ENTRIES;
    }

    public static final ImageStyleCompanion Companion = new ImageStyleCompanion();

    private final String style;

    ImageStyle(String style) {
        this.style = style;
    }

    /**
     * Gets the style as a string identifier.
     *
     * @return the style string
     */
    public String getStyle() {
        return style;
    }

    /**
     * Gets the sort multiplier based on the style type.
     *
     * @return the sort multiplier (0.001 or 0.02)
     */
    public float getSortMultiplier() {
        // Artistic maps to 0.001 and Realistic to 0.02, so for the same base number a Realistic
        // result is 20 times an Artistic one.
        return switch (this) {
            case Artistic -> 0.001F;
            case Realistic -> 0.02F;
            // Unreachable with the two current constants; a new constant without its own case
            // throws here when called.
            default -> throw new NoWhenBranchMatchedException();
        };
    }
}
