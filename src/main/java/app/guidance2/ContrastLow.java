/*
 * Low entry of the contrast levels, held in the shared low instance, with ordinal 1, the lowest of
 * the three levels.
 */
package app.guidance2;

public final class ContrastLow extends ContrastLevel {

    public static final ContrastLow low = new ContrastLow("LOW", 1, "Low", "Low contrast images with subtle differences between light and dark areas.");

    public ContrastLow(String label, int ordinal, String displayName, String description) {
        super(label, ordinal, displayName, description);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Every ContrastLow equals every other one, ignoring the stored fields, and hashCode
        // returns a constant to match that rule.
        if (!(other instanceof ContrastLow)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1285857694;
    }

    @Override
    public String toString() {
        return "Low";
    }
}
