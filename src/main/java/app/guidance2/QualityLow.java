/*
 * Low step of the SizeLimit family, held in the shared low instance with label LOW and ordinal 1.
 */
package app.guidance2;

public final class QualityLow extends SizeLimit {

    public static final QualityLow low = new QualityLow("LOW", "Low", 1);

    public QualityLow(String label, String displayName, int ordinal) {
        super(label, displayName, ordinal);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Every QualityLow equals every other one regardless of fields, so the fixed hashCode
        // below stays consistent.
        if (!(other instanceof QualityLow)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1322363917;
    }

    @Override
    public String toString() {
        return "Low";
    }
}
