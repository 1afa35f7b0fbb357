/*
 * High step of the SizeLimit family, held in the shared high instance with label HIGH and ordinal
 * 3.
 */
package app.guidance2;

public final class QualityHigh extends SizeLimit {

    public static final QualityHigh high = new QualityHigh("HIGH", "High", 3);

    public QualityHigh(String label, String displayName, int ordinal) {
        super(label, displayName, ordinal);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Every QualityHigh equals every other one, ignoring its fields, so hashCode returns a
        // constant to match.
        if (!(other instanceof QualityHigh)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1956266211;
    }

    @Override
    public String toString() {
        return "High";
    }
}
