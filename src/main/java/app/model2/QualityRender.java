/*
 * Fixed QUALITY render option: one shared constant whose equality, hash and text depend only on
 * the class, never on field values.
 */
package app.model2;

public final class QualityRender extends FuturePaidBase {

    /**
     * Rank 2 goes last, after a null hint, in the argument order used by FlagClient.
     */
    public static final QualityRender QUALITY = new QualityRender("QUALITY", null, 2);

    public QualityRender(String key, String hint, int rank) {
        super(key, hint, rank);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any QualityRender equals any other, whatever its fields.
        if (!(other instanceof QualityRender)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1168101119;
    }

    public final String toString() {
        return "Quality";
    }
}
