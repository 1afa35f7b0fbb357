/*
 * High entry of the contrast levels, held in the shared high instance; it carries ordinal 3, the
 * top of the Low 1, Medium 2, High 3 sequence.
 */
package app.guidance2;

public final class ContrastHigh extends ContrastLevel {

    public static final ContrastHigh high = new ContrastHigh("HIGH", 3, "High", "High contrast images with strong differences between light and dark areas.");

    public ContrastHigh(String label, int ordinal, String displayName, String description) {
        super(label, ordinal, displayName, description);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Every ContrastHigh equals every other one, ignoring the stored strings and ordinal, and
        // the fixed hashCode below keeps that consistent.
        if (!(other instanceof ContrastHigh)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1206757528;
    }

    @Override
    public String toString() {
        return "High";
    }
}
