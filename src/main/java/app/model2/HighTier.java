/*
 * Fixed HIGH tier: one shared constant of rank 3 whose equality, hash and text depend only on the
 * class, never on field values.
 */
package app.model2;

public final class HighTier extends Tier {

    /**
     * Built with no display name or hint; the second argument becomes Tier.rank.
     */
    public static final HighTier HIGH = new HighTier("HIGH", 3, null, null);

    public HighTier(String key, int min, String displayName, String hint) {
        super(key, min, displayName, hint);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any HighTier equals any other, even one built through the public constructor with
        // different fields.
        if (!(other instanceof HighTier)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1206757528;
    }

    public final String toString() {
        return "High";
    }
}
