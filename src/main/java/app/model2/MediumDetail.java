/*
 * Fixed MEDIUM detail mode: one shared constant whose equality, hash and text depend only on the
 * class, never on field values.
 */
package app.model2;

public final class MediumDetail extends QualityMode {

    /**
     * Rank 2 goes last here, after a null hint, unlike Tier, which takes the rank second.
     */
    public static final MediumDetail MEDIUM = new MediumDetail("MEDIUM", null, 2);

    public MediumDetail(String key, String hint, int rank) {
        super(key, hint, rank);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any MediumDetail equals any other, whatever its fields.
        if (!(other instanceof MediumDetail)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1084479882;
    }

    public final String toString() {
        return "Medium";
    }
}
