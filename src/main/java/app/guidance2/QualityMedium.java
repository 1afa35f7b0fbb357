/*
 * Medium step of the SizeLimit family, held in the shared medium instance with label MEDIUM and
 * ordinal 2.
 */
package app.guidance2;

public final class QualityMedium extends SizeLimit {

    public static final QualityMedium medium = new QualityMedium("MEDIUM", "Medium", 2);

    public QualityMedium(String label, String displayName, int ordinal) {
        super(label, displayName, ordinal);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Every QualityMedium equals every other one regardless of fields, and hashCode returns a
        // fixed value to match.
        if (!(other instanceof QualityMedium)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1084479882;
    }

    @Override
    public String toString() {
        return "Medium";
    }
}
