/*
 * Medium entry of the contrast levels, held in the shared medium instance, with ordinal 2, between
 * Low at 1 and High at 3.
 */
package app.guidance2;

public final class ContrastMedium extends ContrastLevel {

    public static final ContrastMedium medium = new ContrastMedium("MEDIUM", 2, "Medium", "Balanced contrast with moderate differences between light and dark areas.");

    public ContrastMedium(String label, int ordinal, String displayname, String description) {
        super(label, ordinal, displayname, description);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Every ContrastMedium equals every other one, ignoring its strings and ordinal, so
        // hashCode returns one fixed value to match.
        if (!(other instanceof ContrastMedium)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 192181483;
    }

    @Override
    public String toString() {
        return "Medium";
    }
}
