/*
 * Fixed LOW tier: one shared constant of rank 1 whose equality, hash and text depend only on the
 * class, never on field values.
 */
package app.model2;

public final class LowTier extends Tier {
    /**
     * Built with no display name or hint; the second argument becomes Tier.rank.
     */
    public static final LowTier LOW = new LowTier("LOW", 1, null, null);

    public LowTier(String key, int min, String displayName, String hint) {
        super(key, min, displayName, hint);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any LowTier equals any other, even one built through the public constructor with
        // different fields.
        if (!(other instanceof LowTier)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1285857694;
    }

    public final String toString() {
        return "Low";
    }
}
