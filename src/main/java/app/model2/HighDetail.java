/*
 * Fixed HIGH detail mode: one shared constant whose equality, hash and text depend only on the
 * class.
 */
package app.model2;

public final class HighDetail extends QualityMode {

    /**
     * Rank 3 goes last here, after a null hint, unlike Tier, which takes the rank second.
     */
    public static final HighDetail HIGH = new HighDetail("HIGH", null, 3);

    public HighDetail(String key, String hint, int rank) {
        super(key, hint, rank);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any HighDetail equals any other, whatever its fields.
        if (!(other instanceof HighDetail)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1956266211;
    }

    public final String toString() {
        return "High";
    }
}
