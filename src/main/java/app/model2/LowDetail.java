/*
 * Fixed LOW detail mode: one shared constant whose equality, hash and text depend only on the
 * class.
 */
package app.model2;

public final class LowDetail extends QualityMode {

    /**
     * Rank 1 goes last here, after a null hint, unlike Tier, which takes the rank second.
     */
    public static final LowDetail LOW = new LowDetail("LOW", null, 1);

    public LowDetail(String key, String hint, int rank) {
        super(key, hint, rank);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any LowDetail equals any other, whatever its fields.
        if (!(other instanceof LowDetail)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1322363917;
    }


    public final String toString() {
        return "Low";
    }
}
