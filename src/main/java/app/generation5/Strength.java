/*
 * Enumerates three strengths, each with a double value and a float sort multiplier. As the level
 * rises, the double falls from Low 0.7 to High 0.6, while the multiplier rises from 0.2 to 0.3.
 * The companion object does the reverse lookup from a double.
 */
package app.generation5;

import kotlin.NoWhenBranchMatchedException;
import app.collections.TrackedList;
import app.network3.CompatUtils;

public enum Strength {
    Low(0.7d),
    Medium(0.65d),
    High(0.6d);

    private static final TrackedList $ENTRIES = CompatUtils.enumEntries(values());
    public static final StrengthCompanion Companion = new StrengthCompanion();
    private final double strength;

    Strength(double d) {
        this.strength = d;
    }

    public static TrackedList getEntries() {
        return $ENTRIES;
    }

    /** The strength whose value is {@code value}, or null; see StrengthCompanion.fromValue. */
    public static Strength fromValue(double value) {
        return Companion.fromValue(value);
    }

    public final double getStrength() {
        return this.strength;
    }

    /**
     * Low gives 0.2, Medium 0.25 and High 0.3. The throw is reached only by a constant added
     * without a branch here.
     */
    public final float getSortMultiplier() {
        if (this == Low) {
            return 0.2f;
        }
        if (this == Medium) {
            return 0.25f;
        }
        if (this == High) {
            return 0.3f;
        }
        throw new NoWhenBranchMatchedException();
    }
}
