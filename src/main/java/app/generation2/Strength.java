/*
 * Three strengths, each with a value that falls as the level rises (0.7, 0.65, 0.6) and a separate
 * sort multiplier that rises instead.
 */
package app.generation2;

import app.lazy.LazyException;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Strength {
    Low(0.7d),
    Medium(0.65d),
    High(0.6d);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private final double strength;

    Strength(double strength) {
        this.strength = strength;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public static final StrengthCompanion Companion = new StrengthCompanion();

    public final double getStrength() {
        return this.strength;
    }

    /**
     * Used by ScoredOption for UpscaleRefiner, where a smooth refiner doubles it: Low gives 0.2,
     * or 0.4 when smooth.
     */
    public final float getSortMultiplier() {
        switch (this) {
            case Low:
                return 0.2f;
            case Medium:
                return 0.25f;
            case High:
                return 0.3f;
            default:
                // Thrown for any constant without a case above.
                throw new LazyException();
        }
    }
}
