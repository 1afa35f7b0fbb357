/*
 * Two image styles, each with a display string and a multiplier that scales an upscale strength
 * into a sort rank.
 */
package app.generation2;

import app.lazy.LazyException;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ImageStyle {
    Artistic("Artistic"),
    Realistic("Realistic");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String style;

    ImageStyle(String style) {
        this.style = style;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public static final ImageStyleCompanion Companion = new ImageStyleCompanion();

    public final String getStyle() {
        return this.style;
    }

    /**
     * Used by ScoredOption for UpscaleUltra: strength 50 gives rank 0.05 for Artistic and 1.0 for
     * Realistic.
     */
    public final float getSortMultiplier() {
        switch (this) {
            case Artistic:
                return 0.001f;
            case Realistic:
                return 0.02f;
            default:
                // Thrown for any constant without a case above.
                throw new LazyException();
        }
    }
}
