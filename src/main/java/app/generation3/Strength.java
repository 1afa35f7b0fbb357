/*
 * Lists three strength levels, each holding a double strength value and a float sort multiplier
 * picked by a switch. The strength value falls from Low to High (0.7, 0.65, 0.6) while the
 * multiplier rises (0.2, 0.25, 0.3), so the two move in opposite directions.
 */
package app.generation3;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Enumeration of strength levels with associated sort multipliers.
 */
public enum Strength {
    /** Low strength with value 0.7 and sort multiplier 0.2. */
    Low(0.7),
    /** Medium strength with value 0.65 and sort multiplier 0.25. */
    Medium(0.65),
    /** High strength with value 0.6 and sort multiplier 0.3. */
    High(0.6);

    private static final EnumEntries<Strength> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Strength> getEntries() {
        return $ENTRIES;
    }

    public static final StrengthCompanion Companion = new StrengthCompanion();

    private final double strength;

    Strength(double strength) {
        this.strength = strength;
    }

    /**
     * Gets the strength value.
     *
     * @return the strength value (0.7, 0.65, or 0.6)
     */
    public double getStrength() {
        return strength;
    }

    /**
     * Gets the sort multiplier based on the strength value.
     *
     * @return the sort multiplier (0.2, 0.25, or 0.3)
     */
    public float getSortMultiplier() {
        // The multiplier rises by 0.05 per level, from 0.2 for Low through 0.25 for Medium to 0.3
        // for High.
        return switch (this) {
            case Low -> 0.2F;
            case Medium -> 0.25F;
            case High -> 0.3F;
            // Reached only by a constant that has no case above.
            default -> throw new NoWhenBranchMatchedException();
        };
    }
}
