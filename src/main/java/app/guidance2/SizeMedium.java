/*
 * Medium size preset, held in the shared medium instance with label MEDIUM; it prints as "Medium".
 */
package app.guidance2;

public final class SizeMedium extends SizeBase {

    public static final SizeMedium medium = new SizeMedium("MEDIUM");

    public SizeMedium(String label) {
        super(label);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Every SizeMedium equals every other one, ignoring the label, so the fixed hashCode stays
        // consistent.
        if (!(other instanceof SizeMedium)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 244509116;
    }

    @Override
    public String toString() {
        return "Medium";
    }
}
