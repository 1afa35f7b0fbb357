/*
 * Small size preset, held in the shared small instance with label SMALL; it prints as "Small".
 */
package app.guidance2;

public final class SizeSmall extends SizeBase {

    public static final SizeSmall small = new SizeSmall("SMALL");

    public SizeSmall(String label) {
        super(label);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Every SizeSmall equals every other one, ignoring the label, so hashCode returns a
        // constant.
        if (!(other instanceof SizeSmall)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1814779360;
    }

    @Override
    public String toString() {
        return "Small";
    }
}
