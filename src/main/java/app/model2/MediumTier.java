/*
 * Fixed MEDIUM tier: one shared constant of rank 2 whose equality, hash and text depend only on
 * the class, never on field values.
 */
package app.model2;

public final class MediumTier extends Tier {
    /**
     * Built with no display name or hint; the second argument becomes Tier.rank.
     */
    public static final MediumTier MEDIUM = new MediumTier("MEDIUM", 2, null, null);

    public MediumTier(String key, int min, String displayName, String hint) {
        super(key, min, displayName, hint);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any MediumTier equals any other, even one built through the public constructor with
        // different fields.
        if (!(other instanceof MediumTier)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 192181483;
    }

    public final String toString() {
        return "Medium";
    }
}
